package com.talvevan.gaspress;

import android.app.Application;

import com.kongzue.dialogx.DialogX;

/**
 * Application class: services start only after the user has accepted the privacy policy.
 */
public class MyApplication extends Application {

    private boolean servicesInitialized;

    /**
     * Starts the services that need the user's consent (the DialogX dialogs), once however often
     * it is called.
     */
    public void initializeServices() {
        if (servicesInitialized) {
            return;
        }
        servicesInitialized = true;
        DialogX.init(this);
    }
}
