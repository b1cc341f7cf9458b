/*
 * Drives the top-up services and checks, through JDBC, the rows each call leaves behind. A seller
 * top-up writes a jl_recharge row and a jl_funds_detail row but leaves the assets as they were.
 * Buying beans from the balance debits the balance at once and also adds a jl_jld_detail row. A
 * photo-backed bean purchase writes the same three rows and debits nothing. Each detail row is
 * found through bus_id, which holds the recharge row's id, and every test makes its own fresh user
 * so each lookup finds one row.
 */
package com.zenbeto.funds;

import static org.junit.Assert.assertEquals;

import com.zenbeto.ApplicationTestSupport;
import com.zenbeto.funds.service.FundBcamRechargeService;
import com.zenbeto.funds.service.RechargeService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TopUpServiceTest extends ApplicationTestSupport {

	@Autowired
	private RechargeService rechargeService;

	@Autowired
	private FundBcamRechargeService fundBcamRechargeService;

	/**
	 * queryForMap expects exactly one matching row and throws on none or several, so callers read
	 * by a fresh user id or a recharge id. Only value is bound as a parameter; table and column
	 * are spliced into the SQL from the test's own literals.
	 */
	private Map<String, Object> row(String table, String column, String value) {
		return jdbc.queryForMap("SELECT * FROM " + table + " WHERE " + column + " = ?", value);
	}

	/**
	 * BigDecimal.equals compares scale too, so balance must be given with two decimals, e.g.
	 * "50.00" rather than "50". beans is boxed to Integer, so beans_num has to come back as an
	 * Integer to match.
	 */
	private void assertAssets(String userId, String balance, int beans) {
		Map<String, Object> assets = row("sys_user_assets", "id", userId);
		assertEquals(new BigDecimal(balance), assets.get("balance"));
		assertEquals(beans, assets.get("beans_num"));
	}

	@Test
	public void aSellerTopUpIsSavedPendingWithItsFundsDetail() throws Exception {
		String userId = newUser("2", new BigDecimal("50.00"), 0);
		assertEquals("0", rechargeService.sellerRecharge("13900001111", "300.50", "pay.jpg", "6222", userId, "note").getCode());
		Map<String, Object> recharge = row("jl_recharge", "user_id", userId);
		// The expected agent_id is "agent-" followed by the first six characters of the user id,
		// the same agent the init-page test gives a bank card.
		assertEquals(Arrays.asList("13900001111", "2", "1", "4", "0", "pay.jpg", "6222", "note", "agent-" + userId.substring(0, 6)),
				Arrays.asList(recharge.get("mobile"), recharge.get("user_type"), recharge.get("recharge_type"), recharge.get("pay_type"),
						recharge.get("status"), recharge.get("recharge_photo"), recharge.get("bank_no"), recharge.get("remark"), recharge.get("agent_id")));
		assertEquals(new BigDecimal("300.50"), recharge.get("amt"));
		Map<String, Object> detail = row("jl_funds_detail", "bus_id", (String) recharge.get("id"));
		assertEquals(Arrays.asList(userId, "0", "1", "0", "note"),
				Arrays.asList(detail.get("user_id"), detail.get("funds_direct"), detail.get("funds_source"), detail.get("status"), detail.get("remark")));
		assertEquals(new BigDecimal("300.50"), detail.get("amt"));
		assertEquals(new BigDecimal("50.00"), detail.get("balance"));
		assertAssets(userId, "50.00", 0);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theTopUpPageShowsTheMobileAndTheAgentsBanks() throws Exception {
		String userId = newUser("2", BigDecimal.ZERO, 0);
		jdbc.update("INSERT INTO sys_user_card (id, user_id, bind_type, user_name, bank_name, subbranch, bank_no, status) VALUES (?, ?, '1', 'Li', 'ICBC', 'Xihu', '6222001', '1')",
				newId(), "agent-" + userId.substring(0, 6));
		Map<String, Object> page = (Map<String, Object>) rechargeService.sellerRechargeInitPage(userId).getData();
		assertEquals("138" + userId.substring(0, 8), page.get("mobile"));
		assertEquals(Arrays.asList("ICBC Xihu Li 6222001"), page.get("list"));
		assertEquals("11003", rechargeService.sellerRechargeInitPage(newId()).getCode());
	}

	@Test
	public void beansBoughtFromTheBalanceStepUpInRateAt100() throws Exception {
		// Each pair is {amount, beans expected}: 99 buys 9900 beans, 100 per unit, while 100 buys
		// 12000, 120 per unit, which is the step the test name refers to.
		for (int[] amtBeans : new int[][] { { 99, 9900 }, { 100, 12000 } }) {
			String userId = newUser("1", new BigDecimal("100.00"), 7);
			assertEquals("0", fundBcamRechargeService.balanceBcam(userId, amtBeans[0], PAY_PWD).getCode());
			// Subtraction runs before the concatenation, so for 99 this expects "1.00" and 9907
			// beans, and for 100 it expects "0.00" and 12007.
			assertAssets(userId, 100 - amtBeans[0] + ".00", 7 + amtBeans[1]);
			Map<String, Object> recharge = row("jl_recharge", "user_id", userId);
			assertEquals(Arrays.asList("2", "1", "1", amtBeans[1]),
					Arrays.asList(recharge.get("recharge_type"), recharge.get("pay_type"), recharge.get("status"), recharge.get("beans_num")));
			assertEquals(new BigDecimal(amtBeans[0] + ".00"), recharge.get("amt"));
			Map<String, Object> detail = row("jl_funds_detail", "bus_id", (String) recharge.get("id"));
			assertEquals(new BigDecimal(amtBeans[0] + ".00"), detail.get("amt"));
			assertEquals(new BigDecimal(100 - amtBeans[0] + ".00"), detail.get("balance"));
			Map<String, Object> beans = row("jl_jld_detail", "bus_id", (String) recharge.get("id"));
			// The bean detail's amt is the beans bought and its balance is the new bean total: 7
			// plus those beans.
			assertEquals(Arrays.asList(userId, "0", "1", amtBeans[1], 7 + amtBeans[1]),
					Arrays.asList(beans.get("user_id"), beans.get("funds_direct"), beans.get("status"), beans.get("amt"), beans.get("balance")));
		}
	}

	@Test
	public void aPhotoBackedBeanPurchaseIsSavedForAuditWithoutDebit() throws Exception {
		String userId = newUser("1", new BigDecimal("20.00"), 5);
		assertEquals("0", fundBcamRechargeService.weiXinSavaBcan(userId, 100, "wx.jpg").getCode());
		assertAssets(userId, "20.00", 5);
		Map<String, Object> recharge = row("jl_recharge", "user_id", userId);
		assertEquals(Arrays.asList("2", "3", "0", "wx.jpg"),
				Arrays.asList(recharge.get("recharge_type"), recharge.get("pay_type"), recharge.get("status"), recharge.get("recharge_photo")));
		Map<String, Object> detail = row("jl_funds_detail", "bus_id", (String) recharge.get("id"));
		assertEquals("0", detail.get("status"));
		assertEquals(new BigDecimal("100.00"), detail.get("amt"));
		assertEquals(new BigDecimal("20.00"), detail.get("balance"));
		Map<String, Object> beans = row("jl_jld_detail", "bus_id", (String) recharge.get("id"));
		// 100 is recorded as 12000 beans, the same rate as a balance purchase, but the bean
		// balance stays at the user's 5 because nothing is credited yet.
		assertEquals(Arrays.asList("0", 12000, 5), Arrays.asList(beans.get("status"), beans.get("amt"), beans.get("balance")));
	}

	@Test
	public void refusedOrFailedTopUpsWriteNothing() throws Exception {
		String userId = newUser("1", new BigDecimal("50.00"), 3);
		// A seller amount of "0" gives 15002 and zero beans gives 15001. A wrong pay password
		// gives 13002, and 51 against a balance of 50.00 gives 13001.
		assertEquals("15002", rechargeService.sellerRecharge("139", "0", null, null, userId, null).getCode());
		assertEquals("15001", fundBcamRechargeService.balanceBcam(userId, 0, PAY_PWD).getCode());
		assertEquals("15001", fundBcamRechargeService.weiXinSavaBcan(userId, 0, "wx.jpg").getCode());
		assertEquals("13002", fundBcamRechargeService.balanceBcam(userId, 10, "wrong").getCode());
		assertEquals("13001", fundBcamRechargeService.balanceBcam(userId, 51, PAY_PWD).getCode());
		// While the bean-detail insert for this user is refused inside the block, buying 50 is
		// expected to return 15001. The checks below then expect an unchanged balance and no rows
		// at all, so nothing that call wrote may persist.
		try (AutoCloseable refused = refusing("INSERT", "jl_jld_detail", "user_id", userId)) {
			assertEquals("15001", fundBcamRechargeService.balanceBcam(userId, 50, PAY_PWD).getCode());
		}
		assertAssets(userId, "50.00", 3);
		for (String table : new String[] { "jl_recharge", "jl_funds_detail", "jl_jld_detail" }) {
			assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE user_id = ?", Integer.class, userId));
		}
	}
}
