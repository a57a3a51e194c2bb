/*
 * Runs the create-task flow through the real screens against the local GasPressService. Each test
 * logs in and opens the create screen from the main screen. fillForm looks up a device, confirms
 * each picker and fills pipe rows, and submit finds the new task in the main screen's reloaded
 * list. Each activity is built on its own, so results of child screens are handed back explicitly
 * with receiveResult. The manager tests also cover the executor search screen and its network
 * failure message.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.create.PipeDataBean;
import com.talvevan.gaspress.bean.main.MainTaskBean;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.creat.CreatTaskActivity;
import com.talvevan.gaspress.view.creat.PipeListAdapter;
import com.talvevan.gaspress.view.creat.TaskExecutorActivity;
import com.talvevan.gaspress.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import xlibrary.recycler.adapter.RecyclerArrayAdapter;

/** At a phone's size, where the pipe list starts on the first screen and must grow past it with each row. */
@Config(qualifiers = "w360dp-h740dp")
public class CreateTaskTest extends AppTestBase {

    @Test
    public void managerCreatesTaskForChosenExecutor() {
        // LIMITED_MANAGER logs in in manager mode but gets the 权限不足 toast when asking to create a
        // task.
        click(login(LIMITED_MANAGER, true), R.id.tv_create_task);
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
        Common.cleanLoginInfo(app());
        MainActivity main = login(MANAGER, true);
        click(main, R.id.tv_create_task);
        CreatTaskActivity create = next(CreatTaskActivity.class);
        type(create, R.id.et_device_number, "999999999");
        // An unknown device number is reported through WaitDialog's message; the test waits for it
        // before typing the real device in fillForm.
        waitFor(() -> WaitDialog.getInstance() != null && "设备不存在".equals(String.valueOf(WaitDialog.getMessage())));
        fillForm(create, "100000005", "经理新建任务");
        click(create, R.id.executive_view);
        TaskExecutorActivity executor = next(TaskExecutorActivity.class);
        RecyclerView people = executor.findViewById(R.id.recy_person);
        waitFor(() -> people.getChildCount() > 0);
        assertTrue(people.getChildAt(0).performClick());
        // The picked person's result intent is passed to the create screen, as if the executor
        // screen had returned to it.
        shadowOf(create).receiveResult(executor.getIntent(), Activity.RESULT_OK, shadowOf(executor).getResultIntent());
        // The name, phone and construction unit are all filled from the chosen executor.
        waitFor(() -> "张伟".equals(text(create, R.id.tv_person)));
        assertEquals("13800000001", text(create, R.id.tv_link_phone));
        assertEquals("城东一队", text(create, R.id.et_construction_unit));
        MainTaskBean.TaskItem task = submit(main, create, "经理新建任务");
        assertEquals("张伟", task.getExecutor());
        // The first entry of the pressure-level picker comes back as 低压 on the task, and the first
        // pipe row's diameter as pipediameter.
        assertEquals("低压", task.getPresslevel());
        assertEquals("100", task.getPipediameter());
    }

    @Test
    public void engineerCreatesOwnTask() {
        MainActivity main = login(ENGINEER, false);
        click(main, R.id.tv_create_task);
        CreatTaskActivity create = next(CreatTaskActivity.class);
        // An engineer sees the construction unit as text, and the manager's construction row is
        // hidden.
        assertEquals("城东一队", text(create, R.id.worker_construction_unit));
        assertEquals(View.GONE, create.findViewById(R.id.ll_manager_construction).getVisibility());
        // A device with a running task is refused with the service's message and the form stays.
        fillForm(create, "100000001", "自建任务");
        click(create, R.id.btn_creat_task);
        waitFor(() -> "该设备已有进行中的任务".equals(String.valueOf(WaitDialog.getMessage())));
        assertFalse(create.isFinishing());
        // A free device fills the task fields and the area from its last task, 1005.
        type(create, R.id.et_device_number, "100000004");
        waitFor(() -> "古墩路支管".equals(text(create, R.id.et_task_name)));
        // These fields all come from task 1005; here the area is joined with commas, while the
        // picker in fillForm showed the same names run together.
        assertEquals("GC-2025-005 SG-005 周监理 13700000001 浙江省,杭州市,西湖区", text(create, R.id.et_task_number) + " "
                + text(create, R.id.et_task_construction_number) + " " + text(create, R.id.et_jianguan_name) + " "
                + text(create, R.id.et_jianguan_tel) + " " + text(create, R.id.tv_task_city));
        // Typed again because the device lookup replaced the name fillForm had entered.
        type(create, R.id.et_task_name, "自建任务");
        // No executor is picked, so the engineer's own name becomes the executor.
        assertEquals("张伟", submit(main, create, "自建任务").getExecutor());
    }

