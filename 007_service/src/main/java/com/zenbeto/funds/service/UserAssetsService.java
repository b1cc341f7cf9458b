/*
 * Looks up a seller's assets by id and saves changed user assets, reporting success as a boolean.
 */
package com.zenbeto.funds.service;

import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;

/**
 * 用户资产接口
 */
public interface UserAssetsService {

    SellerAssetsVo sellerAssets(String id);

    boolean updateUserAssets(SysUserAssets assets);
}
