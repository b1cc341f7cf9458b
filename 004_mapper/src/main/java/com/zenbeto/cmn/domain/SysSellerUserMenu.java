/*
 * Links one seller user to one menu through a userId and menuId pair. Nothing here stops the same
 * pair from being stored twice.
 */
package com.zenbeto.cmn.domain;

/**
 * 卖家用户菜单
 */
public class SysSellerUserMenu {

    private String id;
    /** 用户id */
    private String userId;
    /** 菜单id */
    private String menuId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMenuId() {
        return menuId;
    }

    /**
     * Stores the menu id as given, with no check that the menu exists.
     */
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
}