    @Test
    public void executorIsSearchedAndReturned() {
        click(login(MANAGER, true), R.id.tv_create_task);
        click(next(CreatTaskActivity.class), R.id.executive_view);
        TaskExecutorActivity executor = next(TaskExecutorActivity.class);
        RecyclerView people = executor.findViewById(R.id.recy_person);
        // Two people are listed before any search.
        waitFor(() -> people.getChildCount() == 2);
        click(executor, R.id.tv_search);
        assertEquals("请输入执行人姓名", ShadowToast.getTextOfLatestToast());
        type(executor, R.id.et_search, "王");
        click(executor, R.id.tv_search);
        waitFor(() -> people.getChildCount() == 1);
        assertEquals("王强", ((TextView) people.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // A search the server can't be reached for says so.
        String address = BaseIP.GetPressPreson;
        // Port 1 on the loopback address refuses connections, so the search fails quickly; finally
        // restores the address so later tests reach the service.
        BaseIP.GetPressPreson = "http://127.0.0.1:1/";
        try {
            click(executor, R.id.tv_search);
            waitFor(() -> "数据加载失败 请重试".equals(String.valueOf(WaitDialog.getMessage())));
        } finally {
            BaseIP.GetPressPreson = address;
        }
        // The earlier result 王强 is still listed after the failed search, and clicking it finishes
        // the screen with RESULT_OK and that person's login name.
        assertTrue(people.getChildAt(0).performClick());
        assertTrue(executor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(executor).getResultCode());
        assertEquals("wangqiang", shadowOf(executor).getResultIntent().getStringExtra("loginName"));
    }

    /** Looks the device up, takes the first entry of each picker and fills one pipe row. */
    private static void fillForm(CreatTaskActivity create, String device, String name) {
        type(create, R.id.et_device_number, device);
        // The model text PR-600 shows that the device lookup has arrived.
        waitFor(() -> "PR-600".equals(text(create, R.id.tv_xinghao)));
        // Each picker's first entry is confirmed; afterwards the channel shows 200 and the area
        // reads as one joined string.
        pick(create, R.id.datatong_view);
        pick(create, R.id.press_leave_view);
        pick(create, R.id.select_area_view);
        assertEquals("200", text(create, R.id.tv_channel));
        assertEquals("浙江省杭州市西湖区", text(create, R.id.tv_task_city));
        type(create, R.id.et_task_name, name);
        type(create, R.id.et_task_number, "GC-" + device);
        type(create, R.id.et_task_base_press, "200");
        type(create, R.id.et_task_street, "文一路");
        type(create, R.id.et_ad_task_address, "1号");
        RecyclerView pipes = create.findViewById(R.id.recycle_pipe);
        // The pipe list starts with one empty row, and et_diameter finds the field in that row.
        waitFor(() -> pipes.getChildCount() == 1);
        type(create, R.id.et_diameter, "100");
        type(create, R.id.et_length, "50");
        ((Spinner) create.findViewById(R.id.spinner_unit)).setSelection(1);
        // Each + lays out one more row, which can be filled in, and the list grows to show it.
        int oneRow = pipes.getHeight();
        // Row 0 is complete now, so + adds a row; pressing it earlier would not.
        click(create, R.id.im_add_pipe);
        waitFor(() -> pipes.getChildCount() == 2);
        ((TextView) pipes.getChildAt(1).findViewById(R.id.et_diameter)).setText("80");
        ((TextView) pipes.getChildAt(1).findViewById(R.id.et_length)).setText("20");
        // Row 1 was filled through its own views, so a third row can be added; the wait also
        // requires the list to be at least three single-row heights tall.
        click(create, R.id.im_add_pipe);
        waitFor(() -> pipes.getChildCount() == 3 && pipes.getHeight() >= 3 * oneRow);
        // Deleting the empty third row leaves the two filled ones.
        assertTrue(pipes.getChildAt(2).findViewById(R.id.iv_delete).performClick());
        waitFor(() -> pipes.getChildCount() == 2);
        for (int row = 0; row < 2; row++) {
            PipeDataBean pipe = ((PipeListAdapter) pipes.getAdapter()).getItem(row);
            // Row 0 reads De after the spinner selection at position 1, while row 1, left alone,
            // reads DN.
            assertEquals(row == 0 ? "100 50 De" : "80 20 DN", pipe.getPipeDiameter() + " " + pipe.getPipeLength() + " " + pipe.getUnit());
        }
    }

    /** Submits, hands the closed screen's result to the main screen and returns the new task from its reloaded list. */
    @SuppressWarnings("unchecked")
    private static MainTaskBean.TaskItem submit(MainActivity main, CreatTaskActivity create, String name) {
        click(create, R.id.btn_creat_task);
        waitFor(create::isFinishing);
        // The test relies on the main screen reloading its list after this result, even though it
        // is RESULT_CANCELED with an empty intent.
        shadowOf(main).receiveResult(create.getIntent(), Activity.RESULT_CANCELED, new Intent());
        RecyclerView list = main.findViewById(R.id.task_list_recycle_view);
        // A one-element array lets the lambda store the match, because captured locals must be
        // effectively final.
        MainTaskBean.TaskItem[] found = new MainTaskBean.TaskItem[1];
        waitFor(() -> {
            List<MainTaskBean.TaskItem> items = ((RecyclerArrayAdapter<MainTaskBean.TaskItem>) list.getAdapter()).getItems();
            items.stream().filter(t -> name.equals(t.getTaskName())).findFirst().ifPresent(t -> found[0] = t);
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens a picker (again until its list has arrived) and confirms what it shows first. */
    private static void pick(Activity activity, int id) {
        waitFor(() -> {
            activity.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing();
        });
        // BUTTON_POSITIVE confirms the entry the picker shows first, and idle then runs the
        // resulting updates on the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
