/*
 * Declares persistence for task messages. Single rows are handled by id, and whole sets are
 * handled by task number. deleteByTaskNo removes a task's messages, batchSave writes a list in one
 * call, and two queries read a task's messages back.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskMsg;

import java.util.List;

public interface JlMtaskMsgMapper {
    
    JlMtaskMsg selectById(String id);
    
    int deleteById(String id);

    int insert(JlMtaskMsg record);

    int insertSelective(JlMtaskMsg record);

    int updateById(JlMtaskMsg record);

    int updateByIdSelective(JlMtaskMsg record);
    
    /**
     * Returns void, so unlike deleteById the caller gets no count of removed rows.
     */
    void deleteByTaskNo(String taskNo);
    
    void batchSave(List<JlMtaskMsg> list);
    
    /**
     * 根据任务编号查询任务消息
     * @param taskNo
     * @return
     */
    List<JlMtaskMsg> queryMsgByTaskNo(String taskNo);
    
    /**
     * 根据任务编号查询任务消息
     * @param taskNo
     * @return
     */
    List<JlMtaskMsg> queryMsgByTaskNoNew(String taskNo);
}
