/*
 * Collects user-side data access for admin and seller features: users, back-office users and
 * agents, receiving accounts, assets, cards, bindings, cheat records, rights settings, fund
 * details, recharges and withdrawals. Nearly every method forwards one call to a mapper, reading
 * through the slave-prefixed instance and writing through the master-prefixed one.
 * getSellerFundDetail adds logic of its own: it wraps its query in PageHelper paging and returns
 * the rows with the total count. Creating a seller takes three separate calls, saveSysUser,
 * saveSysUserAttr and saveSysUserAssets, which the caller makes itself.
 */
package com.zenbeto.base.dao;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenbeto.cmn.dao.mapper.JlFundsDetailMapper;
import com.zenbeto.cmn.dao.mapper.JlRechargeMapper;
import com.zenbeto.cmn.dao.mapper.JlRightsSettingsMapper;
import com.zenbeto.cmn.dao.mapper.JlWithdrawCashMapper;
import com.zenbeto.cmn.dao.mapper.SysBgUserMapper;
import com.zenbeto.cmn.dao.mapper.SysUserAssetsMapper;
import com.zenbeto.cmn.dao.mapper.SysUserAttrMapper;
import com.zenbeto.cmn.dao.mapper.SysUserBindMapper;
import com.zenbeto.cmn.dao.mapper.SysUserCardMapper;
import com.zenbeto.cmn.dao.mapper.SysUserCheatMapper;
import com.zenbeto.cmn.dao.mapper.SysUserMapper;
import com.zenbeto.cmn.dao.mapper.SysUserReceiveMapper;
import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlRightsSettings;
import com.zenbeto.cmn.domain.SysBgUser;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserAttr;
import com.zenbeto.cmn.domain.SysUserBind;
import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.domain.SysUserCheat;
import com.zenbeto.cmn.domain.SysUserReceive;
import com.zenbeto.cmn.vo.admin.SellerFundDetailVO;
import com.zenbeto.cmn.vo.admin.SellerInfoVo;
import com.zenbeto.cmn.vo.admin.SellerVo;
import com.zenbeto.cmn.vo.admin.UnOrderSellerVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 系统用户
 *  
 */
@Repository("baseSysUserDao")
public class SysUserDao {

	@Resource
	private SysUserMapper slaveSysUserMapper;
	@Resource
	private SysUserMapper masterSysUserMapper;
	/**
	 * 系统用户收款账户
	 */
	@Resource
	private SysUserReceiveMapper slaveSysUserReceiveMapper;
	@Resource
	private SysUserReceiveMapper masterSysUserReceiveMapper;
	@Resource
	private SysUserAssetsMapper slaveSysUserAssetsMapper;
	@Resource
	private SysUserAssetsMapper masterSysUserAssetsMapper;
	@Resource
	private SysUserCardMapper masterSysUserCardMapper;
	@Resource
	private SysUserCardMapper slaveSysUserCardMapper;
	@Resource
	private SysUserBindMapper slaveSysUserBindMapper;
	@Resource
	private SysUserBindMapper masterSysUserBindMapper;
	@Resource
	private SysUserCheatMapper slaveSysUserCheatMapper;
	@Resource
	private SysUserCheatMapper masterSysUserCheatMapper;

	@Resource
	private JlRightsSettingsMapper slaveJlRightsSettingsMapper;
	@Resource
	private JlRightsSettingsMapper masterJlRightsSettingsMapper;
	@Resource
	private JlFundsDetailMapper masterJlFundsDetailMapper ;//主
	@Resource
	private JlFundsDetailMapper slaveJlFundsDetailMapper;//从

	/** 用户属性 */
	@Resource
	private SysUserAttrMapper masterSysUserAttrMapper;//主
	@Resource
	private SysUserAttrMapper slaveSysUserAttrMapper;
	/** 后台用户 */
	@Resource
	private SysBgUserMapper masterSysBgUserMapper;//主
	@Resource
	private SysBgUserMapper slaveSysBgUserMapper;

	@Resource
	private JlRechargeMapper masterJlRechargeMapper;
	@Resource
	private JlRechargeMapper slaveJlRechargeMapper;

	@Resource
	private JlWithdrawCashMapper masterJlWithdrawCashMapper;
	@Resource
	private JlWithdrawCashMapper slaveJlWithdrawCashMapper;

	/**
	 * Passes bindId straight to the master bind mapper's deleteBind; deleteCard below does the
	 * same with card ids on the card mapper.
	 */
	public void deleteBind(String bindId){
		masterSysUserBindMapper.deleteBind(bindId);
	}
	public void deleteCard(String cardId){
		masterSysUserCardMapper.deleteCard(cardId);
	}
	
