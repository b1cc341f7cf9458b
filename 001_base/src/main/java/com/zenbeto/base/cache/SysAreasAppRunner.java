/*
 * Runs at startup, loads all areas and groups them by city id into a map from city id to area
 * list. It caches two JSON strings: the grouped map under sysAreas and the flat list under
 * sysAreasAll. Its order value 4 places it after the province and city runners.
 */
package com.zenbeto.base.cache;

import com.alibaba.fastjson.JSON;
import com.zenbeto.base.dao.SysAreasDao;
import com.zenbeto.cmn.domain.SysAreas;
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
@Order(4)
public class SysAreasAppRunner implements ApplicationRunner {
	
	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysAreasDao sysAreasDao;
	 
	@Override
	public void run(ApplicationArguments arg) throws Exception {
		Map<String, List<SysAreas>> cache = new HashMap<String, List<SysAreas>>();
		List<SysAreas> list = sysAreasDao.getSysAreasList();
		for (SysAreas sysAreas : list) {
			String type = sysAreas.getCityId();
			List<SysAreas> tmp=cache.get(type);
			// A list is created the first time a city id is seen, so areas keep their query order
			// within each city.
			if(tmp==null){
				tmp=new ArrayList<SysAreas>();
			}
			tmp.add(sysAreas);
			cache.put(type, tmp);
		}
		cacheManager.put("sysAreas", JSON.toJSONString(cache)); 
		cacheManager.put("sysAreasAll", JSON.toJSONString(list));
	}

}
