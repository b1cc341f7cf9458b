/*
 * MyBatis mapper that inserts cheating records selectively and lists them using a map of filter
 * values.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserCheat;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 用户舞弊记录 Mapper 接口
 * </p>
 */
public interface SysUserCheatMapper {

    int insertSelective(SysUserCheat sysUserCheat);

    List<Map<String, Object>> queryUserCheatList(Map<String, Object> map);
}
