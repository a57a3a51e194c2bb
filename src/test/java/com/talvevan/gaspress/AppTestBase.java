package com.talvevan.gaspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talvevan.gaspress.service.GasPressService;
import com.talvevan.gaspress.view.login.LoginActivity;
import com.talvevan.gaspress.view.main.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Starts the service stand-in once for the whole run and points the app's address settings at it
 * before any app class reads them; helpers drive the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String ENGINEER = "13800000001";
    protected static final String MANAGER = "13900000001";
    protected static final String LIMITED_MANAGER = "13900000002";
    protected static final String PASSWORD = "123456";

    static {
        if (System.getProperty("gaspress.baseUrl") == null) {
            GasPressService service = GasPressService.start(0);
            System.setProperty("gaspress.baseUrl", service.baseUrl());
            System.setProperty("gaspress.privacyUrl", service.baseUrl() + "privacy.html");
        }
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores the privacy consent, as accepting the first-start dialog does. */
    protected static void consent() {
        app().getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("privacy_accepted", true).commit();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity the app asked to start last, checking its class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /** Logs in from the launcher screen, in manager mode when asked, and opens the main screen. */
    protected static MainActivity login(String account, boolean manager) {
        consent();
        LoginActivity login = start(LoginActivity.class);
        if (manager) {
            click(login, R.id.btn_switch_user_type);
        }
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login_submit);
        waitFor(login::isFinishing);
        return next(MainActivity.class);
    }
}
