/*
 * Sets up a seller's menu permissions. It picks a fixed role id from the type code, reads that
 * role's menu list from the slave mapper and copies each menu into a new user-menu row with a
 * fresh UUID. If the list is not empty, it replaces all of the user's existing menu rows with
 * these rows through the master mapper.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.SysSellerRoleMapper;
import com.zenbeto.cmn.dao.mapper.SysSellerRoleMenuMapper;
import com.zenbeto.cmn.dao.mapper.SysSellerUserMenuMapper;
import com.zenbeto.cmn.domain.SysSellerRoleMenu;
import com.zenbeto.cmn.domain.SysSellerUserMenu;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description: 卖家权限dao
 */
@Repository
public class SellerRoleDao {


    @Resource
    private SysSellerRoleMapper masterSysSellerRoleMapper;
    @Resource
    private SysSellerRoleMapper slaveSysSellerRoleMapper;
    @Resource
    private SysSellerRoleMenuMapper masterSysSellerRoleMenuMapper;
    @Resource
    private SysSellerRoleMenuMapper slaveSysSellerRoleMenuMapper;
    @Resource
    private SysSellerUserMenuMapper masterSysSellerUserMenuMapper;
    @Resource
    private SysSellerUserMenuMapper slaveSysSellerUserMenuMapper;

    /**
     * 初始化卖家权限
     *
     * @param type   0金牌 1拓展
     * @param userId 用户id
     */
    public void saveSellerPerm(String type, String userId) {
        // For a type other than "0" or "1" the role id stays empty, and the role-menu query runs
        // with that value.
        String roleId = "";
        if ("0".equals(type)) {//金牌
            roleId = "ea1a4d6c0bd14424bec8bbfc50ca02e6";
        } else if ("1".equals(type)) {//拓展
            roleId = "a3f8437767c9472faeec63724e3f30d2";
        }
        List<SysSellerUserMenu> ls = new ArrayList<>();
        // Each role-menu entry becomes one user-menu row, so the user gets exactly the menus the
        // role has at this moment.
        List<SysSellerRoleMenu> list = slaveSysSellerRoleMenuMapper.queryRoleMenuByRoleId(roleId);
        for (SysSellerRoleMenu ob : list) {
            SysSellerUserMenu userMenu = new SysSellerUserMenu();
            userMenu.setId(UuidUtil.uuid());
            userMenu.setUserId(userId);
            userMenu.setMenuId(ob.getMenuId());
            ls.add(userMenu);
        }
        // When the role has no menus, the user's current menu rows are kept and not wiped.
        if (ls.size() > 0) {
            // The old rows are deleted before the batch insert, so running this again for the same
            // user does not add duplicate menus.
            masterSysSellerUserMenuMapper.deleteSellerUserMenu(userId);
            masterSysSellerUserMenuMapper.batchSave(ls);
        }
    }
}
