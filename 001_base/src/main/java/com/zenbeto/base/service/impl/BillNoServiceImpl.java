/*
 * Fetches a bill number by passing date, business type, prefix and length to the DAO in one
 * parameter map, then reads the number back from that same map under billNo.
 */
package com.zenbeto.base.service.impl;

import com.zenbeto.base.dao.SysBillNoDao;
import com.zenbeto.base.service.BillNoService;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BillNoServiceImpl implements BillNoService{
	@Autowired
	private SysBillNoDao sysBillNoDao;
	
	public MtopResult getBillNo(String dateStr,String busiType,int len,String prefix){
		Map<String,Object> param = new HashMap<>();
		param.put("dateStr", dateStr);
		param.put("busiType", busiType);
		param.put("prefix", prefix);
		param.put("len", len);
		// billNo is put in first, as an empty string, because the map is used for both input and
		// output: the value read on the next lines is whatever the DAO call leaves under this key.
		param.put("billNo", "");
		sysBillNoDao.getBillNo(param);
		String billNo = (String)param.get("billNo");
		return MtopResult.of(billNo);
	}
	
}
