/*
 * Returns the whole city table via selectAll on the slave-prefixed mapper. The list is not
 * filtered by province or cached here, so each call goes back to the mapper.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysCityMapper;
import com.zenbeto.cmn.domain.SysCity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 市
 */
@Repository
public class SysCityDao {

	/** 系统城市mapper主库 */
	@Resource
	private SysCityMapper masterSysCityMapper;
	/** 系统城市mapper从库 */
	@Resource
	private SysCityMapper slaveSysCityMapper;
	
	
	/**
	 * 获取城市列表
	 * @return List<SysCity>
	 */
	public List<SysCity> getSysCityList(){
		return slaveSysCityMapper.selectAll();
	}
}
