/*
 * Runs at startup with order value 2, reading the full province list and storing it as a JSON
 * array string under sysProvince. No grouping is done here, while the city and area runners with
 * higher order values build per-parent maps.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysProvinceDao;
import com.zenbeto.cmn.domain.SysProvince;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(2)
public class SysProvinceAppRunner implements ApplicationRunner {
	
	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysProvinceDao sysProvinceDao;
	 
	@Override
	public void run(ApplicationArguments arg) throws Exception {
		
		List<SysProvince> list = sysProvinceDao.getSysProvinceList();
		cacheManager.put("sysProvince", JSON.toJSONString(list)); 
	}

}
