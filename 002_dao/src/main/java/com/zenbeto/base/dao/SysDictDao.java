/*
 * Queries data-dictionary entries by handing the parameter map unchanged to the slave-prefixed
 * mapper's querySysDictList. Both mappers are public fields, so other beans can also reach them
 * directly.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysDictMapper;
import com.zenbeto.cmn.domain.SysDict;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 数据字典dao
 */
@Repository
public class SysDictDao {
	/** 数据字典mapper主库*/
	@Resource
	public SysDictMapper masterSysDictMapper;
	/** 数据字典mapper从库*/
	@Resource
	public SysDictMapper slaveSysDictMapper;

	/**
	 * 数据字典查询
	 * @return
	 */
	public List<SysDict> querySysDictList(Map<String, Object> par){
		return slaveSysDictMapper.querySysDictList(par);
	}
}
