/*
 * Declares insert, select, update and delete operations for JlBuyerMalice records, each keyed by a
 * String primary key, with plain and selective variants of insert and update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlBuyerMalice;

/**
 * JlBuyerMaliceMapper
 * 买家刷单管理
 *
 */
public interface JlBuyerMaliceMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlBuyerMalice record);

    int insertSelective(JlBuyerMalice record);

    JlBuyerMalice selectByPrimaryKey(String id);

    /**
     * Use this or updateByPrimaryKey below by which record fields the update should touch.
     */
    int updateByPrimaryKeySelective(JlBuyerMalice record);

    int updateByPrimaryKey(JlBuyerMalice record);
}
