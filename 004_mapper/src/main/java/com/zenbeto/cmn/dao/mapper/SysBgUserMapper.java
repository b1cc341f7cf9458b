package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysBgUser;

import java.util.Map;

/**
 * <p>
 * 后台用户 Mapper 接口
 * </p>
 */
public interface SysBgUserMapper {

    SysBgUser selectById(String id);

    Map<String, Object> queryAgentById(String id);
}
