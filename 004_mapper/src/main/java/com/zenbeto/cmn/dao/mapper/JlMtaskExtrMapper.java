package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskExtr;

/**
 * <p>
 * 货品任务卖家侧解冻额外费用 Mapper 接口
 * </p>
 */
public interface JlMtaskExtrMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlMtaskExtr selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlMtaskExtr
     */
    int insert(JlMtaskExtr jlMtaskExtr);

    /**
     * 添加不为null的字段
     * @param jlMtaskExtr
     */
    int insertSelective(JlMtaskExtr jlMtaskExtr);

    /**
     * 更新所有字段
     * @param jlMtaskExtr
     */
    int updateById(JlMtaskExtr jlMtaskExtr);

    /**
     * 更新不为null的字段
     * @param jlMtaskExtr
     */
    int updateByIdSelective(JlMtaskExtr jlMtaskExtr);

}
