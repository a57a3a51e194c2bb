/*
 * Drives the history screens from login onward, using the helpers of the shared test base. An
 * engineer reaches the monthly history list through settings, opens a finished task and switches
 * months with the picker. A manager's query is refused while start is after end, then lists the
 * matching report. pick drives whichever date-picker dialog is open, and clickRow forces a layout
 * so rows exist before they are tapped.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.bean.main.SearchBean;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.view.history.HistoryTaskListActivity;
import com.talvevan.gaspress.view.main.ManagerQueryActivity;
import com.talvevan.gaspress.view.seting.Settingctivity;
import com.talvevan.gaspress.viewmodel.search.WorkerQueryViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

public class HistoryTest extends AppTestBase {

    @Test
    public void engineerSeesFinishedTasksOfAMonth() {
        // The "mine" icon opens settings, whose history row leads to the list.
        click(login(ENGINEER, false), R.id.im_mine);
        click(next(Settingctivity.class), R.id.rl_main_lishi);
        HistoryTaskListActivity h = next(HistoryTaskListActivity.class);
        TextView month = h.findViewById(R.id.selcted_date);
        Calendar now = Calendar.getInstance();
        // %tY-%<tm formats one Calendar twice, so the default label is the current year and month,
        // e.g. "2025-03".
        assertEquals(String.format(Locale.ROOT, "%tY-%<tm", now), month.getText().toString());
        // 1005 ended when the service started, in this month.
        RecyclerView list = h.findViewById(R.id.history_task_list);
        // Rows arrive asynchronously, so the test waits for the first one.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        SearchBean.TaskItem first = (SearchBean.TaskItem) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0);
        // The first row's end time must begin with the month label, i.e. fall within the selected
        // month.
        assertTrue(first.getEndTime().startsWith(month.getText().toString()));
        clickRow(list, 0);
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        // The detail screen receives the tapped row's task ID as the "TaskId" extra.
        assertEquals(first.getTaskID(), detail.getIntent().getStringExtra("TaskId"));
        // Opened from history, the detail shows the end-time row.
        waitFor(() -> detail.findViewById(R.id.ll_worker_end_time).getVisibility() == View.VISIBLE);
        // The same month a year ago (the earliest the picker offers) has none.
        month.performClick();
        // A negative step moves column 0 to its minimum value, which the label check shows to be
        // one year back.
        pick(0, -1);
        assertEquals(String.format(Locale.ROOT, "%d-%tm", now.get(Calendar.YEAR) - 1, now), month.getText().toString());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Back to this month, the wait says it is querying again.
        List<String> waits = new ArrayList<>();
        // The observer is added to the activity's own view model after the earlier loads. It
        // therefore records the wait-dialog text only for queries made from here on.
        new ViewModelProvider(h).get(WorkerQueryViewModel.class).getStatusLiveData().observeForever(status -> {
            if (status == WorkerQueryViewModel.Status.LOADING) waits.add(String.valueOf(WaitDialog.getMessage()));
        });
        month.performClick();
        pick(0, 1);
        // Returning to this month starts exactly one new load, and its wait dialog says it is
        // querying.
        assertEquals(Arrays.asList("正在查询数据"), waits);
    }

    @Test
    public void managerQueryRefusesStartAfterEndThenListsResults() {
        click(login(MANAGER, true), R.id.im_mine);
        click(next(Settingctivity.class), R.id.rl_main_lishi);
        ManagerQueryActivity q = next(ManagerQueryActivity.class);
        // End date a year back, before the default start a month back.
        click(q, R.id.search_end_time_text);
        // The end date's year column goes to its minimum. Against the default start one month
        // back, this puts start after end.
        pick(0, -1);
        click(q, R.id.search_submit_btn);
        waitFor(() -> "开始日期不能晚于结束日期".equals(String.valueOf(WaitDialog.getMessage())));
        // The refused query must not open the result list.
        assertTrue(shadowOf(q).getNextStartedActivity() == null);
        // Back to today: the qualified reports of the last month, 1005 among them.
        click(q, R.id.search_end_time_text);
        // A positive step moves the year column to its maximum, bringing the end date back to this
        // year.
        pick(0, 1);
        type(q, R.id.search_device_id_input, "100000004");
        click(q, R.id.search_submit_btn);
        // The result list opens only after the query returns, so the test waits for the started
        // intent.
        waitFor(() -> shadowOf(q).peekNextStartedActivity() != null);
        HistoryTaskListActivity h = next(HistoryTaskListActivity.class);
        RecyclerView list = h.findViewById(R.id.history_task_list);
        // Opened from a query, the result list hides its month selector.
        assertEquals(View.GONE, h.findViewById(R.id.ll_selected_date_container).getVisibility());
        assertEquals("1005", ((SearchBean.TaskItem) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0)).getTaskID());
        clickRow(list, 0);
        assertEquals("1005", next(TaskDetailActivity.class).getIntent().getStringExtra("TaskId"));
    }

    /** Moves one column of the open date picker by a year (or to its end) and confirms. */
    private static void pick(int column, int step) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's content view holds one NumberPicker per column, in order, so column 0 is
        // the first child.
        NumberPicker picker = (NumberPicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(column);
        // Only the sign of step matters: it selects the picker's minimum or maximum, never a move
        // by some amount.
        picker.setValue(step < 0 ? picker.getMinValue() : picker.getMaxValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming posts the follow-up work, and idling runs it before the caller checks the
        // result.
        idle();
    }

    private static void clickRow(RecyclerView list, int row) {
        // A RecyclerView creates view holders only after measure and layout. The tall 4000-pixel
        // bounds give the requested row room to be bound, so findViewHolderForAdapterPosition does
        // not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.performClick());
    }
}