	/**
	 * Reads the user by primary key from the slave mapper. selectUserById and selectSysUserById
	 * make the identical call, so any of the three can be used.
	 */
	public SysUser querySysUserById(String parterId){
		return slaveSysUserMapper.selectById(parterId);
	}

	public SysBgUser querySysBgUserById(String createdBy){
		return slaveSysBgUserMapper.selectById(createdBy);
	}
	/**
	 * 查询用户收款码
	 * @param buyerId
	 * @return
	 */
	public SysUserReceive querySysUserReceiveById(String buyerId){
		return slaveSysUserReceiveMapper.selectById(buyerId);
	}
	/**
	 * 查询资产
	 */
    public SysUserAssets queryUserAssetsById(String buyerId){
    	// Makes the same slave selectById call as findByAssets, keyed by the buyer id.
    	return slaveSysUserAssetsMapper.selectById(buyerId);
	}
	/**
	 * 查询绑定
	 */
	public SysUserBind queryBindByAccountNew(String account) {
		return slaveSysUserBindMapper.selectByAccountNew(account);
	}
	/**
	 * 查询用户资产跟当前所接单数和当前最大接单数
	 * @return
	 */
	public Map<String, Object> queryUserAssetsSelNum(String userId){
		// Returns a loose map rather than a typed object, so callers read the asset figures and
		// order counts by the column keys the mapper query defines.
		return slaveSysUserAssetsMapper.queryUserAssetsSelNum(userId);
	}
	/**
	 * 用户账户修改
	 * @param record
	 * @return
	 */
	public int updateAssets(SysUserAssets record){
		// Selective update through the master assets mapper. updateByVIP performs the same call,
		// so the two differ only in name.
		return masterSysUserAssetsMapper.updateByIdSelective(record);
	}
	/**
	 * 根据用户id查询权益类别
	 * @param buyerId
	 * @return
	 */
	public JlRightsSettings findByRights(String buyerId){
		return slaveJlRightsSettingsMapper.findByRights(buyerId);
	}
	/**
	 * 根据用户id查询收款账户(微信、支付宝)
	 * @param buyerId
	 * @return
	 */
	public List<SysUserReceive> findByreceive(String buyerId){
		return slaveSysUserReceiveMapper.findByreceive(buyerId);
	}
	/**
	 * 添加权益配置信息
	 * @param model
	 * @return
	 */
	public int insertBySettings(JlRightsSettings model){
		return masterJlRightsSettingsMapper.insertSelective(model);
	}
	/**
	 * 修改权益配置信息
	 * @param model
	 * @return
	 */
	public int updateBySettings(JlRightsSettings model){
		// Uses updateByPrimaryKeySelective, unlike the updateByIdSelective calls elsewhere in this
		// class, so the rights-settings mapper's own primary-key statement applies.
		return masterJlRightsSettingsMapper.updateByPrimaryKeySelective(model);
	}
	/**
	 * 修改收款账户信息
	 * @param model
	 * @return
	 */
	public int updateReceive(SysUserReceive model){
		return masterSysUserReceiveMapper.updateByIdSelective(model);
	}

	/**
	 * 卖家账户管理查询
	 * @param par
	 * @return
	 */
    public List<SellerVo> findSellerList(Map<String,Object> par){
    	return slaveSysUserMapper.getSellerList(par);
	}
	/**
	 * 卖家账户批量认领
	 * @param ids
	 * @param creator
	 * @param createTime
	 * @return
	 */
	public int batchClaim(List<String> ids,String creator,Date createTime){
		// Hands the whole id list, creator and time to the master mapper as one batch statement
		// rather than issuing one update per seller.
		return masterSysUserMapper.batchClaim(ids,creator,createTime);
	}
	/**
	 * 查询无上架卖家信息
	 * @param par
	 * @return
	 */
	public List<UnOrderSellerVo> queryUnOrderSeller(Map<String,Object> par){
		return slaveSysUserMapper.queryUnOrderSeller(par);
	}
	/**
	 * 根据卖家id修改卖家信息
	 * @param model
	 * @return
	 */
	public int updateByUser(SysUser model){
		// Goes through updateByIdSelectiveTwo, a different mapper statement from the
		// updateByIdSelective used by updateUser, so a change to one statement does not reach the
		// other.
		return masterSysUserMapper.updateByIdSelectiveTwo(model);
	}
	/**
	 * 根据卖家id查询卖家信息
	 * @param id
	 * @return
	 */
	public SellerInfoVo sellerInfo(String id){
		return slaveSysUserMapper.sellerInfo(id);
	}

