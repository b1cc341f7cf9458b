/*
 * Runs at startup with order value 3, loading all cities and grouping them by province id. It
 * caches the grouped map as JSON under sysCity and the ungrouped list as JSON under sysCityAll.
 * Callers can then either look up one province's cities or read every city.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysCityDao;
import com.zenbeto.cmn.domain.SysCity;
import com.zenbeto.phoenix.cache.CacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(3)
public class SysCityAppRunner implements ApplicationRunner {
	
	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysCityDao sysCityDao;
	 
	@Override
	public void run(ApplicationArguments arg) throws Exception {
		Map<String, List<SysCity>> cache = new HashMap<String, List<SysCity>>();
		List<SysCity> list = sysCityDao.getSysCityList();
		for (SysCity sysCity : list) {
			String type = sysCity.getProvinceId();
			List<SysCity> tmp=cache.get(type);
			// A province id seen for the first time starts a new list; for example, cities with
			// province ids P, Q, P give P→two cities and Q→one.
			if(tmp==null){
				tmp=new ArrayList<SysCity>();
			}
			tmp.add(sysCity);
			cache.put(type, tmp);
		}
		cacheManager.put("sysCity", JSON.toJSONString(cache));
		cacheManager.put("sysCityAll", JSON.toJSONString(list));
	}

}
