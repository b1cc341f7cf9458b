/*
 * Declares id-keyed persistence for site reports. Map-driven operations list site reports, insert
 * a timed report and list timed reports, and both list queries return JlSiteReport entities rather
 * than column maps.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSiteReport;

import java.util.List;
import java.util.Map;

public interface JlSiteReportMapper {

	JlSiteReport selectById(String id);

    int deleteById(String id);

    int insert(JlSiteReport record);

    int insertSelective(JlSiteReport record);

    int updateById(JlSiteReport record);

    int updateByIdSelective(JlSiteReport record);

    /**
     * 查询站点报表
     * @param params
     * @return
     */
	List<JlSiteReport> querySiteReportList(Map<String, Object> params);
	
	/**
	 * 插入时段报表
	 * @param params
	 */
	void saveTimeSiteReport(Map<String, Object> params);
	
	/**
	 * 查询时段报表
	 * @param params
	 * @return
	 */
	List<JlSiteReport> queryTimeSiteReportList(Map<String, Object> params);
}
