/*
 * Returns every area row through the slave-prefixed mapper's selectAll, with no filtering or
 * caching in this class, so callers that need a subset filter the list themselves.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysAreasMapper;
import com.zenbeto.cmn.domain.SysAreas;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 地区
 */
@Repository
public class SysAreasDao {

	@Resource
	private SysAreasMapper masterSysAreasMapper;
	@Resource
	private SysAreasMapper slaveSysAreasMapper;


	/**
	 * 获取地区列表
	 * @return List<SysAreas>
	 */
	public List<SysAreas> getSysAreasList(){
		return slaveSysAreasMapper.selectAll();
	}
}
