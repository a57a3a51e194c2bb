/*
 * Covers consent and the settings pages. On first start, consent is requested, stored in the
 * "PrivacyPrefs" preferences and gates the app's services. The policy page loads an address and
 * shows a progress bar. Settings shows the user and opens the history and policy pages, logout
 * asks for confirmation, and the about page shows the manifest version. servicesStarted reads a
 * private flag of the application by reflection to tell whether the services were started.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.history.HistoryTaskListActivity;
import com.talvevan.gaspress.view.login.LoginActivity;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.view.seting.AboutActivity;
import com.talvevan.gaspress.view.seting.PrivacyPolicyActivity;
import com.talvevan.gaspress.view.seting.Settingctivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

public class PrivacyAndSettingsTest extends AppTestBase {

    @Test
    public void firstStartAsksConsent() throws Exception {
        SharedPreferences prefs = app().getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE);
        // Rejecting closes the app.
        LoginActivity login = start(LoginActivity.class);
        // Rejecting closes the login screen.
        click(ShadowDialog.getLatestDialog(), R.id.btn_reject);
        assertTrue(login.isFinishing());
        // A default of true means the assertion passes only if rejecting explicitly stored false.
        assertFalse(prefs.getBoolean("privacy_accepted", true));
        // The next start asks again; the link opens the policy, accepting starts the services.
        login = start(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_privacy_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The consent text carries exactly one clickable link, which opens the policy page.
        assertEquals(1, links.length);
        links[0].onClick(content);
        assertStarted(PrivacyPolicyActivity.class);
        // Opening the policy alone does not start the services; only accepting does.
        assertFalse(servicesStarted());
        click(dialog, R.id.btn_accept);
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("privacy_accepted", false));
        assertTrue(servicesStarted());
        // After accepting, the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void policyPageLoadsAddressWithProgress() {
        consent();
        click(start(LoginActivity.class), R.id.btn_privacy_policy);
        PrivacyPolicyActivity page = next(PrivacyPolicyActivity.class);
        WebView web = page.findViewById(R.id.privacy_webview);
        // The page loads the address given by the gaspress.privacyUrl system property.
        assertEquals(System.getProperty("gaspress.privacyUrl"), shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = page.findViewById(R.id.progress_bar);
        // Progress is fed straight to the page's chrome client, so no real page load is needed.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // At 100 the bar is hidden only once posted work has run, so the main looper is advanced
        // by one second first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void settingsShowUserAndOpenPages() {
        Settingctivity settings = openSettings(ENGINEER, false);
        // The engineer account is expected to show the name "zhangwei" and the team "城东一队".
        assertEquals("zhangwei", text(settings, R.id.person_name));
        assertEquals("城东一队", text(settings, R.id.tv_company));
        click(settings, R.id.rl_main_lishi);
        assertStarted(HistoryTaskListActivity.class);
        click(settings, R.id.rl_privacy);
        assertStarted(PrivacyPolicyActivity.class);
    }

    @Test
    public void logoutClearsLoginAndShowsLoginScreen() {
        MainActivity main = login(MANAGER, true);
        click(main, R.id.im_mine);
        Settingctivity settings = next(Settingctivity.class);
        click(settings, R.id.rl_out_login);
        click(ShadowDialog.getLatestDialog(), R.id.cancel);
        // Cancel leaves the stored login in place (result code 1) and settings open.
        assertEquals(1, Common.ReadLoginInfo(app()).getRes_code());
        assertFalse(settings.isFinishing());
        click(settings, R.id.rl_out_login);
        click(ShadowDialog.getLatestDialog(), R.id.confirm);
        // Confirming resets the stored result code to 0, closes both settings and the main screen,
        // and opens login with the account filled in.
        assertEquals(0, Common.ReadLoginInfo(app()).getRes_code());
        assertTrue(settings.isFinishing() && main.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertEquals(MANAGER, text(login, R.id.et_account));
    }

    @Test
    public void aboutShowsManifestVersion() {
        Settingctivity settings = openSettings(ENGINEER, false);
        click(settings, R.id.rl_about);
        AboutActivity about = next(AboutActivity.class);
        // The version line joins the version name and version code, as in "V1.0.0 - 1".
        assertEquals("版本信息： V1.0.0 - 1", text(about, R.id.tv_version));
    }

    private static Settingctivity openSettings(String account, boolean manager) {
        MainActivity main = login(account, manager);
        click(main, R.id.im_mine);
        return next(Settingctivity.class);
    }

    private static void click(Dialog dialog, int id) {
        // A missing dialog fails with a clear message instead of a NullPointerException.
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.findViewById(id).performClick());
    }

    private static void assertStarted(Class<?> cls) {
        // Activities started from these screens are recorded on the application's shadow, so the
        // next started intent is read there.
        assertEquals(cls.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean servicesStarted() throws Exception {
        Field field = MyApplication.class.getDeclaredField("servicesInitialized");
        // The flag is private, so it must be made accessible before it can be read.
        field.setAccessible(true);
        return field.getBoolean(app());
    }
}
