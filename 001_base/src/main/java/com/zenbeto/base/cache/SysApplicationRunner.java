/*
 * Runs at startup, reads all dictionary entries and groups them by their type field into a map
 * from type to entry list. The map is wrapped in a SysDictCache object stored under the key
 * sysDict, so this runner caches an object rather than a JSON string as its siblings do.
 */
package com.zenbeto.base.cache;

import com.zenbeto.base.dao.SysDictDao;
import com.zenbeto.base.vo.SysDictCache;
import com.zenbeto.cmn.domain.SysDict;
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
@Order(1)
public class SysApplicationRunner implements ApplicationRunner {

	@Resource
	private CacheManager cacheManager;

	@Resource
	private SysDictDao sysDictDao;

	@Override
	public void run(ApplicationArguments arg) throws Exception {
		//启动缓存sysDict
		Map<String, List<SysDict>> map = new HashMap<String, List<SysDict>>();
		Map<String, Object> par  = new HashMap<String, Object>();

		List<SysDict> list = sysDictDao.querySysDictList(par);
		for (SysDict sysDict : list) {
			String type = sysDict.getType();
			List<SysDict> tmp=map.get(type);
			// The first entry of a type creates its list, and later entries append to it in query
			// order; for example, types A, B, A give A→[first, third] and B→[second].
			if(tmp==null){
				tmp=new ArrayList<SysDict>();
			}
			tmp.add(sysDict);
			map.put(type, tmp);
		}
		SysDictCache cache = new SysDictCache();
		cache.setMap(map);
		cacheManager.put("sysDict", cache);
	}

}
