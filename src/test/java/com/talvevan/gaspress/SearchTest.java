/*
 * Drives the search screen as a manager through four cases. An empty keyword brings a prompt
 * toast. Another unit's device number finds nothing. An unreachable server brings a network-error
 * toast. The unit's own device then lists one row, and tapping it opens the task detail with its
 * task id and channel extras.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.view.detail.TaskDetailActivity;
import com.talvevan.gaspress.view.main.MainActivity;
import com.talvevan.gaspress.view.main.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestBase {

    @Test
    public void deviceNumberFindsTasksOfTheUnit() {
        MainActivity main = login(MANAGER, true);
        click(main, R.id.tv_menu);
        click(main, R.id.ll_search);
        SearchActivity search = next(SearchActivity.class);
        click(search, R.id.tv_search);
        assertEquals("请输入设备编号搜索", ShadowToast.getTextOfLatestToast());
        // The other unit's device is no match here.
        type(search, R.id.et_search, "200000001");
        click(search, R.id.tv_search);
        waitForToast("未找到匹配结果");
        type(search, R.id.et_search, "100000001");
        // A search the server can't be reached for says so, and the same keyword can be sent again.
        String address = BaseIP.SearchPressList;
        // Points the search at port 1 on the local host so the request fails. The finally puts the
        // static address back, so a failing assertion cannot leave later tests in this JVM aimed
        // at it.
        BaseIP.SearchPressList = "http://127.0.0.1:1/";
        try {
            click(search, R.id.tv_search);
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络错误"));
        } finally {
            BaseIP.SearchPressList = address;
        }
        // The keyword is still in the box, so it is sent again, this time to the real address.
        click(search, R.id.tv_search);
        RecyclerView rows = search.findViewById(R.id.recy_search);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Without a measure and layout the RecyclerView has created no row views, and
        // getChildAt(0) would be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("100000001", ((TextView) row.findViewById(R.id.tv_item_bianhao)).getText().toString());
        assertTrue(row.performClick());
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        // The same two extras are what TaskDetailTest.detail puts on its intent, so both ways of
        // opening the screen match.
        assertEquals("1001", detail.getIntent().getStringExtra("TaskId"));
        assertEquals("400", detail.getIntent().getStringExtra("tongdao"));
    }
}
