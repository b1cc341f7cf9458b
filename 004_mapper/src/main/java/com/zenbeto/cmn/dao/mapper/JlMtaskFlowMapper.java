/*
 * Declares data access for task-flow records: id-keyed lookup, delete, insert and update (full and
 * selective forms), plus two queries that take a parameter map and return rows as column-name
 * maps, one for a flow list and one for a daily report.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskFlow;

import java.util.List;
import java.util.Map;

public interface JlMtaskFlowMapper {
    
    JlMtaskFlow selectById(String id);

    /**
     * 查询审核流水记录
     * @param params
     * @return
     */
    List<Map<String, Object>> queryTaskFlowList(Map<String, Object> params);

    /**
     * 查询每日审核订单数量
     * @param params
     * @return
     */
    List<Map<String, Object>> queryTaskFlowReport(Map<String, Object> params);

    int deleteById(String id);

    int insert(JlMtaskFlow record);

    int insertSelective(JlMtaskFlow record);

    int updateById(JlMtaskFlow record);

    int updateByIdSelective(JlMtaskFlow record);
}
