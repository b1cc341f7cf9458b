package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysDict;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 数据字典 Mapper 接口
 * </p>
 */
public interface SysDictMapper {

    /**
     * 数据字典查询，par中有type时按类型过滤
     */
    List<SysDict> querySysDictList(Map<String, Object> par);
}
