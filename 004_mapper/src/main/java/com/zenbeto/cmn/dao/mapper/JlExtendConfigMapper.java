/*
 * Declares insert, select, update and delete operations for JlExtendConfig records keyed by a
 * String id, with plain and selective variants of insert and update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlExtendConfig;

/**
 * JlExtendConfigMapper
 * 买家推广下线佣金
 * 推广配置
 */
public interface JlExtendConfigMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlExtendConfig record);

    int insertSelective(JlExtendConfig record);

    JlExtendConfig selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlExtendConfig record);

    int updateByPrimaryKey(JlExtendConfig record);
}
