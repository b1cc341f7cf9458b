package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlShop;
import com.zenbeto.cmn.vo.admin.UnauditedShopVo;
import com.zenbeto.cmn.vo.uc.ShopVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * getShopList returns the admin ShopVo, written with its full name because the imported ShopVo is
 * the uc one returned by findShopList. queryShopByShopNameAndPlatform returns a boxed Integer and
 * can be null.
 */
public interface JlShopMapper {

    JlShop selectById(String id);

    int deleteById(String id);

    int insert(JlShop record);

    int insertSelective(JlShop record);

    int updateById(JlShop record);

    int updateByIdSelective(JlShop record);

    /**
     * 查询商家下已有的所有店铺
     * @param userId 商家用户id
     * @return
     */
    List<ShopVo> findShopList(String userId);

    /**
     * 查询店铺列表
     * @param searchMap
     * @return
     */
    List<JlShop> queryShopList(Map<String, Object> searchMap);

    /**
     * 查询店铺政数
     * @param searchMap
     * @return
     */
    int queryShopCount(Map<String, Object> searchMap);

    int getCount(@Param("shopName") String shopName, @Param("platform") String platform);

    /**
     * A single argument, so it binds whatever the SQL calls it. Each map is keyed by the query's
     * column labels.
     */
    List<Map<String,Object>> queryPlatformList(String userId);

    /**
     * 获取已审核店铺列表
     * @param params
     * @return
     */
    List<com.zenbeto.cmn.vo.admin.ShopVo> getShopList(Map<String, Object> params);

    /**
     * 获取未审核店铺列表
     * @return
     */
    List<UnauditedShopVo> getUnauditedShopList(Map<String, Object> params);

    /**
     * 查询商家修改店铺
     * @param userId
     * @return
     */
    List<Map<String, Object>> queryModifyShopList(String userId);

    /**
     * 查询该商家该平台下是否有该店铺
     * @param shopName
     * @param platform
     * @return
     */
	Integer queryShopByShopNameAndPlatform(@Param("shopName")String shopName, @Param("platform")String platform);
    
	/**
	 * 按商家/时间 查询复核店铺数量
	 * @param params
	 * @return
	 */
	Integer queryShopReviewNum(Map<String, Object> params);

	/**
	 * 某段时间某商家新增店铺
	 * @param params
	 * @return
	 */
	Map<String, Object> queryShopNum(Map<String, Object> params);

	/**
	 * admin端统计新增店舖查询驳回的全部店舖
	 * @param params
	 * @return
	 */
	Integer queryRejectedShopNum(Map<String, Object> params);
}
