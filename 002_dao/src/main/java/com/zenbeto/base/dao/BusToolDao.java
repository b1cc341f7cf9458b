/*
 * Gives the 舞弊 tooling one entry point to the Taobao-account, cheat-record and account-binding
 * tables. Each method forwards to one mapper call: reads go through the slave-prefixed mappers and
 * writes through the master-prefixed ones. saveOrUpdate is the one method with a branch; it picks
 * insert or update from whether the record already carries an id.
 */
package com.zenbeto.base.dao;

import com.zenbeto.cmn.dao.mapper.SysUserBindMapper;
import com.zenbeto.cmn.dao.mapper.SysUserCheatMapper;
import com.zenbeto.cmn.dao.mapper.SysUserTaobaoMapper;
import com.zenbeto.cmn.domain.SysUserBind;
import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 舞弊
 */
@Repository
public class BusToolDao {
	@Resource
	private SysUserTaobaoMapper masterSysUserTaobaoMapper;
	@Resource
	private SysUserTaobaoMapper slaveSysUserTaobaoMapper;
	@Resource
	private SysUserCheatMapper masterSysUserCheatMapper;
	@Resource
	private SysUserCheatMapper slaveSysUserCheatMapper;
	@Resource
	private SysUserBindMapper slaveSysUserBindMapper;
	@Resource
	private SysUserBindMapper masterSysUserBindMapper;

	public List<Map<String, Object>> queryUserTBList(Map<String, Object> map){
		return slaveSysUserTaobaoMapper.queryUserTBList(map);
	}

	public List<Map<String, Object>> queryUserTBListBlack(Map<String, Object> map){
		return slaveSysUserTaobaoMapper.queryUserTBListBlack(map);
	}

	/**
	 * Makes the same slave mapper call as selectSysUserTaobao, so the two methods are
	 * interchangeable.
	 */
	public SysUserTaobao queryUserTB(SysUserTaobao model) {
		return slaveSysUserTaobaoMapper.selectSysUserTaobao(model);
	}

	public List<Map<String, Object>> queryUserCheatList(Map<String, Object> map){
		return slaveSysUserCheatMapper.queryUserCheatList(map);
	}

	public SysUserTaobao selectById(String id) {
		return slaveSysUserTaobaoMapper.selectById(id);
	}

	public SysUserTaobao selectSysUserTaobao(SysUserTaobao sysUserTaobao) {
		return slaveSysUserTaobaoMapper.selectSysUserTaobao(sysUserTaobao);
	}

	public void deleteNotity(String id) {
		masterSysUserTaobaoMapper.deleteById(id);
	}

	public void updateByIdSelective(SysUserTaobao sysUserTaobao) {
		masterSysUserTaobaoMapper.updateByIdSelective(sysUserTaobao);
	}

	/**
	 * StringUtils.isEmpty treats null or "" as empty. In that case a fresh UuidUtil.uuid() is
	 * written into the caller's object before insertSelective, so the caller can read the new id
	 * afterwards. Any other id, even " ", takes the update path. The mapper's int result of
	 * whichever call ran is returned.
	 */
	public int saveOrUpdate(SysUserTaobao sysUserTaobao) {
		if (StringUtils.isEmpty(sysUserTaobao.getId())) {
			sysUserTaobao.setId(UuidUtil.uuid());
			return masterSysUserTaobaoMapper.insertSelective(sysUserTaobao);
		}else {
			return masterSysUserTaobaoMapper.updateByIdSelective(sysUserTaobao);
		}
	}

	public SysUserBind queryBindByAccountNew(String account) {
		return slaveSysUserBindMapper.selectByAccountNew(account);
	}
	/**
	 * Overload chosen when the argument is a SysUserBind. It writes the bind table and returns the
	 * mapper's int result, while the SysUserTaobao overload above returns nothing.
	 */
	public int updateByIdSelective(SysUserBind sysUserBind){
		return masterSysUserBindMapper.updateByIdSelective(sysUserBind);
	}
}
