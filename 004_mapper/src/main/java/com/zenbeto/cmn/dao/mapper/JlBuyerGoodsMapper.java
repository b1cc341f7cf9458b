package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlBuyerGoods;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 商品买家信息 Mapper 接口
 * </p>
 */
public interface JlBuyerGoodsMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlBuyerGoods selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlBuyerGoods
     */
    int insert(JlBuyerGoods jlBuyerGoods);

    /**
     * 添加不为null的字段
     * @param jlBuyerGoods
     */
    int insertSelective(JlBuyerGoods jlBuyerGoods);

    /**
     * 更新所有字段
     * @param jlBuyerGoods
     */
    int updateById(JlBuyerGoods jlBuyerGoods);

    /**
     * 更新不为null的字段
     * @param jlBuyerGoods
     */
    int updateByIdSelective(JlBuyerGoods jlBuyerGoods);

    /**
     * 查询订单物流明细
     * @param oprNo 订单交易号
     * @return
     */
    Map<String, Object> selBuyerExpreeDtl(@Param("oprNo") String oprNo);

}
