package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskAttach;

import java.util.List;

/**
 * <p>
 * 货品任务订单附件 Mapper 接口
 * </p>
 */
public interface JlMtaskAttachMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlMtaskAttach selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlMtaskAttach
     */
    int insert(JlMtaskAttach jlMtaskAttach);

    /**
     * 添加不为null的字段
     * @param jlMtaskAttach
     */
    int insertSelective(JlMtaskAttach jlMtaskAttach);

    /**
     * 更新所有字段
     * @param jlMtaskAttach
     */
    int updateById(JlMtaskAttach jlMtaskAttach);

    /**
     * 更新不为null的字段
     * @param jlMtaskAttach
     */
    int updateByIdSelective(JlMtaskAttach jlMtaskAttach);

    /**
     * Returns void, so the caller cannot tell how many attachments were removed.
     */
    void deleteByTaskNo(String taskNo);

    void batchSave(List<JlMtaskAttach> list);
    
    /**
     * Uses the same task-number key that deleteByTaskNo clears.
     */
    List<JlMtaskAttach> queryAttachByTaskNo(String taskNo);

}
