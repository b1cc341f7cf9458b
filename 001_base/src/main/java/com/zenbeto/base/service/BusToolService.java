package com.zenbeto.base.service;

import com.zenbeto.cmn.domain.SysUserTaobao;

/**
 * 业务工具
 */
public interface BusToolService {

	/**
	 * 查询淘宝账号信息；查询失败时taobaoBindStatus为null
	 */
	SysUserTaobao getTaobaoAccountInfo(String account);
}
