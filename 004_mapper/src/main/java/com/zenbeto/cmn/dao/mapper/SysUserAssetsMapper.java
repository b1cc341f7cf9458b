/*
 * MyBatis mapper for user asset rows: lookup by id, plain and selective inserts, a selective
 * update that can be versioned, and several read-only summaries returned as maps or as a seller
 * view object.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;

import java.util.Map;

/**
 * <p>
 * 用户资产 Mapper 接口
 * </p>
 */
public interface SysUserAssetsMapper {

    /**
     * Returns null when no asset row exists for the id.
     */
    SysUserAssets selectById(String id);

    int insert(SysUserAssets sysUserAssets);

    int insertSelective(SysUserAssets sysUserAssets);

    /**
     * 更新不为null的字段；带version时按版本号更新（乐观锁），并使版本号加1
     */
    int updateByIdSelective(SysUserAssets sysUserAssets);

    Map<String, Object> queryUserAssetsSelNum(String userId);

    /**
     * 卖家资产
     */
    SellerAssetsVo sellerAssets(String id);

    /**
     * 商家资金页面基本信息
     */
    Map<String, Object> userByBalance(String userId);

    /**
     * 用户vip类型及到期日，键为列名vip、vip_end_date
     */
    Map<String, Object> findByVipEndDate(String userId);
}
