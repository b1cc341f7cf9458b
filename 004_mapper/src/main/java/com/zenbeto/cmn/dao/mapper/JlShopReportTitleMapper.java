/*
 * Declares primary-key read, delete, insert and update operations for shop-report title records,
 * with full and selective forms.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlShopReportTitle;

public interface JlShopReportTitleMapper {

	int deleteByPrimaryKey(String id);

    int insert(JlShopReportTitle record);

    int insertSelective(JlShopReportTitle record);

    JlShopReportTitle selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlShopReportTitle record);

    int updateByPrimaryKey(JlShopReportTitle record);
}
