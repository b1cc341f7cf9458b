/*
 * Loads the full bank list with selectAll on the slave-prefixed mapper. Nothing is filtered,
 * sorted or cached here, so each call goes back to the mapper.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysBankMapper;
import com.zenbeto.cmn.domain.SysBank;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 银行
 */
@Repository
public class SysBankDao {

	/** 系统银行mapper主库 */
	@Resource
	private SysBankMapper masterSysBankMapper;
	/** 系统银行mapper从库 */
	@Resource
	private SysBankMapper slaveSysBankMapper;
	
	
	/**
	 * 获取银行列表
	 * @return List<SysBank>
	 */
	public List<SysBank> getSysBankList(){
		return slaveSysBankMapper.selectAll();
	}
}
