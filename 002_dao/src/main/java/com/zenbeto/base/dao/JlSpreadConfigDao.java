/*
 * Gives access to the charge-standard (JlChargeConfig) and spread-welfare (JlSpreadConfig)
 * settings. List and by-id reads go to the slave-prefixed mappers and changes go to the
 * master-prefixed ones. Charge configs are created or edited through saveOrUpdate. Spread configs
 * are only updated here, either one row by id or through updateSpreadConfigs.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.JlChargeConfigMapper;
import com.zenbeto.cmn.dao.mapper.JlSpreadConfigMapper;
import com.zenbeto.cmn.domain.JlChargeConfig;
import com.zenbeto.cmn.domain.JlSpreadConfig;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class JlSpreadConfigDao {

	/** 收费配置-从 */
	@Resource
	private JlChargeConfigMapper slaveJlChargeConfigMapper;
	/** 收费配置-主 */
	@Resource
	private JlChargeConfigMapper masterJlChargeConfigMapper;
	
	/** 推广福利配置-从 */
	@Resource
	private JlSpreadConfigMapper slaveJlSpreadConfigMapper;
	/** 推广福利配置-主 */
	@Resource
	private JlSpreadConfigMapper masterJlSpreadConfigMapper;
	
	/**
	 * 收费标准设置查询
	 * @param par 
	 * @return
	 */
	public List<Map<String, Object>> queryChargeConfigList(Map<String, Object> par) {
		return slaveJlChargeConfigMapper.getChargeConfigList(par);
	}
	
	/**
	 * 收费标准设置 查询
	 * @param id
	 * @return
	 */
	public JlChargeConfig queryChargeConfigById(String id) {
		return slaveJlChargeConfigMapper.selectById(id);
	}
	
	/**
	 * 收费标准设置 新增修改
	 * @param model
	 */
	public void saveOrUpdate(JlChargeConfig model) {
		if(StringUtils.isEmpty(model.getId())) {
			model.setId(UuidUtil.uuid());
			masterJlChargeConfigMapper.insert(model);
		}else {
			masterJlChargeConfigMapper.updateById(model);
		}
	}
	
	/**
	 * 推广福利设置  查询
	 * @param par
	 * @return
	 */
	public List<Map<String, Object>> querySpreadConfigList(Map<String, Object> par){
		return slaveJlSpreadConfigMapper.querySpreadConfigList(par);
	}
	
	/**
	 * 推广福利设置  查询
	 * @param id
	 * @return
	 */
	public JlSpreadConfig querySpreadConfigById(String id){
		return slaveJlSpreadConfigMapper.selectById(id);
	}
	
	/**
	 * 推广福利设置  修改
	 * @param model
	 */
	public void updateSpreadConfig(JlSpreadConfig model){
		masterJlSpreadConfigMapper.updateById(model);
	}

	/**
	 * 推广福利设置  修改
	 * @param model
	 */
	public void updateSpreadConfigs(JlSpreadConfig model){
		masterJlSpreadConfigMapper.updateSpreadConfigs(model);
	}
	/**
	 * 获取福利设置
	 * @param par
	 * @return
	 */
	public List<Map<String, Object>> getSpreadConfigList(Map<String, Object> par){
		return slaveJlSpreadConfigMapper.getSpreadConfigList(par);
	}
}
