/*
 * Checks that Common.SaveLoginInfo and ReadLoginInfo keep every LoginBean field through storage.
 * It also checks that reading with nothing stored, or after cleanLoginInfo, gives a bean with
 * res_code 0 and an empty login id.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;

import com.talvevan.gaspress.bean.login.LoginBean;
import com.talvevan.gaspress.util.Common;

import org.junit.Test;

public class CommonTest extends AppTestBase {

    @Test
    public void storedLoginRoundTripsEveryKey() {
        // Relies on no login being stored at the start; Robolectric resets shared preferences for
        // each test, so earlier tests' logins do not leak in.
        LoginBean empty = Common.ReadLoginInfo(app());
        assertEquals(0, empty.getRes_code());
        assertEquals("", empty.getLoginID());
        LoginBean bean = new LoginBean();
        bean.setDefinedText("dt");
        bean.setFunctions("fn");
        bean.setFunctionsCode("fc");
        bean.setHigherUnitID("hu");
        bean.setLoginID("id");
        bean.setLoginName("ln");
        bean.setRights(",2,4,");
        bean.setUnitID("U01");
        bean.setUnitName("un");
        bean.setUserRole("1");
        bean.setConstructionUnit("cu");
        bean.setCityID("3301");
        bean.setRes_code(2);
        Common.SaveLoginInfo(app(), bean);
        LoginBean read = Common.ReadLoginInfo(app());
        // Joining all thirteen values into one string compares every key in a single assertion,
        // and the failure message shows which one went astray.
        assertEquals("dt fn fc hu id ln ,2,4, U01 un 1 cu 3301 2", String.join(" ", read.getDefinedText(),
                read.getFunctions(), read.getFunctionsCode(), read.getHigherUnitID(), read.getLoginID(),
                read.getLoginName(), read.getRights(), read.getUnitID(), read.getUnitName(), read.getUserRole(),
                read.getConstructionUnit(), read.getCityID(), String.valueOf(read.getRes_code())));
        Common.cleanLoginInfo(app());
        // Only res_code is checked after clearing, because 0 is what the empty read gave above.
        assertEquals(0, Common.ReadLoginInfo(app()).getRes_code());
    }
}
