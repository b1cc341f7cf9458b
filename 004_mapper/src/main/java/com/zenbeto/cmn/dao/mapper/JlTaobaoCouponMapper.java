/*
 * MyBatis mapper over coupon goods: keyword and platform search, category-filtered lists, ranked
 * lists for several storefront sections, and bulk insert, update and delete methods. Queries with
 * more than one argument name each value with @Param so the statement can refer to it by that
 * name.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlTaobaoCoupon;
import com.zenbeto.cmn.vo.bs.CouponVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 淘宝优惠券 Mapper 接口
 * </p>
 */
public interface JlTaobaoCouponMapper {

    /**
     * 商品id对应的记录id，无记录时为null
     */
    Integer getGoodsId(String goodsId);

    /**
     * Takes a primitive int, so a null id cannot be passed; MyBatis returns null when no row
     * matches.
     */
    CouponVo selectById(int id);

    /**
     * 按商品名关键字和平台搜索，pageNo从1开始
     */
    List<JlTaobaoCoupon> getCoupon(@Param("value") String value, @Param("pageNo") long pageNo,
            @Param("pageSize") long pageSize, @Param("platform") long platform);

    /**
     * 优惠券列表，params中有goodsClass、subClass时按其过滤
     */
    List<JlTaobaoCoupon> getList(Map<String, Object> params);

    /**
     * 九块九包邮，type为商品分类，可空
     */
    List<JlTaobaoCoupon> findNinePriceNineList(@Param("type") String type);

    /**
     * 销量排行，type为商品分类，可空
     */
    List<JlTaobaoCoupon> findCouponSalesList(@Param("type") String type);

    /**
     * 限时抢：从第pageNo条起取pageSize条
     */
    List<CouponVo> findTimeLimitList(@Param("pageNo") int pageNo, @Param("pageSize") int pageSize);

    /**
     * 大家都在买：按销量排列的全部商品
     */
    List<CouponVo> findPopularList();

    /**
     * 按分类、预估最高返(%)排列
     */
    List<JlTaobaoCoupon> findCouponRatioList();

    /**
     * Receives the whole list in one call and returns the affected-row count.
     */
    int batchInsert(List<JlTaobaoCoupon> list);

    int batchUpdateById(List<JlTaobaoCoupon> list);

    /**
     * 清空表数据
     */
    int batchDelete();
}
