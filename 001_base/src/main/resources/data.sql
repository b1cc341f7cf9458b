-- Rows the program reads, applied at every start; INSERT IGNORE keeps rows already there.

-- the VIP config VipConfigApplicationRunner caches (it takes the first row)
INSERT IGNORE INTO jl_vip_config (id, half_year_amt, year_amt, half_year_beans, year_beans)
VALUES ('1', 99.00, 168.00, 9900, 16800)$$

-- seller VIP prices: rechargeByBalance/rechargeByBankCard pick one by extr
INSERT IGNORE INTO sys_dict (id, type, label, value, extr, sort) VALUES
	('vip_seller_amt_1', 'vip_seller_amt', '1个月', '199', '1', 1),
	('vip_seller_amt_2', 'vip_seller_amt', '3个月', '499', '2', 2),
	('vip_seller_amt_3', 'vip_seller_amt', '12个月', '1699', '3', 3)$$

-- buyer order quota: sort 2 is the VIP buyer's
INSERT IGNORE INTO sys_dict (id, type, label, value, extr, sort) VALUES
	('account_number_1', 'account_number', '普通买家接单量', '3', NULL, 1),
	('account_number_2', 'account_number', 'VIP买家接单量', '10', NULL, 2)$$

-- withdrawal fee rates, read from the label of the row whose value is 0
INSERT IGNORE INTO sys_dict (id, type, label, value, extr, sort) VALUES
	('buyer_wd_fee_0', 'buyer_wd_fee', '0.005_0.008', '0', NULL, 1),
	('urgent_wd_fee_0', 'urgent_wd_fee', '0.01', '0', NULL, 1),
	('seller_wd_fee_0', 'seller_wd_fee', '0.006', '0', NULL, 1)$$

-- referral rewards: the seller referral rate (percent) and the buyer referral amount
INSERT IGNORE INTO jl_spread_config (id, pop_type, reward_type, rate, amt, deadline) VALUES
	('seller_rate', '0', '0', 8, NULL, NULL),
	('buyer_amt', '1', '0', NULL, 10.00, NULL)$$
