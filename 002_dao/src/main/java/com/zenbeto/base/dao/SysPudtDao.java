/*
 * Offers two full-table reads of SysPudt rows, both through the slave-prefixed mapper.
 * getSysPudtList uses the generic selectAll, while findSysPudtListAll uses the mapper's own
 * findSysPudtListAll statement.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysPudtMapper;
import com.zenbeto.cmn.domain.SysPudt;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysPudtDao {

	/** SysPudt mapper主库 */
	@Resource
	private SysPudtMapper masterSysPudtMapper;
	/** SysPudt mapper从库 */
	@Resource
	private SysPudtMapper slaveSysPudtMapper;
	
	
	/**
	 * 获取所有SysPudt记录
	 * @return List<SysPudt>
	 */
	public List<SysPudt> getSysPudtList(){
		return slaveSysPudtMapper.selectAll();
	}
	
	/**
	 * 获取所有SysPudt记录(返回所有信息)
	 * @return List<SysPudt>
	 */
	public List<SysPudt> findSysPudtListAll(){
		return slaveSysPudtMapper.findSysPudtListAll();
	}
}