	/**
	 * 根据卡号查询卡信息
	 * @param id
	 * @return
	 */
	public SysUserCard selectById(String id){
		return slaveSysUserCardMapper.selectById(id);
	}
	/**
	 * 修改卡信息
	 * @param userCard
	 * @return
	 */
	public int updateSelective(SysUserCard userCard){
		return masterSysUserCardMapper.updateByIdSelective(userCard);
	}
	/**
	 * 根据id删除卡信息
	 * @param id
	 * @return
	 */
	public int deleteUserCardById(String id){
		return masterSysUserCardMapper.deleteById(id);
	}
	/**
	 * 卖家兑付详情
	 * @param par
	 * @return
	 */
	public Map<String,Object> getSellerFundDetail(Map<String,Object> par ){
		Map<String,Object> result = new HashMap<>();
		// par must hold pageNo and pageSize as String values containing decimal numbers. A missing
		// key gives Integer.parseInt(null) and a NumberFormatException, and a non-String value
		// such as an Integer fails the cast with a ClassCastException.
		Integer pageNo = Integer.parseInt((String) par.get("pageNo"));
		Integer pageSize = Integer.parseInt((String) par.get("pageSize"));
		// PageHelper applies this paging to the next query run on the same thread, so no other
		// query may run between this line and the mapper call below. The third argument, true,
		// also asks it to run a count query. For example, pageNo "2" and pageSize "10" return rows
		// 11 to 20 of the matches.
		Page page = PageHelper.startPage(pageNo, pageSize, true);
		List<SellerFundDetailVO> list = slaveSysUserMapper.getSellerFundDetailList(par);
		result.put("list", list);
		// The total counts all matching rows, not only this page's. For example, 45 matches with
		// pageSize "10" give total 45, from which the caller derives 5 pages.
		result.put("total", page.getTotal());
		return result;
	}
	public void modifyPassword(Map<String,Object> par ){
		masterSysUserMapper.modifyPassword(par);
	}
	/**
	 * 买号下拉框
	 * @param par
	 * @return
	 */
	public List<Map<String,Object>> queryBuyer(Map<String,Object> par ){
		return slaveSysUserMapper.queryBuyer(par);
	}

	/**
	 * 修改登陆标识
	 * @param par
	 * @return
	 */
	public int updateLoginFlag(Map<String,Object> par){
		return masterSysUserMapper.updateLoginFlag(par);
	}

	public SysUserAssets findByAssets(String buyerId) {
		return slaveSysUserAssetsMapper.selectById(buyerId);
	}
	/**
	 * 修改vip
	 * @param sysUserAssets
	 * @return
	 */
	public int updateByVIP(SysUserAssets sysUserAssets){
		return masterSysUserAssetsMapper.updateByIdSelective(sysUserAssets);
	}
    //修改用户信息
	public int updateUser(SysUser sysUser){
		return masterSysUserMapper.updateByIdSelective(sysUser);
	}

	/**
	 * 根据买号 查询绑定(支付宝和微信)
	 * @param buyerId
	 * @return
	 */
	public Map<String,Object> findBymarkingMaliceBin(String buyerId){
		return slaveSysUserBindMapper.findBymarkingMaliceBin(buyerId);
	}
	/**
	 * 根据买号 查询银行卡
	 * @param buyerId
	 * @return
	 */
	public SysUserCard findByCardmarkingMalice(String buyerId){
		return slaveSysUserCardMapper.findByCardmarkingMalice(buyerId);
	}
	/**
	 * 添加记录信息
	 * @param sysUserCheat
	 * @return
	 */
	public int saveByCheat(SysUserCheat sysUserCheat){
		return masterSysUserCheatMapper.insertSelective(sysUserCheat);
	}

	/**
	 * 根据id查询用户信息
	 * @param id
	 * @return
	 */
	public SysUser selectUserById(String id){
		return slaveSysUserMapper.selectById(id);
	}

	/**
	 * 根据id获取用户属性信息
	 * @return
	 */
    public SysUserAttr selectSysUserAttrById(String id){
		return slaveSysUserAttrMapper.selectById(id);
	}

	/**
	 * 根据id查询user
	 * @param id
	 * @return
	 */
	public SysUser selectSysUserById(String id){
		return slaveSysUserMapper.selectById(id);
	}

