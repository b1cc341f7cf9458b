/*
 * Holds dictionary entries grouped by type, the shape SysCacheUtils expects under the "sysDict"
 * cache entry.
 */
package com.zenbeto.base.vo;

import com.zenbeto.cmn.domain.SysDict;

import java.util.List;
import java.util.Map;

/**
 * 数据字典缓存：按类型分组
 */
public class SysDictCache {

    /** 类型 -> 字典列表 */
    private Map<String, List<SysDict>> map;

    public Map<String, List<SysDict>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<SysDict>> map) {
        this.map = map;
    }
}
