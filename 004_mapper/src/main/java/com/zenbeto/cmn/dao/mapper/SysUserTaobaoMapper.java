/*
 * MyBatis mapper for users' Taobao account records. It offers read, delete and selective insert
 * and update by id, a lookup that takes a whole SysUserTaobao object, and two list queries driven
 * by a map of filter values, one of them named for a blacklist.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserTaobao;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 用户淘宝账号信息 Mapper 接口
 * </p>
 */
public interface SysUserTaobaoMapper {

    SysUserTaobao selectById(String id);

    int deleteById(String id);

    /**
     * 添加不为null的字段
     */
    int insertSelective(SysUserTaobao sysUserTaobao);

    /**
     * 更新不为null的字段
     */
    int updateByIdSelective(SysUserTaobao sysUserTaobao);

    SysUserTaobao selectSysUserTaobao(SysUserTaobao sysUserTaobao);

    List<Map<String, Object>> queryUserTBList(Map<String, Object> map);

    List<Map<String, Object>> queryUserTBListBlack(Map<String, Object> map);
}
