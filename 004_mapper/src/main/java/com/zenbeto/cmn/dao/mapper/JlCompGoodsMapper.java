package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlCompGoods;

/**
 * <p>
 * 投诉商品 Mapper 接口
 * </p>
 */
public interface JlCompGoodsMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlCompGoods selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlCompGoods
     */
    int insert(JlCompGoods jlCompGoods);

    /**
     * 添加不为null的字段
     * @param jlCompGoods
     */
    int insertSelective(JlCompGoods jlCompGoods);

    /**
     * 更新所有字段
     * @param jlCompGoods
     */
    int updateById(JlCompGoods jlCompGoods);

    /**
     * 更新不为null的字段
     * @param jlCompGoods
     */
    int updateByIdSelective(JlCompGoods jlCompGoods);

}
