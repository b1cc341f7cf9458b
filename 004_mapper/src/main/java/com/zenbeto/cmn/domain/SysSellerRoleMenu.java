/*
 * Links one seller role to one menu through a roleId and menuId pair. Nothing here stops the same
 * pair from being stored twice.
 */
package com.zenbeto.cmn.domain;

/**
 * 卖家角色菜单
 */
public class SysSellerRoleMenu {

    private String id;
    /** 角色id */
    private String roleId;
    /** 菜单id */
    private String menuId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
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
