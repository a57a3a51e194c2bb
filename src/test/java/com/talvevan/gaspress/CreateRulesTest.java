/*
 * Checks the task-creation rules below the screens, without the network. Covered are how
 * TaskParamsValidator joins pipe rows and chooses the executor fields by user role, and how
 * CreatTaskViewModel builds its province, city and district lists. Also covered are when
 * PipeListAdapter adds a row, how EditTextController blocks other views until the device id has
 * nine digits, and how ChannelBean splits its range.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.talvevan.gaspress.bean.create.AddressBean;
import com.talvevan.gaspress.bean.create.ChannelBean;
import com.talvevan.gaspress.bean.create.PipeDataBean;
import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.view.creat.EditTextController;
import com.talvevan.gaspress.view.creat.PipeListAdapter;
import com.talvevan.gaspress.viewmodel.create.CreatTaskViewModel;
import com.talvevan.gaspress.viewmodel.create.TaskParamsValidator;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CreateRulesTest extends AppTestBase {

    @Test
    public void validatorJoinsPipesAndChecksByRole() {
        TaskParamsValidator v = new TaskParamsValidator();
        // Rows are joined as diameter,length,unit, with $ between rows.
        v.setPipeItems(Arrays.asList(pipe("100", "50", "DN"), pipe("80", "20", "De")));
        assertEquals("100,50,DN$80,20,De", v.getPipeString());
        // One row with an empty length makes the whole string empty rather than just dropping that
        // row.
        v.setPipeItems(Arrays.asList(pipe("100", "50", "DN"), pipe("100", "", "DN")));
        assertEquals("", v.getPipeString());

        v.setPipeItems(Collections.singletonList(pipe("100", "50", "DN")));
        // Every common field is filled, so only the role-specific fields decide whether
        // getTaskParameter returns parameters.
        v.setCommCoding("100000004");
        v.setTaskName("n");
        v.setTaskCode("c");
        v.setPressure("200");
        v.setPressChannel("200");
        v.setPresslevelID("1");
        v.setProvinceID("33");
        v.setCityID("3301");
        v.setDistrictID("330106");
        v.setStreet("s");
        v.setAddressDesc("a");
        // Engineer: executor is the user; PressUser is not needed, the supervisor and unit are.
        v.setLoginBean(user("3"));
        v.setSupervisor("周监理");
        v.setSupervisorTel("13700000001");
        v.setConstructionUnit("城东一队");
        // An empty urlParamsMap is how a failed check shows, which the manager and role 2 cases
        // below rely on.
        Map<String, String> worker = v.getTaskParameter().urlParamsMap;
        assertEquals("13800000001", worker.get("Executor"));
        assertFalse(worker.containsKey("PressUser"));
        // Manager: the executor's name and phone are required; other roles never pass.
        v.setLoginBean(user("1"));
        // Still empty because the executor's name and phone are not yet set.
        assertTrue(v.getTaskParameter().urlParamsMap.isEmpty());
        v.setExecutorName("张伟");
        v.setUserPhone("13800000001");
        assertEquals("张伟", v.getTaskParameter().urlParamsMap.get("PressUser"));
        v.setLoginBean(user("2"));
        assertTrue(v.getTaskParameter().urlParamsMap.isEmpty());
    }

    @Test
    public void addressListsStayParallel() throws Exception {
        // One province has a city without districts followed by one with a district; the second
        // province has no cities, so both empty levels are covered.
        AddressBean.ProvinceBean.CityBean withDistrict = new AddressBean.ProvinceBean.CityBean(), bare = new AddressBean.ProvinceBean.CityBean();
        AddressBean.ProvinceBean.CityBean.DistrictBean d = new AddressBean.ProvinceBean.CityBean.DistrictBean();
        withDistrict.setDataListD(Collections.singletonList(d));
        AddressBean.ProvinceBean full = new AddressBean.ProvinceBean(), empty = new AddressBean.ProvinceBean();
        full.setDataListC(Arrays.asList(bare, withDistrict));
        AddressBean bean = new AddressBean();
        bean.setRes_code(1);
        bean.setDataListP(Arrays.asList(full, empty));
        CreatTaskViewModel model = new CreatTaskViewModel();
        // setAddressPickerData is private, so it is reached through reflection.
        Method set = CreatTaskViewModel.class.getDeclaredMethod("setAddressPickerData", AddressBean.class);
        set.setAccessible(true);
        set.invoke(model, bean);
        // cityList and districtList hold one entry per province, in province order, even for a
        // province with no cities.
        assertEquals(2, model.cityList.size());
        assertEquals(2, model.districtList.size());
        assertSame(withDistrict, model.cityList.get(0).get(1));
        // Each city gets its own district list, empty for the bare city, so indexes line up across
        // the three lists.
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.singletonList(d)), model.districtList.get(0));
        assertTrue(model.cityList.get(1).isEmpty() && model.districtList.get(1).isEmpty());
        // A failed answer keeps the lists.
        set.invoke(model, new AddressBean());
        // A default bean has res_code 0, unlike the 1 set above, and the two provinces from the
        // first call remain.
        assertEquals(2, model.provinceList.size());
    }

    @Test
    public void pipeRowIsAddedOnlyAfterTheLastIsComplete() {
        // addItem on an empty adapter adds a row, and the first row's unit defaults to φ.
        PipeListAdapter adapter = new PipeListAdapter(app());
        adapter.addItem();
        assertEquals("φ", adapter.getItem(0).getUnit());
        adapter.getItem(0).setPipeDiameter("100");
        // With only the diameter set, the last row counts as incomplete, so no row is added and
        // the count stays 1.
        adapter.addItem();
        assertEquals(1, adapter.getCount());
        adapter.getItem(0).setPipeLength("50");
        adapter.addItem();
        assertEquals(2, adapter.getCount());
        // The added row starts with empty fields.
        assertEquals("", adapter.getItem(1).getPipeDiameter());
    }

    @Test
    public void deviceIdMustBeNineDigits() {
        EditText id = new EditText(app()), other = new EditText(app());
        View button = new View(app());
        List<String> seen = new ArrayList<>();
        // Until the id matches, other is unfocusable and button is disabled; tapping other shows
        // the error message as a toast.
        new EditTextController(app(), id, Pattern.compile("^\\d{9}$")).setErrorMsg("bad id")
                .addOtherView(other).addOtherView(button)
                .setValidationCallback(new EditTextController.ValidationCallback() {
                    @Override
                    public void onValidationSuccess(String deviceId) {
                        seen.add(deviceId);
                    }

                    @Override
                    public void onValidationFailed() {
                        seen.add("-");
                    }
                });
        assertFalse(other.isFocusable() || button.isEnabled());
        other.performClick();
        assertEquals("bad id", ShadowToast.getTextOfLatestToast());
        // Each setText runs the validation: eight digits, ten digits and a letter each fail, and
        // only 123456789 reaches onValidationSuccess.
        for (String text : new String[]{"12345678", "1234567890", "12345678a", "123456789"}) {
            id.setText(text);
        }
        assertEquals(Arrays.asList("-", "-", "-", "123456789"), seen);
        assertTrue(other.isFocusable() && other.isEnabled() && button.isEnabled());
        // Breaking the id again blocks the views once more: other only loses focusability and
        // stays enabled, while the button is disabled.
        id.setText("1");
        assertFalse(other.isFocusable() || button.isEnabled());
        assertTrue(other.isEnabled());
    }

    @Test
    public void channelRangeSplitsOnCommas() {
        ChannelBean channel = new ChannelBean();
        // With no range set, the result is null, not an empty list.
        assertNull(channel.getChangeItems());
        channel.setRang("200,400,600");
        assertEquals(Arrays.asList("200", "400", "600"), channel.getChangeItems());
        // A trailing comma leaves no empty last item.
        channel.setRang("400,800,");
        assertEquals(Arrays.asList("400", "800"), channel.getChangeItems());
    }

    private static PipeDataBean pipe(String diameter, String length, String unit) {
        PipeDataBean pipe = new PipeDataBean();
        pipe.setPipeDiameter(diameter);
        pipe.setPipeLength(length);
        pipe.setUnit(unit);
        return pipe;
    }

    /**
     * Every test user has the engineer's login id, which is why the engineer case expects Executor
     * 13800000001.
     */
    private static LoginBean user(String role) {
        LoginBean user = new LoginBean();
        user.setUserRole(role);
        user.setLoginID("13800000001");
        user.setLoginName("zhangwei");
        user.setUnitID("U01");
        return user;
    }
}
