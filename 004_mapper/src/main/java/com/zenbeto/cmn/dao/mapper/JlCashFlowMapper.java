package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlCashFlow;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 资金流动统计 Mapper 接口
 * </p>
 */
public interface JlCashFlowMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlCashFlow selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlCashFlow
     */
    int insert(JlCashFlow jlCashFlow);

    /**
     * 添加不为null的字段
     * @param jlCashFlow
     */
    int insertSelective(JlCashFlow jlCashFlow);

    /**
     * 更新所有字段
     * @param jlCashFlow
     */
    int updateById(JlCashFlow jlCashFlow);

    /**
     * 更新不为null的字段
     * @param jlCashFlow
     */
    int updateByIdSelective(JlCashFlow jlCashFlow);
    
    /**
     * 输入日期保存当天的时点资金
     * @param params
     */
    void saveTimeCashFlow(Map<String,Object> params);
    
    /**
     * 查询时点资金
     * @param params
     * @return
     */
    List<JlCashFlow> queryTimeCashFlowList(Map<String,Object> params);
    
    /**
     * 查询
     * @param params
     * @return
     */
    List<JlCashFlow> queryCashFlowList(Map<String,Object> params);

}
