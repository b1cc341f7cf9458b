/*
 * Declares persistence for questions attached to a task. Single rows are handled by id, a task's
 * question set is deleted by task number, a list is written through batchSave, and two queries
 * read a task's questions back.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskQuestion;

import java.util.List;

public interface JlMtaskQuestionMapper {
    
    JlMtaskQuestion selectById(String id);
    
    int deleteById(String id);

    int insert(JlMtaskQuestion record);

    int insertSelective(JlMtaskQuestion record);

    int updateById(JlMtaskQuestion record);

    int updateByIdSelective(JlMtaskQuestion record);
    
    /**
     * Void return: the number of questions removed for the task number is not reported to the
     * caller.
     */
    void deleteQuestionByTaskNo(String taskNo);
    
    /**
     * 批量新增
     * @param list
     */
    void batchSave(List<JlMtaskQuestion> list);
    
    /**
     * 根据任务编号查询关联问题
     * @param taskNo
     * @return
     */
    List<JlMtaskQuestion> queryQueByTaskNo(String taskNo);
    
    /**
     * 根据任务编号查询关联问题
     * @param taskNo
     * @return
     */
    List<JlMtaskQuestion> queryQueByTaskNoNew(String taskNo);
}
