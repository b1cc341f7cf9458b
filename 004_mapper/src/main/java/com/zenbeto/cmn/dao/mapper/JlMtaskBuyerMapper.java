package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskBuyer;

/**
 * <p>
 * 货品任务买家侧未付款表 Mapper 接口
 * </p>
 */
public interface JlMtaskBuyerMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlMtaskBuyer selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlMtaskBuyer
     */
    int insert(JlMtaskBuyer jlMtaskBuyer);

    /**
     * 添加不为null的字段
     * @param jlMtaskBuyer
     */
    int insertSelective(JlMtaskBuyer jlMtaskBuyer);

    /**
     * 更新所有字段
     * @param jlMtaskBuyer
     */
    int updateById(JlMtaskBuyer jlMtaskBuyer);

    /**
     * 更新不为null的字段
     * @param jlMtaskBuyer
     */
    int updateByIdSelective(JlMtaskBuyer jlMtaskBuyer);

}
