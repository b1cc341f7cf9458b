/*
 * Returns all province rows through selectAll on the slave-prefixed mapper, with no filtering or
 * caching in this class, so each call fetches the full list again.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysProvinceMapper;
import com.zenbeto.cmn.domain.SysProvince;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 省份区域
 */
@Repository
public class SysProvinceDao {
	
	/** 系统省份mapper主库 */
	@Resource
	private SysProvinceMapper masterSysProvinceMapper;
	/** 系统省份mapper从库 */
	@Resource
	private SysProvinceMapper slaveSysProvinceMapper;
	
	
	/**
	 * 获取省份列表
	 * @return List<SysProvince>
	 */
	public List<SysProvince> getSysProvinceList(){
		return slaveSysProvinceMapper.selectAll();
	}
}
