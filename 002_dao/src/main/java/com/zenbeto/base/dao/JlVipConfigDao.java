/*
 * Lists VIP level configuration rows by handing the parameter map unchanged to the slave-prefixed
 * mapper's queryJlVipConfigList and returning its typed list.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.JlVipConfigMapper;
import com.zenbeto.cmn.domain.JlVipConfig;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * VIP会员管理
 *
 */
@Repository
public class JlVipConfigDao {
	@Resource
	public JlVipConfigMapper masterJlVipConfigMapper;
	@Resource
	public JlVipConfigMapper slaveJlVipConfigMapper;

	/**
	 * 查询vip会员等级信息列表
	 * @param par
	 * @return
	 */
	public List<JlVipConfig> queryJlVipConfigList(Map<String, Object> par){
		return slaveJlVipConfigMapper.queryJlVipConfigList(par);
	}
}