	/**
	 * 根据用户编号查询用户
	 * @param id
	 * @return
	 */
	public SysUser selectByUserCode(String id){
		// Looks up by user code rather than by primary key, although the parameter is named id.
		return slaveSysUserMapper.selectByUserCode(id);
	}

	/**
	 * 根据id修改用户属性表
	 * @param sysUserAttr
	 * @return
	 */
	public int updateSysUserAttrById(SysUserAttr sysUserAttr){
		return masterSysUserAttrMapper.updateByIdSelective(sysUserAttr);
	}

	/**
	 * 批量查询用户信息
	 * @param list
	 * @return
	 */
	public List<SysUser> batchSelectSysUser(List<String> list){
		return slaveSysUserMapper.batchSelectSysUser(list);
	}

	/**
	 * 财务明细表  添加数据
	 * @return
	 */
	public int saveByDetail(JlFundsDetail jlFundsDetail){
		return masterJlFundsDetailMapper.insertSelective(jlFundsDetail);
	}
	/**
	 * 获取同一日期用户编码中的最大值
	 * @param nowDateStr
	 * @return
	 */
	public String getMaxUserCode(String nowDateStr) {
		// Reads from the master, so a user code inserted just before is counted when the next
		// code is built from this maximum.
		return masterSysUserMapper.getMaxUserCode(nowDateStr);
	}

	/**
	 * 保存卖家信息
	 * @param sysUser
	 */
	public void saveSysUser(SysUser sysUser){
		// saveSysUser, saveSysUserAttr and saveSysUserAssets each insert one row through their own
		// master mapper. No transaction is declared in this class, so whether the three inserts
		// succeed or fail together depends on the caller.
		masterSysUserMapper.insert(sysUser);
	}

	/**
	 * 保存卖家属性信息
	 * @param sysUserAttr
	 */
	public void saveSysUserAttr(SysUserAttr sysUserAttr){
		masterSysUserAttrMapper.insert(sysUserAttr);
	}

	/**
	 * 保存卖家资产信息
	 * @param assets
	 */
	public void saveSysUserAssets(SysUserAssets assets){
		masterSysUserAssetsMapper.insert(assets);
	}

	/**
	 * 查询某一时段卖家余额总和
	 * @param par
	 * @return
	 */
	public BigDecimal queryTimeSellerBalance(Map<String,Object> par){
		// The time-range sums in queryTimeSellerBalance, queryTimeSellerRecharge,
		// queryTimeBuyerBalance and queryWithdrawAmt come from three different slave mappers
		// (user, recharge, withdraw). Each takes a Map<String,Object> whose range keys are read by
		// its own mapper statement, and each returns a BigDecimal.
		return slaveSysUserMapper.queryTimeSellerBalance(par);
	}
	/**
	 * 查询某一时段卖家充值总和
	 * @param par
	 * @return
	 */
	public BigDecimal queryTimeSellerRecharge(Map<String,Object> par){
		return slaveJlRechargeMapper.queryTimeSellerRecharge(par);
	}
	/**
	 * 查询买家余额总和
	 * @param par
	 * @return
	 */
	public BigDecimal queryTimeBuyerBalance(Map<String,Object> par){
		return slaveSysUserMapper.queryTimeBuyerBalance(par);
	}
	/**
	 * 买家实际可用金额, 当前始终返回null
	 * @param par
	 * @return
	 */
	public BigDecimal queryTimeActualAmt(Map<String,Object> par){
		return null;
	}
	/**
	 * 查询提现金额
	 * @param par
	 * @return
	 */
	public BigDecimal queryWithdrawAmt(Map<String,Object> par){
		return	slaveJlWithdrawCashMapper.queryWithdrawAmt(par);
	}

	/**
	 * 根据代理商id查询代理商信息
	 * @return
	 */
	public Map<String,Object> queryAgentById(String id){
		// Agent lookups go through the back-office user mapper, not the user mapper, and the
		// result is a loose map keyed by the query's columns.
		return slaveSysBgUserMapper.queryAgentById(id);
	}

	/**
	 * Reads Taobao account rows through the bind mapper rather than a Taobao mapper; updateTaoAcc
	 * below writes back through the master bind mapper using a key map.
	 */
	public List<Map<String, Object>> getTaoAccList(Map<String, Object> par) {
		return slaveSysUserBindMapper.getTaoAccList(par);
	}

	public void updateTaoAcc(Map<String,Object> map){
		masterSysUserBindMapper.updateTaoAcc(map);
	}
}
