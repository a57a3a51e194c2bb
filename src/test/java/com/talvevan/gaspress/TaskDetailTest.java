/*
 * Checks the task detail screen against server data: its fields, the pressure chart, the pipe and
 * reading lists that can be expanded and collapsed, and the status colours of finished tasks. It
 * also covers ending a task, the refusal of a second end, a limited manager's rights, and a PDF
 * report being downloaded, shown and shared. The helpers open a detail either by tapping its row
 * in the main list or straight by intent, as search does. Both wait until the status block is
 * visible, the sign used throughout that the fetched detail has been bound.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.bean.task.TaskDetailBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.view.main.PdfViewActivity;
import com.talvevan.gaspress.widget.main.DrawPressureView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class TaskDetailTest extends AppTestBase {

    @Test
    public void detailFromListShowsFieldsChartListsAndStatus() {
        TaskDetailActivity d = fromList(login(ENGINEER, false), "1001");
        assertEquals("文三路支管改造", text(d, R.id.tv_task_name));
        assertEquals("100000001", text(d, R.id.tv_equipment_code));
        assertEquals("周监理 13700000001", text(d, R.id.tv_detail_jian_name) + " " + text(d, R.id.tv_detail_jian_tel));
        assertEquals(View.VISIBLE, d.findViewById(R.id.finish_task).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.check_report_btn).getVisibility());
        // The chart draws its three rings and every second one of the ten readings.
        int[] circles = {0};
        DrawPressureView chart = d.findViewById(R.id.draw_pressure);
        // Gives the chart a 600 by 600 size, because draw() is called directly without any window.
        chart.layout(0, 0, 600, 600);
        // Only drawCircle is overridden, so the count is of circles alone.
        Canvas counting = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles[0]++;
            }
        };
        chart.draw(counting);
        assertEquals(3 + 5, circles[0]);
        // A blank base pressure takes the default and a blank reading is skipped.
        TaskDetailBean blank = new TaskDetailBean();
        TaskDetailBean.PressData reading = new TaskDetailBean.PressData();
        reading.setPressTime("2026/01/01 10:00:00");
        reading.setPressValue("");
        blank.setPressure("");
        blank.setDataList(Arrays.asList(reading, reading));
        chart.setTaskDetail(blank);
        chart.draw(counting);
        // The count accumulates. The first draw left 3 + 5 = 8, and this one adds its 3 rings and
        // no dots, because both readings are blank, which gives 11.
        assertEquals(3 + 5 + 3, circles[0]);
        // Two pipes show one until expanded; ten readings show five.
        RecyclerView pipes = d.findViewById(R.id.recycle_pipe_list), readings = d.findViewById(R.id.recy_pressure_list);
        assertEquals(1, pipes.getAdapter().getItemCount());
        click(d, R.id.rl_look_more);
        assertEquals(2, pipes.getAdapter().getItemCount());
        assertEquals("收起", text(d, R.id.tv_look_more));
        assertEquals(5, readings.getAdapter().getItemCount());
        click(d, R.id.tv_check_all);
        assertEquals(10, readings.getAdapter().getItemCount());
        click(d, R.id.tv_check_all);
        assertEquals(5, readings.getAdapter().getItemCount());
        // Finished tasks: qualified green, unqualified red.
        for (String[] t : new String[][]{{"1005", "合格", "qualified", "周监理"}, {"1006", "不合格", "unqualified", "吴监理"}}) {
            d = detail(t[0], "400");
            assertEquals(t[1], text(d, R.id.tv_worker_status));
            assertEquals(t[3], text(d, R.id.tv_detail_jian_name));
            int text = t[2].equals("qualified") ? R.color.qualified_text : R.color.unqualified_text;
            int back = t[2].equals("qualified") ? R.color.qualified_background : R.color.unqualified_background;
            assertEquals(ContextCompat.getColor(d, text), ((TextView) d.findViewById(R.id.tv_worker_status)).getCurrentTextColor());
            // The cast throws ClassCastException unless the status block's background is a plain
            // colour.
            assertEquals(ContextCompat.getColor(d, back), ((ColorDrawable) d.findViewById(R.id.ll_task_tatus).getBackground()).getColor());
            assertEquals(View.GONE, d.findViewById(R.id.finish_task).getVisibility());
        }
    }

    @Test
    public void endingATaskClosesTheDetailAndReloadsMain() {
        // 2001 is the only task of unit U02, which no other test reads.
        MainActivity main = login("13800000003", false);
        // Two screens on task 2001. The one opened from the list is ended first and its result
        // goes to main. The one opened by intent stays open to try ending the same task again.
        TaskDetailActivity d = fromList(main, "2001"), other = detail("2001", "400");
        confirmEnd(d);
        waitFor(d::isFinishing);
        // A second screen on the same task is refused: it says so and stays open.
        confirmEnd(other);
        // String.valueOf turns the dialog's message, possibly null, into a String before matching.
        waitFor(() -> "结束打压失败".equals(String.valueOf(WaitDialog.getMessage())));
        assertFalse(other.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // The finished screen's result is handed to main by hand, using the intent it was started
        // with. Main then reloads, and with U02's only task ended its list empties.
        shadowOf(main).receiveResult(d.getIntent(), Activity.RESULT_OK, null);
        RecyclerView list = main.findViewById(R.id.task_list_recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // A fresh screen on the ended task no longer shows the end button.
        assertEquals(View.GONE, detail("2001", "400").findViewById(R.id.finish_task).getVisibility());
        // A manager with rights ",2,4," may not end a task.
        Common.cleanLoginInfo(app());
        d = fromList(login(LIMITED_MANAGER, true), "1004");
        assertFalse(d.findViewById(R.id.finish_task).isEnabled());
        assertEquals("暂无结束任务权限", text(d, R.id.finish_task));
        // Nor read reports.
        assertEquals(View.GONE, detail("1005", "400").findViewById(R.id.check_report_btn).getVisibility());
    }

    @Test
    public void reportIsDownloadedShownAndShared() {
        // A full manager sees the report button on the finished task 1005.
        login(MANAGER, true);
        TaskDetailActivity d = detail("1005", "400");
        assertEquals(View.VISIBLE, d.findViewById(R.id.check_report_btn).getVisibility());
        click(d, R.id.check_report_btn);
        PdfViewActivity pdf = next(PdfViewActivity.class);
        PDFView view = pdf.findViewById(R.id.pdfview);
        waitFor(() -> view.getPageCount() > 0);
        // The download lands in the app's files dir as pdf_downloads/<task id>.pdf, and a
        // non-empty file shows it was written.
        assertTrue(new File(pdf.getFilesDir(), "pdf_downloads/1005.pdf").length() > 0);
        assertEquals(View.VISIBLE, view.getVisibility());
        click(pdf, R.id.iv_shared);
        // Sharing starts a chooser, and Intent.createChooser wraps the actual ACTION_SEND intent
        // in EXTRA_INTENT, so it is unwrapped first.
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI of the FileProvider authority, not as a file path.
        assertEquals("content://com.talvevan.gaspressure.fileprovider/pdf_downloads/1005.pdf", uri.toString());
    }

    /** Taps 结束任务 and confirms the dialog it opens. */
    private static void confirmEnd(TaskDetailActivity d) {
        click(d, R.id.finish_task);
        // Lets pending work run so the confirm dialog is shown and listed before the search below.
        idle();
        MessageDialog confirm = null;
        // Keeps the last MessageDialog found. If none is running, confirm stays null and the click
        // below throws NullPointerException.
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof MessageDialog) confirm = (MessageDialog) dialog;
        }
        assertTrue(confirm.getDialogImpl().btnSelectPositive.performClick());
    }

    /** Opens the detail of a task as the search list does. */
    private static TaskDetailActivity detail(String taskId, String channel) {
        Intent intent = new Intent(app(), TaskDetailActivity.class).putExtra("TaskId", taskId).putExtra("tongdao", channel);
        // setup() takes the activity through create, start and resume with this intent, without
        // any list tap.
        TaskDetailActivity d = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        waitFor(() -> d.findViewById(R.id.ll_task_tatus).getVisibility() == View.VISIBLE);
        return d;
    }

    /** Switches the main screen to its list and taps the row of the task. */
    private static TaskDetailActivity fromList(MainActivity main, String taskId) {
        click(main, R.id.tv_menu);
        RecyclerView list = main.findViewById(R.id.task_list_recycle_view);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        // Waits until the list has been filled from the server.
        waitFor(() -> adapter.getCount() > 0);
        // Steps through the rows until one has the wanted task id.
        int row = 0;
        while (!((MainTaskBean.TaskItem) adapter.getItem(row)).getTaskID().equals(taskId)) row++;
        // The 4000-pixel height lets rows down to the found one be bound. A row beyond it would
        // have no view holder, and the lookup would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.performClick());
        TaskDetailActivity d = next(TaskDetailActivity.class);
        waitFor(() -> d.findViewById(R.id.ll_task_tatus).getVisibility() == View.VISIBLE);
        return d;
    }
}
