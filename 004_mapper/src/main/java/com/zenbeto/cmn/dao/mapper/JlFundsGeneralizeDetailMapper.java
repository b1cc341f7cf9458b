/*
 * Declares insert, select, update and delete operations for JlFundsGeneralizeDetail records keyed
 * by a String id, with plain and selective variants of insert and update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsGeneralizeDetail;

/**
 * JlFundsGeneralizeDetailMapper
 * 商家推广详情表
 *
 */
public interface JlFundsGeneralizeDetailMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlFundsGeneralizeDetail record);

    int insertSelective(JlFundsGeneralizeDetail record);

    JlFundsGeneralizeDetail selectByPrimaryKey(String id);

    /**
     * Pick this or updateByPrimaryKey below by which record fields the update should write.
     */
    int updateByPrimaryKeySelective(JlFundsGeneralizeDetail record);

    int updateByPrimaryKey(JlFundsGeneralizeDetail record);
}
