package com.zenbeto.base.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 业务流水号
 */
public interface BillNoService {

	/**
	 * 取下一个流水号：prefix + dateStr + 补零到len位的序号
	 */
	MtopResult getBillNo(String dateStr, String busiType, int len, String prefix);
}
