/*
 * Declares primary-key create, read, update and delete for JlFundsDetailAgo records. It adds
 * fundsDetailRestore, which runs a restore bound to one sellerId and returns nothing, so callers
 * get no count of affected rows.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsDetailAgo;

import org.apache.ibatis.annotations.Param;

/**
 * JlFundsDetailAgoMapper
 * 资金流水明细恢复
 *
 */
public interface JlFundsDetailAgoMapper {

    int deleteByPrimaryKey(String id);

    int insert(JlFundsDetailAgo record);

    int insertSelective(JlFundsDetailAgo record);

    JlFundsDetailAgo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlFundsDetailAgo record);

    int updateByPrimaryKey(JlFundsDetailAgo record);

    /**
     * 资金流水明细恢复
     * @param sellerId
     */
    void fundsDetailRestore(@Param("sellerId") String sellerId);
}
