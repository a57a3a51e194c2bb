/*
 * Ties each of the two user kinds to a login URL constant from BaseIP, returned by getLoginUrl.
 */
package com.talvevan.gaspress.enums;

import com.talvevan.gaspress.APi.BaseIP;

public enum UserType {
    ENGINEER(BaseIP.EngineerLogin),
    MANAGER(BaseIP.ManagerLogin);

    private final String loginUrl;

    UserType(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }
}
