/*
 * Declares primary-key read, delete, insert and update operations for shop-detail records, with
 * full and selective forms.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlShopDetail;

public interface JlShopDetailMapper {

	int deleteByPrimaryKey(String id);

    int insert(JlShopDetail record);

    int insertSelective(JlShopDetail record);

    JlShopDetail selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlShopDetail record);

    int updateByPrimaryKey(JlShopDetail record);
}
