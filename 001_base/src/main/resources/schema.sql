-- Tables and the bill-number procedure, applied on the master at every start; safe to apply again.
-- Statements end with $$ (spring.datasource.separator), since the procedure body holds semicolons.

-- startup caches
CREATE TABLE IF NOT EXISTS sys_dict (
	id VARCHAR(32) PRIMARY KEY,
	type VARCHAR(64) NOT NULL,
	label VARCHAR(128),
	value VARCHAR(128),
	extr VARCHAR(128),
	sort INT,
	KEY idx_sys_dict_type (type)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_province (
	id VARCHAR(32) PRIMARY KEY,
	name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_city (
	id VARCHAR(32) PRIMARY KEY,
	name VARCHAR(64),
	province_id VARCHAR(32)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_areas (
	id VARCHAR(32) PRIMARY KEY,
	name VARCHAR(64),
	city_id VARCHAR(32)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_bank (
	id VARCHAR(32) PRIMARY KEY,
	bank_code VARCHAR(32),
	bank_name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_pudt (
	id VARCHAR(32) PRIMARY KEY,
	name VARCHAR(64),
	level CHAR(1) NOT NULL,
	parent_id VARCHAR(32)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_vip_config (
	id VARCHAR(32) PRIMARY KEY,
	half_year_amt DECIMAL(14, 2),
	year_amt DECIMAL(14, 2),
	half_year_beans INT,
	year_beans INT
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_spread_config (
	id VARCHAR(32) PRIMARY KEY,
	pop_type VARCHAR(8) NOT NULL,
	reward_type VARCHAR(8) NOT NULL,
	rate INT,
	amt DECIMAL(14, 2),
	deadline INT
) DEFAULT CHARSET = utf8mb4$$

-- users and their accounts
CREATE TABLE IF NOT EXISTS sys_user (
	id VARCHAR(32) PRIMARY KEY,
	user_code VARCHAR(32),
	user_name VARCHAR(64),
	mobile VARCHAR(32),
	pay_pwd VARCHAR(128),
	photo VARCHAR(512),
	qq VARCHAR(32),
	user_type VARCHAR(8),
	agent_id VARCHAR(32),
	gender VARCHAR(8),
	update_by VARCHAR(32),
	update_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_user_assets (
	id VARCHAR(32) PRIMARY KEY,
	agent_id VARCHAR(32),
	balance DECIMAL(14, 2) NOT NULL DEFAULT 0,
	freeze_amt DECIMAL(14, 2) NOT NULL DEFAULT 0,
	total_amt DECIMAL(14, 2) NOT NULL DEFAULT 0,
	withdraw_amt DECIMAL(14, 2) NOT NULL DEFAULT 0,
	brokerage DECIMAL(14, 2) NOT NULL DEFAULT 0,
	beans_num INT NOT NULL DEFAULT 0,
	vip VARCHAR(8),
	vip_flag VARCHAR(8),
	vip_start_date DATETIME,
	vip_end_date DATETIME,
	select_num INT,
	version INT NOT NULL DEFAULT 0,
	update_by VARCHAR(32),
	update_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_user_bind (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	account VARCHAR(64) NOT NULL,
	status VARCHAR(8),
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_user_taobao (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32),
	account VARCHAR(64),
	status VARCHAR(8),
	gender VARCHAR(8),
	security_level VARCHAR(32),
	taobao_grade VARCHAR(16),
	praise_rate VARCHAR(16),
	taobao_create_date DATETIME,
	create_by VARCHAR(32),
	create_date DATETIME,
	update_by VARCHAR(32),
	update_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_user_card (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	bind_type VARCHAR(8),
	user_name VARCHAR(64),
	bank_name VARCHAR(64),
	subbranch VARCHAR(128),
	bank_no VARCHAR(64),
	status VARCHAR(8)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_user_receive (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	left_num INT NOT NULL DEFAULT 0,
	total_num INT NOT NULL DEFAULT 0,
	update_by VARCHAR(32),
	update_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_seller_role_menu (
	id VARCHAR(32) PRIMARY KEY,
	role_id VARCHAR(32) NOT NULL,
	menu_id VARCHAR(32) NOT NULL
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_seller_user_menu (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	menu_id VARCHAR(32) NOT NULL
) DEFAULT CHARSET = utf8mb4$$

-- bill numbers: the last sequence issued per business type and date
CREATE TABLE IF NOT EXISTS sys_bill_no (
	busi_type VARCHAR(32) NOT NULL,
	date_str VARCHAR(32) NOT NULL,
	seq BIGINT NOT NULL,
	PRIMARY KEY (busi_type, date_str)
) DEFAULT CHARSET = utf8mb4$$

CREATE OR REPLACE PROCEDURE get_bill_no(IN p_busi_type VARCHAR(32), IN p_date_str VARCHAR(32), IN p_len INT,
		IN p_prefix VARCHAR(32), OUT p_bill_no VARCHAR(128))
BEGIN
	INSERT INTO sys_bill_no (busi_type, date_str, seq) VALUES (p_busi_type, p_date_str, LAST_INSERT_ID(1))
		ON DUPLICATE KEY UPDATE seq = LAST_INSERT_ID(seq + 1);
	SET p_bill_no = CONCAT(IFNULL(p_prefix, ''), p_date_str, LPAD(LAST_INSERT_ID(), GREATEST(p_len, LENGTH(LAST_INSERT_ID())), '0'));
END$$

-- coupons, ads and feedback
CREATE TABLE IF NOT EXISTS jl_taobao_coupon (
	id INT AUTO_INCREMENT PRIMARY KEY,
	goods_id VARCHAR(64),
	goods_name VARCHAR(255),
	goods_img VARCHAR(512),
	goods_class VARCHAR(16),
	sub_class VARCHAR(16),
	goods_price DECIMAL(14, 2),
	coupon_price DECIMAL(14, 2),
	coupon_end_price DECIMAL(14, 2),
	sales INT,
	ratio DECIMAL(8, 2),
	platform INT,
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_ad_category (
	id VARCHAR(32) PRIMARY KEY,
	ad_type VARCHAR(16) NOT NULL,
	title VARCHAR(128),
	img_url VARCHAR(512),
	link_url VARCHAR(512),
	sort INT
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS sys_feedback (
	id VARCHAR(32) PRIMARY KEY,
	opinion VARCHAR(1024),
	qq VARCHAR(32),
	mobile VARCHAR(32),
	photo VARCHAR(512),
	status VARCHAR(8),
	del_flag VARCHAR(8),
	create_by VARCHAR(32),
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

-- funds
CREATE TABLE IF NOT EXISTS jl_recharge (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	mobile VARCHAR(32),
	user_type VARCHAR(8),
	recharge_type VARCHAR(8),
	amt DECIMAL(14, 2),
	beans_num INT,
	pay_type VARCHAR(8),
	recharge_photo VARCHAR(512),
	bank_no VARCHAR(64),
	vip_limit VARCHAR(8),
	vip_id VARCHAR(32),
	renew VARCHAR(8),
	status VARCHAR(8),
	audit_date DATETIME,
	remark VARCHAR(512),
	agent_id VARCHAR(32),
	del_flag VARCHAR(8),
	create_by VARCHAR(32),
	create_date DATETIME,
	KEY idx_jl_recharge_user (user_id)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_vip (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	user_type VARCHAR(8),
	vip_limit VARCHAR(8),
	amt DECIMAL(14, 2),
	vip_start DATETIME,
	vip_end DATETIME,
	status VARCHAR(8),
	bus_id VARCHAR(32),
	amt_source VARCHAR(8),
	agent_id VARCHAR(32),
	remarks VARCHAR(512),
	del_flag VARCHAR(8),
	version INT,
	create_by VARCHAR(32),
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_funds_detail (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	user_type VARCHAR(8),
	amt DECIMAL(14, 2),
	balance DECIMAL(14, 2),
	content VARCHAR(512),
	funds_direct VARCHAR(8),
	funds_source VARCHAR(8),
	status VARCHAR(8),
	remark VARCHAR(512),
	bus_id VARCHAR(32),
	agent_id VARCHAR(32),
	del_flag VARCHAR(8),
	create_by VARCHAR(32),
	create_date DATETIME,
	KEY idx_jl_funds_detail_user (user_id, create_date)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_jld_detail (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	user_type VARCHAR(8),
	funds_direct VARCHAR(8),
	amt INT,
	balance INT,
	content VARCHAR(512),
	status VARCHAR(8),
	funds_source VARCHAR(8),
	bus_id VARCHAR(32),
	agent_id VARCHAR(32),
	del_flag VARCHAR(8),
	create_by VARCHAR(32),
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_generalize_list (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	user_type VARCHAR(8),
	gener_user_id VARCHAR(32),
	member_fee DECIMAL(14, 2) NOT NULL DEFAULT 0,
	member_type VARCHAR(8),
	generalize_date DATETIME,
	valid_date DATETIME,
	update_by VARCHAR(32),
	update_date DATETIME,
	KEY idx_jl_generalize_list_user (user_id)
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_generalize_detail (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32),
	user_type VARCHAR(8),
	gener_user_id VARCHAR(32),
	qq VARCHAR(32),
	mobile VARCHAR(32),
	user_create_date DATETIME,
	amount_reward_amt DECIMAL(14, 2),
	reward_type VARCHAR(8),
	commission_ratio INT,
	balance DECIMAL(14, 2),
	content VARCHAR(512),
	remark VARCHAR(512),
	bus_id VARCHAR(32),
	create_by VARCHAR(32),
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_extend_config (
	id VARCHAR(32) PRIMARY KEY,
	commission_ratio INT,
	member_ratio INT,
	valid_date DATETIME,
	remark VARCHAR(512),
	create_by VARCHAR(32),
	create_date DATETIME,
	update_by VARCHAR(32),
	update_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_withdraw_cash (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	mobile VARCHAR(32),
	user_type VARCHAR(8),
	account VARCHAR(64),
	amt DECIMAL(14, 2),
	receive_amt DECIMAL(14, 2),
	fee DECIMAL(14, 2),
	pre_balance DECIMAL(14, 2),
	urgent_status VARCHAR(8),
	urgent_amt DECIMAL(14, 2),
	urgent_num INT,
	beans_status VARCHAR(8),
	beans_num INT,
	pre_beans_num INT,
	status VARCHAR(8),
	remark VARCHAR(512),
	agent_id VARCHAR(32),
	del_flag VARCHAR(8),
	create_by VARCHAR(32),
	create_date DATETIME,
	KEY idx_jl_withdraw_cash_user (user_id, create_date)
) DEFAULT CHARSET = utf8mb4$$

-- task gift orders
CREATE TABLE IF NOT EXISTS jl_user_vip (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	complete_num INT,
	one_num_date DATETIME
) DEFAULT CHARSET = utf8mb4$$

CREATE TABLE IF NOT EXISTS jl_mtask_order_opr (
	id VARCHAR(32) PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	create_date DATETIME
) DEFAULT CHARSET = utf8mb4$$
