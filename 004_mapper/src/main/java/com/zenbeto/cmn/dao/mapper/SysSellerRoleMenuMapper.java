package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysSellerRoleMenu;

import java.util.List;

/**
 * <p>
 * 卖家角色菜单 Mapper 接口
 * </p>
 */
public interface SysSellerRoleMenuMapper {

    /**
     * 角色的全部菜单
     * @param roleId 角色id
     */
    List<SysSellerRoleMenu> queryRoleMenuByRoleId(String roleId);
}
