package com.talvevan.gaspress.enums;

/**
 * Each configuration menu carries the Type value ReturnEqNBConfigure takes for it.
 */
public enum MenuType {
    PIPE_DIAMETER("1"),
    PRESS_LEVE("2");

    private final String menuType;

    MenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuType() {
        return menuType;
    }
}
