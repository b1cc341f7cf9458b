/*
 * Declares primary-key persistence for seller-limit records, plus a lookup that returns one record
 * for a seller id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSellerLimit;

import org.apache.ibatis.annotations.Param;

public interface JlSellerLimitMapper {

	int deleteByPrimaryKey(String id);

    int insert(JlSellerLimit record);

    int insertSelective(JlSellerLimit record);

    JlSellerLimit selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlSellerLimit record);

    int updateByPrimaryKey(JlSellerLimit record);
    
    JlSellerLimit findSellerLimit(@Param("sellerId")String sellerId);
}
