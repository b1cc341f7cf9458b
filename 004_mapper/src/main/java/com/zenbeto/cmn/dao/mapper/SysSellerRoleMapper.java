package com.zenbeto.cmn.dao.mapper;

/**
 * <p>
 * 卖家角色 Mapper 接口
 * </p>
 */
public interface SysSellerRoleMapper {
}
