/*
 * Declares primary-key persistence for shop reports plus map-driven operations. They save and read
 * timed reports, report details and report titles, and each save returns void. Two saves take
 * Map<String, String>, while the rest take Map<String, Object>.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlShopReport;

import java.util.List;
import java.util.Map;

public interface JlShopReportMapper {
	
	int deleteByPrimaryKey(String id);

    int insert(JlShopReport record);

    int insertSelective(JlShopReport record);

    JlShopReport selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JlShopReport record);

    int updateByPrimaryKey(JlShopReport record);
    
    /**
     * Takes Map<String, String>, so a caller must supply every value as a String.
     */
    void saveTimeShopReport(Map<String, String> param);
    
    List<Map<String, Object>> getTimeShopReportList(Map<String, Object> param);
    
    List<Map<String, Object>> queryShopReportList(Map<String, Object> param);
    
    void saveShopReportTitle(Map<String, Object> param);
    
    Map<String, Object> getTitleData(Map<String, Object> param);
    
    /**
     * Also takes Map<String, String>, unlike the Object-valued maps used by the neighbouring
     * queries.
     */
    void saveTimeShopReportDetail(Map<String, String> param);
    
    List<Map<String, Object>> getTimeShopReportDetailList(Map<String, Object> param);
    
    List<Map<String, Object>> getShopReportDetailList(Map<String, Object> param);
    
    void saveShopReport(Map<String, Object> param);
    
    Map<String, Object> queryShopReportTitle(Map<String, Object> paramMap);
}
