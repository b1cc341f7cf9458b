/*
 * Declares persistence for order-detail records. Rows are keyed by id for the usual read, update
 * and delete, and by task number for bulk delete. batchSave writes a list at once, and three
 * map-parameterised lookups each return a single record.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskOrderDetail;

import java.util.List;
import java.util.Map;

public interface JlMtaskOrderDetailMapper {

    JlMtaskOrderDetail selectById(String id);

    int deleteById(String id);

    int insert(JlMtaskOrderDetail record);

    int insertSelective(JlMtaskOrderDetail record);

    int updateById(JlMtaskOrderDetail record);

    int updateByIdSelective(JlMtaskOrderDetail record);
    
    /**
     * Takes the same record type as updateById but is a separately mapped statement, so the two
     * can match different rows.
     */
    int updateByIdTaskNo(JlMtaskOrderDetail record);
    
    void batchSave(List<JlMtaskOrderDetail> list);
    
    /**
     * 根据订单编号查询订单信息
     * @param params
     * @return
     */
    JlMtaskOrderDetail queryOrderDetail(Map<String, Object> params);
    
    /**
     * 根据订单id查询本单信息
     * @param params
     * @return
     */
    JlMtaskOrderDetail queryOrderDetailNum(Map<String, Object> params);
    
    /**
     * 查询看单内容
     * @param params
     * @return
     */
    JlMtaskOrderDetail queryOrderDetailLeft(Map<String, Object> params);
    
    /**
     * Returns void, so the caller cannot tell how many detail rows a task number removed.
     */
    void deleteByTaskNo(String taskNo);
}
