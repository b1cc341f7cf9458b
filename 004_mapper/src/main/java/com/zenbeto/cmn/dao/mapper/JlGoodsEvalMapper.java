package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlGoodsEval;

/**
 * <p>
 * 商品评价 Mapper 接口
 * </p>
 */
public interface JlGoodsEvalMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlGoodsEval selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlGoodsEval
     */
    int insert(JlGoodsEval jlGoodsEval);

    /**
     * 添加不为null的字段
     * @param jlGoodsEval
     */
    int insertSelective(JlGoodsEval jlGoodsEval);

    /**
     * 更新所有字段
     * @param jlGoodsEval
     */
    int updateById(JlGoodsEval jlGoodsEval);

    /**
     * 更新不为null的字段
     * @param jlGoodsEval
     */
    int updateByIdSelective(JlGoodsEval jlGoodsEval);

}
