/*
 * Delegates user-asset reads and updates to UserAssectsDao.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;
import com.zenbeto.funds.dao.UserAssectsDao;
import com.zenbeto.funds.service.UserAssetsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 用户资产设置
 */
@Service
public class UserAssetsServiceImpl implements UserAssetsService {
	@Autowired
	private UserAssectsDao assectsDao;

	@Override
	public SellerAssetsVo sellerAssets(String id) {
		return assectsDao.sellerAssets(id);
	}

	/***
	 * 获取用户资产
	 * @param id
	 * @return
	 */
	public SysUserAssets userAssets(String id) {
		return assectsDao.selectById(id);
	}

	@Override
	public boolean updateUserAssets(SysUserAssets assets) {
		// Reports success only when the selective update affected at least one row.
		return assectsDao.updateByIdSelective(assets) > 0;
	}
}
