package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlMtaskCost;

/**
 * <p>
 * 货品任务费用 Mapper 接口
 * </p>
 */
public interface JlMtaskCostMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlMtaskCost selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlMtaskCost
     */
    int insert(JlMtaskCost jlMtaskCost);

    /**
     * 添加不为null的字段
     * @param jlMtaskCost
     */
    int insertSelective(JlMtaskCost jlMtaskCost);

    /**
     * 更新所有字段
     * @param jlMtaskCost
     */
    int updateById(JlMtaskCost jlMtaskCost);

    /**
     * 更新不为null的字段
     * @param jlMtaskCost
     */
    int updateByIdSelective(JlMtaskCost jlMtaskCost);

}
