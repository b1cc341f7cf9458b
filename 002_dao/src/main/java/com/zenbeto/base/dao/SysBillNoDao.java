/*
 * Fetches a business serial number by passing the request map to getBillNo on the master-prefixed
 * mapper, unlike the list reads in the sibling DAOs, which use their slave mappers.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysBillNoMapper;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 *	业务流水号
 */
@Repository
public class SysBillNoDao {

	/** 从*/
	@Resource
	private SysBillNoMapper slaveSysBillNoMapper;
	/** 主 */
	@Resource
	private SysBillNoMapper masterSysBillNoMapper;
	
	/**
	 * 业务流水号
	 * @return
	 */
	public Map<String, Object> getBillNo(Map<String, Object> map){
		return masterSysBillNoMapper.getBillNo(map);
	}
}
