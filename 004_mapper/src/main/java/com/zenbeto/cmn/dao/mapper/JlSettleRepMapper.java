/*
 * Declares id-keyed persistence for settlement reports. Map-driven operations list reports as
 * entities, save a report, and read and save report details as column-name maps. The two save
 * operations return void and report no row count.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSettleRep;

import java.util.List;
import java.util.Map;

public interface JlSettleRepMapper {
    
	JlSettleRep selectById(String id);

    int deleteById(String id);

    int insert(JlSettleRep record);

    int insertSelective(JlSettleRep record);

    int updateById(JlSettleRep record);

    int updateByIdSelective(JlSettleRep record);
    
    /**
     * 查询结算报表
     * @param pramMap
     * @return
     */
    List<JlSettleRep> querySettleRepList(Map<String, Object> pramMap);
    
    /**
     * 保存结算报表
     * @param param
     */
    void saveSettleRep(Map<String, Object> param);
    
    /**
     * 查询结算表单详情
     * @param params
     * @return
     */
    List<Map<String, Object>> querySettleDetail(Map<String, Object> params);
    
    /**
     * 保存结算表单详情
     * @param params
     */
    void saveSettleDetail(Map<String, Object> params);
}
