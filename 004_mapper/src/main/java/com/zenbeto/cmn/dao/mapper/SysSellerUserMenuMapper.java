package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysSellerUserMenu;

import java.util.List;

/**
 * <p>
 * 卖家用户菜单 Mapper 接口
 * </p>
 */
public interface SysSellerUserMenuMapper {

    /**
     * 删除用户的全部菜单
     */
    int deleteSellerUserMenu(String userId);

    /**
     * 批量保存用户菜单
     */
    int batchSave(List<SysSellerUserMenu> list);
}
