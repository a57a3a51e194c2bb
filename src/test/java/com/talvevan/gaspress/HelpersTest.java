/*
 * Exercises several app utilities against a Robolectric activity. Network-state checks show their
 * toast messages only when there is no connection. Scan results are parsed and dates compared. The
 * current-time strings are checked to use a 24-hour clock. The PDF helper loads the same report
 * from a URL and from a local file Uri. Two tracing model factories are also checked. Toasts are
 * read back through ShadowToast, and the PDF report is served under the address in the
 * gaspress.baseUrl system property.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Region;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.tracing.TraceApiModels;

import com.github.barteksc.pdfviewer.PDFView;
import com.talvevan.gaspress.util.CommonNew;
import com.talvevan.gaspress.util.NetWorkUtil;
import com.talvevan.gaspress.util.pdf.PdfPreviewHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.TimeZone;

public class HelpersTest extends AppTestBase {

    @Test
    public void helpersWorkAsWritten() throws IOException {
        // A fully set-up activity supplies both the context for toasts and the system services the
        // network helpers query.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Network checks: a connection shows nothing, none shows the messages.
        NetWorkUtil.checkNetWorkState(activity);
        // The default Robolectric connectivity state has an active network, so the check raises no
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Clearing the active network info is how offline is simulated; getNetState then returns
        // null.
        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(NetWorkUtil.getNetState(activity));
        NetWorkUtil.checkNetWorkState(activity);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        NetWorkUtil.netWorkCheckType(activity);
        assertEquals("当前网络异常，请检查", ShadowToast.getTextOfLatestToast());

        // The expected parses are: "a,b,c,d" gives "c" and "a,b" gives null; the URL-like text and
        // the space-separated text both give "100000004"; a bare number, "a.b" and "a b" give
        // null.
        assertEquals("c", CommonNew.formatScanResult("a,b,c,d"));
        assertNull(CommonNew.formatScanResult("a,b"));
        assertEquals("100000004", CommonNew.formatScanResult("http:/ /100000004.x"));
        assertEquals("100000004", CommonNew.formatScanResult("GD 123 100000004"));
        assertNull(CommonNew.formatScanResult("100000004"));
        assertNull(CommonNew.formatScanResult("a.b"));
        assertNull(CommonNew.formatScanResult("a b"));
        // compareDate is true when the first time is earlier, also on the same day, and false when
        // it is later or cannot be parsed.
        assertTrue(new CommonNew().compareDate("2025-03-10 08:00:00", "2025-03-11 08:00:00"));
        assertFalse(new CommonNew().compareDate("2025-03-11 08:00:00", "2025-03-10 08:00:00"));
        assertTrue(new CommonNew().compareDate("2025-03-10 11:00:00", "2025-03-10 12:30:00"));
        assertFalse(new CommonNew().compareDate("bad", "2025-03-10 08:00:00"));
        // The compact current time is 14 characters long, and the hour sits at characters 8 and 9
        // (see the check below).
        assertEquals(14, CommonNew.getCurrentTime().length());
        // In a zone where it is now 14 o'clock, the times carry 14, not 02.
        TimeZone zone = TimeZone.getDefault();
        try {
            // The offset is chosen so local time reads 14 o'clock. At 03 UTC this gives
            // "GMT+11:00", since 3 + 11 = 14, and at 20 UTC it gives "GMT-06:00". A 12-hour format
            // would print 02 instead.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 14 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
            assertEquals("14 14 14", CommonNew.getNowHour() + " " + CommonNew.getYearTime().substring(11, 13)
                    + " " + CommonNew.getCurrentTime().substring(8, 10));
        } finally {
            // The default zone is process-wide, so it is put back even if the assertion fails.
            TimeZone.setDefault(zone);
        }

        // The PDF helpers, from the report address, from a Uri, and paging.
        String url = System.getProperty("gaspress.baseUrl") + "report/1005.pdf";
        PDFView fromUrl = new PDFView(activity, null), fromUri = new PDFView(activity, null);
        PdfPreviewHelper.loadPdfFromUrl(fromUrl, url, activity);
        // Loading from a URL finishes in the background, so the test polls until a page count
        // appears.
        waitFor(() -> PdfPreviewHelper.getPageCount(fromUrl) > 0);
        File file = new File(activity.getFilesDir(), "report.pdf");
        // The same report is downloaded into the app's files directory, so the Uri route reads
        // identical bytes.
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        PdfPreviewHelper.loadPdfFromUri(fromUri, Uri.fromFile(file), activity);
        assertEquals(PdfPreviewHelper.getPageCount(fromUrl), PdfPreviewHelper.getPageCount(fromUri));

        // The platform wrappers build what they wrap.
        assertEquals("com.talvevan.gaspress", TraceApiModels.createRemoteUserInfo("com.talvevan.gaspress", 1, 2).getPackageName());
        View delegate = new View(activity);
        // A map with one region entry must produce touch-delegate info with exactly one region.
        assertEquals(1, TraceApiModels.createTouchDelegateInfo(Collections.singletonMap(new Region(0, 0, 9, 9), delegate)).getRegionCount());
    }
}
