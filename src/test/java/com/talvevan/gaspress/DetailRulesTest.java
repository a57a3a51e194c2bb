/*
 * Checks, without any screen, two rules. The two task-detail list adapters show a collapsed prefix
 * of their rows until expanded. The two history-query view models refuse bad input before they
 * start loading. Each adapter is built over a plain list, toggled, and its visible count is read
 * after each step. Each view model is called with bad and then good arguments, and its status and
 * message LiveData are read after every call.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.bean.task.TaskDetailBean;
import com.talvevan.gaspress.view.detail.PressureListAdapter;
import com.talvevan.gaspress.view.detail.TaskPipeListAdapter;
import com.talvevan.gaspress.viewmodel.search.ManagerQueryViewModel;
import com.talvevan.gaspress.viewmodel.search.WorkerQueryViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DetailRulesTest extends AppTestBase {

    @Test
    public void pressureListShowsFiveUntilExpanded() {
        List<TaskDetailBean.PressData> readings = new ArrayList<>();
        // Eight readings is three more than the collapsed five, so expanding has exactly three
        // rows to reveal.
        for (int i = 0; i < 8; i++) readings.add(new TaskDetailBean.PressData());
        PressureListAdapter adapter = new PressureListAdapter(app(), readings);
        // Single-element arrays let the lambdas below update counters. inserted holds the
        // positionStart and itemCount of the last insert notice.
        int[] scrolls = {0}, inserted = {0, 0};
        adapter.setOnExpandScrollListener(() -> scrolls[0]++);
        // The list is told that rows 5 to 7 came in.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        // The caller's list is cleared before any check, so the counts of 5 and 8 below must come
        // from rows the adapter holds itself, not from the list passed in.
        readings.clear();
        assertTrue(adapter.needShowCheckAll());
        assertEquals(5, adapter.getItemCount());
        adapter.toggleExpanded();
        assertEquals(8, adapter.getItemCount());
        // Expanding from 5 visible rows to 8 is reported as one insert starting at position 5,
        // with 8 - 5 = 3 items.
        assertArrayEquals(new int[]{5, 3}, inserted);
        adapter.toggleExpanded();
        assertEquals(5, adapter.getItemCount());
        // Over one expand and one collapse, the scroll listener fires exactly once.
        assertEquals(1, scrolls[0]);
        // A null list gives an adapter with zero rows rather than a failure.
        assertEquals(0, new PressureListAdapter(app(), null).getItemCount());
        // The adapter's current rows are copied into a fresh adapter, which then needs no "check
        // all" control.
        List<TaskDetailBean.PressData> five = new ArrayList<>(adapter.getItems());
        assertFalse(new PressureListAdapter(app(), five).needShowCheckAll());
    }

    @Test
    public void pipeListShowsOneUntilExpanded() {
        List<TaskDetailBean.PipeData> pipes = new ArrayList<>();
        // Four pipes against a collapsed size of one leaves three hidden rows.
        for (int i = 0; i < 4; i++) pipes.add(new TaskDetailBean.PipeData());
        TaskPipeListAdapter adapter = new TaskPipeListAdapter(app(), pipes);
        assertTrue(adapter.needShowCheckAll());
        assertEquals(1, adapter.getItemCount());
        // Asking for a row past the visible count yields null, not an exception.
        assertNull(adapter.getItem(1));
        adapter.toggleExpanded();
        assertEquals(4, adapter.getItemCount());
        // Once expanded, index 3 maps straight to the same element of the source list.
        assertEquals(pipes.get(3), adapter.getItem(3));
        adapter.toggleExpanded();
        assertEquals(1, adapter.getItemCount());
        // A single pipe already fits the collapsed size, so no "check all" control is offered.
        assertFalse(new TaskPipeListAdapter(app(), pipes.subList(0, 1)).needShowCheckAll());
        assertEquals(0, new TaskPipeListAdapter(app(), new ArrayList<>()).getItemCount());
    }

    @Test
    public void historyQueriesCheckTheirInput() {
        ManagerQueryViewModel manager = new ManagerQueryViewModel();
        // The unit ID is checked first: with it empty, the rejection is about the unit even though
        // the dates are valid.
        manager.getHistoryData("", "", "", "", "", "2026-01-01", "2026-01-02", "1");
        assertEquals("单位ID不能为空", manager.getStatusMessageLiveData().getValue());
        // Start after end, empty start and empty end all end in ERROR with the same date-order
        // message.
        for (String[] range : new String[][]{{"2026-01-02", "2026-01-01"}, {"", "2026-01-01"}, {"2026-01-01", ""}}) {
            manager.getHistoryData("U01", "", "", "", "", range[0], range[1], "1");
            assertEquals(ManagerQueryViewModel.Status.ERROR, manager.getStatusLiveData().getValue());
            assertEquals("开始日期不能晚于结束日期", manager.getStatusMessageLiveData().getValue());
        }
        // Equal dates pass.
        manager.getHistoryData("U01", "", "", "", "", "2026-01-01", "2026-01-01", "1");
        // Equal start and end dates are accepted, and the status moves on to LOADING.
        assertEquals(ManagerQueryViewModel.Status.LOADING, manager.getStatusLiveData().getValue());

        WorkerQueryViewModel worker = new WorkerQueryViewModel();
        // The login ID is checked before the query month, so an empty ID gives the ID message even
        // though the month is set.
        worker.getHistoryData("", "2026-01");
        assertEquals(WorkerQueryViewModel.Status.ERROR, worker.getStatusLiveData().getValue());
        assertEquals("登录id不能为空", worker.getStatusMessageLiveData().getValue());
        worker.getHistoryData(ENGINEER, "");
        assertEquals("查询时间不能为空", worker.getStatusMessageLiveData().getValue());
        worker.getHistoryData(ENGINEER, "2026-01");
        assertEquals(WorkerQueryViewModel.Status.LOADING, worker.getStatusLiveData().getValue());
    }
}
