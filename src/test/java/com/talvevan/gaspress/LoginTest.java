/*
 * Checks the login screen's behaviour. A manager's login is stored with role "1", and a stored
 * login makes the login screen finish at once. After a logout, the last saved account is filled
 * in. Empty fields give prompts in the order account then password, and wrong passwords leave the
 * screen open.
 */
package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.talvevan.gaspress.util.Common;
import com.talvevan.gaspress.view.login.LoginActivity;
import com.talvevan.gaspress.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void managerLogsInAndIsRemembered() {
        MainActivity main = login(MANAGER, true);
        // The stored login keeps the manager role as the string "1".
        assertEquals("1", Common.ReadLoginInfo(main).getUserRole());
        // A stored login skips the screen; the last account is filled in.
        LoginActivity again = start(LoginActivity.class);
        // With a login already stored, the login screen finishes itself and opens the main screen,
        // which next() then consumes.
        assertTrue(again.isFinishing());
        next(MainActivity.class);
        // The login is cleared but the phone number is saved, so the fresh screen shows the form
        // with that account filled in.
        Common.cleanLoginInfo(app());
        Common.SaveLoginPhone(app(), MANAGER);
        LoginActivity fresh = start(LoginActivity.class);
        assertEquals(MANAGER, ((android.widget.EditText) fresh.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void wrongCredentialsAndEmptyFieldsStayOnScreen() {
        // Consent is given first so the privacy dialog does not cover the login form.
        consent();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login_submit);
        // With both fields empty, only the account prompt appears; the password is checked after
        // it.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, ENGINEER);
        click(login, R.id.btn_login_submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // With a five-character password, the test only lets pending work run and checks that the
        // screen stays open.
        type(login, R.id.et_password, "12345");
        click(login, R.id.btn_login_submit);
        idle();
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login_submit);
        // A six-character wrong password ends in a tip dialog, and the screen still stays open.
        waitFor(() -> TipDialog.getInstance() != null);
        assertFalse(login.isFinishing());
    }
}
