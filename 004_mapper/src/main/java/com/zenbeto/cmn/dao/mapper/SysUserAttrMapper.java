/*
 * MyBatis mapper for per-user attribute rows: read by id, insert, and selective update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserAttr;

/**
 * <p>
 * 用户属性 Mapper 接口
 * </p>
 */
public interface SysUserAttrMapper {

    SysUserAttr selectById(String id);

    int insert(SysUserAttr sysUserAttr);

    int updateByIdSelective(SysUserAttr sysUserAttr);
}
