/*
 * Checks that user assets are updated under a version: one update through an object read from the
 * service succeeds, and a second update through the same object is refused.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;
import com.zenbeto.funds.service.impl.UserAssetsServiceImpl;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserAssetsServiceTest extends ApplicationTestSupport {

	@Autowired
	private UserAssetsServiceImpl userAssetsService;

	@Test
	public void assetsAreReadAndUpdatedOnlyUnderTheirCurrentVersion() throws Exception {
		String user = newUser("2", new BigDecimal("40"), 2);
		SysUserAssets assets = userAssetsService.userAssets(user);
		assertEquals(Integer.valueOf(2), assets.getBeansNum());
		assets.setBalance(new BigDecimal("41.50"));
		assertTrue(userAssetsService.updateUserAssets(assets));
		assets.setBalance(new BigDecimal("99"));
		assertFalse(userAssetsService.updateUserAssets(assets));
		// The stored balance is still 41.50 and the version reads 1, so only the first update was
		// applied and it advanced the version.
		SellerAssetsVo seller = userAssetsService.sellerAssets(user);
		assertEquals(new BigDecimal("41.50"), seller.getBalance());
		assertEquals(Integer.valueOf(1), seller.getVersion());
	}
}
