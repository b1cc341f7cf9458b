/*
 * Handles the money side of buyer VIP purchases, task payment and cancellation, and the paged
 * funds ledger views. The write paths memberRechargee, taskPay and cancelTask load the user and
 * asset rows through DAOs, change the asset object in memory, insert ledger rows and then save the
 * asset row. Each runs in one Spring transaction, and its catch block marks the transaction
 * rollback-only before returning SYS_EXCEPTION. memberRechargee also calls receive to reset order
 * quotas and, for one-year plans, generUserInfo to pay the promoter, all inside the same
 * transaction. The read paths start PageHelper paging just before the detail query and return the
 * page and its total in a map.
 */
package com.zenbeto.funds.service.impl;

import com.github.pagehelper.PageHelper;
import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.domain.JlJldDetail;
import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.JlUserVip;
import com.zenbeto.cmn.domain.JlVip;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserReceive;
import com.zenbeto.cmn.vo.funds.BuyerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.ExportSellerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.SellerFundsDetailVo;
import com.zenbeto.cmn.vo.funds.UserVipVo;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.GeneralizeDetailDao;
import com.zenbeto.funds.dao.GeneralizeListDao;
import com.zenbeto.funds.dao.SpreadConfigDao;
import com.zenbeto.funds.dao.SysUserAssetsDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.dao.SysUserReceviceDao;
import com.zenbeto.funds.dao.UserAssectsDao;
import com.zenbeto.funds.dao.UserVipDao;
import com.zenbeto.funds.domain.msg.ErrorMsgEnum;
import com.zenbeto.funds.domain.msg.Message;
import com.zenbeto.funds.domain.utils.BizConstant;
import com.zenbeto.funds.domain.utils.DateUtils;
import com.zenbeto.funds.service.FundManagerService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.page.PageModel;
import com.zenbeto.phoenix.page.PageTools;
import com.zenbeto.phoenix.utils.BeanUtils;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class FundManagerServiceImpl implements FundManagerService {
	
	@Resource
	private SysUserDao sysUserDao;
	@Resource
	private SysUserAssetsDao sysUserAssetsDao;
	/**
	 * fundsDao and fundsDetailDao share a type: fundsDao writes the VIP and task ledger rows,
	 * while fundsDetailDao serves the list queries and the promoter income row.
	 */
	@Resource
	private FundsDetailDao fundsDao;
	@Resource
	private FundsDetailDao fundsDetailDao;
	/**
	 * assectsDao and userAssectsDao share a type: assectsDao feeds the seller and buyer list
	 * views, and userAssectsDao credits the promoter in generUserInfo.
	 */
	@Resource
	private UserAssectsDao assectsDao;
	
	@Resource
	private UserVipDao userVipDao;
	
	@Resource
	private SysUserReceviceDao sysUserReceviceDao;
	@Resource
	private GeneralizeListDao generalizeListDao;
	@Resource
	private SpreadConfigDao spreadConfigDao;
	@Resource
	private UserAssectsDao userAssectsDao;
	@Resource
	private  GeneralizeDetailDao  generalizeDetailDao;
	/**
	 * 买家会员升级
	 *
	 * @param userId 会员编号
	 * @param payPwd 支付密码
	 * @param memberTimeType 会员类型（6 半年，7，一年）
	 * @param payType 支付方式 1 余额支付 2精灵豆支付
	 * @param amt 支付金额
	 * @param bcam 精灵豆数量
	 * @return
	 */
	@Override
	@Transactional
	public MtopResult memberRechargee(String userId, String payPwd, String memberTimeType, String payType,
                                      BigDecimal amt, Integer bcam) {
		// Every runtime error lands in the catch below and rolls back, including a null amt when
		// paying by balance or a null bcam when paying with beans.
		try {
			// Only payType 1 (balance) or 2 (beans) and memberTimeType 6 (half year) or 7 (one
			// year) get through; anything else returns PARAM_IS_NULL before any read.
			if (StringUtils.isNotEmpty(userId) && ("1".equals(payType) || "2".equals(payType))
					&& ("6".equals(memberTimeType) || "7".equals(memberTimeType))) {
				SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
				SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
				if (sysUser == null || sysUserAssets == null) {
					return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
				}
				String pwd = sysUser.getPayPwd();
				// All checks up to the asset update run before any write, so each early return
				// here leaves nothing to undo.
				if (EncodeUtil.validatePassword(payPwd, pwd)) {
					if ("1".equals(payType)) {
						// Only a negative amount is refused; zero passes and deducts nothing.
						if (amt.signum() < 0) {
							return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
						}
						BigDecimal balance = sysUserAssets.getBalance();
						if (balance == null || balance.compareTo(amt) < 0) {
							return MtopResult.of(ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
						} else {
							// The deduction changes only the in-memory asset object; it reaches
							// the database through updateByIdSelective further down.
							sysUserAssets.setBalance(balance.subtract(amt));
						}
					}
					if ("2".equals(payType)) {             // 精灵豆支付
						if (bcam < 0) {
							return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
						}
						Integer beansNum = sysUserAssets.getBeansNum();
						if (beansNum == null || beansNum.compareTo(bcam) < 0) {
							return MtopResult.of(ErrorMsgEnum.INSUFFICIENT_BEANS_NUM_EXCEPTION.getMsg(), ErrorMsgEnum.INSUFFICIENT_BEANS_NUM_EXCEPTION.getCode());
						} else {
							// Example: 500 beans held and bcam 300 leaves 200, and that figure is
							// logged as the bean balance later.
							sysUserAssets.setBeansNum(beansNum - bcam);
						}
					}
					Date date = new Date();
					Date d = new Date();
					Date vipend = new Date();
					// A stored level of 3 is handled like level 2, so both take the
					// extend-from-end-date branch below; this local value is also read again when
					// the JlVip row is built.
					String vip = sysUserAssets.getVip();
					if ("3".equals(vip)) {
						vip = "2";
					}
					String renew = "1";                    //续费
					Date endDate = sysUserAssets.getVipEndDate();               //获得结束日期
					Date vipStartDate = d;
					Date vipJune = DateUtils.getTime(date, 6);                  //当前时间延长6个月
					Date vipYear = DateUtils.getTime(date, 12);                 //延长一年
					// Level 2 and 3 members, and anyone with no end date, extend from the stored
					// end date. Every other member is reset to now plus 6 or 12 months. Example:
					// end date ten days ahead with type 6 keeps the start at the old end date,
					// sets renew to 2, and moves the end six months past the old end.
					if ("2".equals(vip) || endDate == null) {
						if (memberTimeType.equals("6")) {
							if (endDate != null) {
								vipStartDate = endDate;
								// A negative day interval from now to the end date counts as
								// lapsed. Start and base date are reset to now, so the new end is
								// now plus six months and renew stays 1.
								if (DateHelper.getDayInterval(d, endDate) < 0) {
									sysUserAssets.setVipStartDate(d);//当前时间到vip结束时间已经大于1天（VIP过期了）开始时间为当前时间
									vipStartDate = d;
									endDate = d;
								} else {
									renew = "2";                    //VIP是续费的
								}
								endDate = DateUtils.getTime(endDate, 6);
							} else {
								sysUserAssets.setVipStartDate(d);
								endDate = DateUtils.getTime(d, 6);
							}
						}
						if (memberTimeType.equals("7")) {
							if (endDate != null) {
								vipStartDate = endDate;
								if (DateHelper.getDayInterval(d, endDate) < 0) {
									sysUserAssets.setVipStartDate(d); //当前时间到vip结束时间已经大于1天（VIP过期了）开始时间为当前时间
									vipStartDate = d;
									endDate = d;
								} else {
									renew = "2";                  //VIP是续费的
								}
								// Same steps as the half-year case, but the base date moves twelve
								// months.
								endDate = DateUtils.getTime(endDate, 12); //结束时间延长1年
							} else {
								sysUserAssets.setVipStartDate(d);
								endDate = DateUtils.getTime(d, 12);
							}
						}
						sysUserAssets.setVipEndDate(endDate);
					} else {
						// Here the stored end date is replaced outright; vipend gets the same
						// value so the JlVip row below can use it.
						sysUserAssets.setVipStartDate(date);
						if (memberTimeType.equals("6")) {
							vipend = vipJune;
							sysUserAssets.setVipEndDate(vipJune);
						}
						if (memberTimeType.equals("7")) {
							vipend = vipYear;
							sysUserAssets.setVipEndDate(vipYear);
						}
					}

					sysUserAssets.setUpdateBy(userId);
					sysUserAssets.setUpdateDate(date);
					// Each successful purchase sets level 2 and vip flag 0, whatever the level was
					// before.
					sysUserAssets.setVip("2");          // "1":普通，"2"猎客， "3"公司，
					sysUserAssets.setVipFlag(BizConstant.DELETE_FLAG_0);  //vip是否使用钱包计算提成，0使用钱包提成，1只有推广者提成
					sysUserAssetsDao.updateByIdSelective(sysUserAssets);
					String content = null;
					// The remark shows the price in yuan or in beans, depending on the pay method,
					// and is reused by the recharge, ledger and promoter rows.
					if (memberTimeType.equals("6")) {
						if ("1".equals(payType)) {
							content = "买家充值半年VIP，会员费用(" + amt + ")元";
						} else {
							content = "买家充值半年VIP，会员费用(" + bcam + ")精灵豆";
						}
					} else {
						if ("1".equals(payType)) {
							content = "买家充值1年VIP，会员费用(" + amt + ")元";
						} else {
							content = "买家充值1年VIP，会员费用(" + bcam + ")精灵豆";
						}
					}
					// This id identifies the recharge record and is set as busId on the JlVip row,
					// which links the two.
					String uuid = UuidUtil.uuid();
					JlRecharge jlRecharge = new JlRecharge();
					jlRecharge.setId(uuid);
					jlRecharge.setUserId(userId);
					jlRecharge.setMobile(sysUser.getMobile());
					jlRecharge.setUserType(sysUser.getUserType());
					jlRecharge.setRechargeType("0");          // 0 vip充值   1 充值
					if ("1".equals(payType)) {
						jlRecharge.setAmt(amt);
					}
					if ("2".equals(payType)) {
						jlRecharge.setBeansNum(bcam);
					}
					jlRecharge.setPayType(payType);
					jlRecharge.setRemark(content);
					jlRecharge.setAuditDate(date);
					jlRecharge.setDelFlag(BizConstant.DELETE_FLAG_0);
					if (memberTimeType.equals("6")) {
						jlRecharge.setVipLimit("2");         // 1 少侠会员    2  大侠会员   3 大师会员
					}
					if (memberTimeType.equals("7")) {
						jlRecharge.setVipLimit("3");
					}

					jlRecharge.setStatus(BizConstant.AUDIT_STATUS_1);
					jlRecharge.setCreateBy(userId);
					jlRecharge.setCreateDate(date);
					jlRecharge.setRenew(renew);
					jlRecharge.setAgentId(sysUser.getAgentId());
					jlRecharge.setBankNo("");
					// The recharge is saved before the VIP row. The id returned by vipSavaByUser
					// then becomes busId on the ledger row.
					sysUserDao.saveOrUpdate(jlRecharge);
					JlVip vo = new JlVip();
					vo.setUserType(sysUser.getUserType());
					vo.setUserId(userId);
					if (memberTimeType.equals("6")) {
						vo.setVipLimit("2");
					}
					if (memberTimeType.equals("7")) {
						vo.setVipLimit("3");

					}
					if ("1".equals(payType)) {
						vo.setAmt(amt);
					}
					// A stored level of 1 takes now and vipend as start and end; every other level
					// takes vipStartDate and endDate.
					if ("1".equals(vip)) {
						vo.setVipStart(date);
						vo.setVipEnd(vipend);
					} else {
						vo.setVipStart(vipStartDate);
						vo.setVipEnd(endDate);
					}
					vo.setDelFlag(BizConstant.DELETE_FLAG_0);
					vo.setStatus(BizConstant.TRANS_STATUS_1);
					vo.setCreateBy(userId);
					vo.setCreateDate(date);
					vo.setAmtSource(BizConstant.VIP_AMT_RESOURCE_1);
					vo.setBusId(uuid);
					vo.setAgentId(sysUser.getAgentId());
					String vipId = sysUserDao.vipSavaByUser(vo);
					// A balance payment logs a money expense row (direction 1, source 0) carrying
					// the balance after deduction. A bean payment logs a bean row (source 2)
					// carrying the beans left.
					if ("1".equals(payType)) {
						JlFundsDetail jlFundsDetail = new JlFundsDetail();
						jlFundsDetail.setId(UuidUtil.uuid());
						jlFundsDetail.setUserId(userId);
						jlFundsDetail.setUserType("1");
						jlFundsDetail.setFundsDirect("1");    //"0"收入 "1"支出
						jlFundsDetail.setAmt(amt);
						jlFundsDetail.setBalance(sysUserAssets.getBalance());
						jlFundsDetail.setContent(content);
						jlFundsDetail.setStatus("1");
						jlFundsDetail.setFundsSource("0");
						jlFundsDetail.setDelFlag("0");
						jlFundsDetail.setCreateBy("system");
						jlFundsDetail.setCreateDate(date);
						jlFundsDetail.setBusId(vipId);
						jlFundsDetail.setAgentId(sysUserAssets.getAgentId());
						fundsDao.insetByVip(jlFundsDetail);
					}
					if ("2".equals(payType)) {      //精灵豆
						JlJldDetail jlJldDetail = new JlJldDetail();
						jlJldDetail.setId(UuidUtil.uuid());
						jlJldDetail.setUserId(userId);
						jlJldDetail.setUserType("1");
						jlJldDetail.setFundsDirect("1");      // 支出
						jlJldDetail.setAmt(bcam);
						jlJldDetail.setBalance(sysUserAssets.getBeansNum());      // 余额
						jlJldDetail.setContent(content);
						jlJldDetail.setStatus("1");
						jlJldDetail.setFundsSource("2");
						jlJldDetail.setDelFlag("0");
						jlJldDetail.setCreateBy("system");
						jlJldDetail.setCreateDate(date);
						jlJldDetail.setBusId(vipId);
						jlJldDetail.setAgentId(sysUserAssets.getAgentId());
						fundsDao.jldInsert(jlJldDetail);
					}
					// Both helpers run in this transaction, so an exception in receive or
					// generUserInfo reaches the catch and rolls back the purchase as well.
					receive(userId);                                                 //买家升级VIP更新接单量信息
					// Only one-year plans pay the promoter; vo.getId() is passed as the VIP id for
					// the promoter records.
					if(memberTimeType.equals("7")) {                                 //用户升级1年VIP生成推广会员信息
						generUserInfo(userId, date, sysUserAssets.getAgentId(),jlRecharge.getRemark(), vo.getId());
					}
					return MtopResult.of(Message.VIP_RECHARGE_SUCCESS);
				} else {
					return MtopResult.of(ErrorMsgEnum.PAY_PWD_EXCEPTION.getMsg(), ErrorMsgEnum.PAY_PWD_EXCEPTION.getCode());
				}
			} else {
				return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
			}
		} catch (Exception e) {
			// Because the exception is caught, Spring would otherwise commit. Marking the
			// transaction rollback-only undoes the asset update and every inserted row.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 商家查看资金页面基本信息
	 *
	 * @param userId 会员编号
	 * @return
	 */
	@Override
	public MtopResult userByBalance(String userId) {
		// Returns the asset summary map from the DAO as is, with no check on userId.
		Map<String, Object> list = sysUserAssetsDao.userByBalance(userId);
		return MtopResult.of(list);
	}


	/**
	 * 商家查看，vip详查
	 *
	 * @param userId 会员编号
	 * @return
	 */
	@Override
	public MtopResult VIPByDetails(String userId) {
		// Returns the VIP rows from the DAO unchanged.
		List<Map<String, Object>> list = sysUserDao.VIPByDetails(userId);
		return MtopResult.of(list);
	}

	/**
	 * 发布任务支付
	 *
	 * @param userId     会员编号
	 * @param payPwd     支付密码
	 * @param amt        金额
	 * @param serviceFee 服务费
	 * @param freezeAmt  冻结金额
	 * @param busiId     业务编号
	 * @param taskNo     任务编号
	 * @return
	 */
	@Override
	@Transactional
	public MtopResult taskPay(String userId, String payPwd, BigDecimal amt, BigDecimal serviceFee, BigDecimal freezeAmt, String busiId, String taskNo) {
		try {
			// freezeAmt and serviceFee are not null-checked here; a null one throws at signum, and
			// the catch returns SYS_EXCEPTION.
			if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(payPwd) || amt == null || StringUtils.isEmpty(busiId)) {
				return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
			}
			if (amt.signum() < 0 || freezeAmt.signum() < 0 || serviceFee.signum() < 0) {
				return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
			}
			// A missing user throws on getPayPwd, and the catch turns that into SYS_EXCEPTION.
			SysUser user = sysUserDao.selectByPrimaryKey(userId);
			if (!EncodeUtil.validatePassword(payPwd, user.getPayPwd())) {
				return MtopResult.of(ErrorMsgEnum.PAY_PWD_EXCEPTION.getMsg(), ErrorMsgEnum.PAY_PWD_EXCEPTION.getCode());
			}
			SysUserAssets assets = sysUserAssetsDao.selectById(userId);
			BigDecimal balance = assets.getBalance();
			// Balance must cover amt and also freezeAmt plus serviceFee, but only freezeAmt and
			// serviceFee are taken off. Example: balance 100, amt 90, freeze 80, fee 5 passes; the
			// ledger rows show 20 then 15, the stored balance becomes 15 and 80 is added to the
			// frozen amount.
			if (balance == null || balance.compareTo(amt) < 0 || balance.compareTo(freezeAmt.add(serviceFee)) < 0) {
				return MtopResult.of(ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
			}
			//虚拟流水 冻结本金
			balance = balance.subtract(freezeAmt);
			BigDecimal freAmt = assets.getFreezeAmt();
			if (freAmt == null) {
				freAmt = BigDecimal.ZERO;
			}
			freAmt = freAmt.add(freezeAmt);
			assets.setFreezeAmt(freAmt);
			// String.replace swaps every underscore in the message template for the task number.
			String content = BizConstant.FUNDS_MSG_0.replace("_", taskNo);
			// Expense row (direction 1, source 3) carrying the running balance after the freeze.
			fundsDao.addFundsDtl(userId, user.getUserType(), freezeAmt, balance, content, "1", "3", BizConstant.TRANS_STATUS_1, "", busiId, user.getAgentId(), userId);
			// Blocks the thread for one second between the two ledger inserts while the
			// transaction stays open.
			Thread.sleep(1000L);
			//虚拟流水 支付服务费
			balance = balance.subtract(serviceFee);
			content = BizConstant.FUNDS_MSG_1.replace("_", taskNo);
			fundsDao.addFundsDtl(userId, user.getUserType(), serviceFee, balance, content, "1", "3", BizConstant.TRANS_STATUS_1, "", busiId, user.getAgentId(), userId);
			// The asset row is saved once, after both ledger rows, with the new balance and the
			// new frozen amount together.
			assets.setBalance(balance);
			sysUserAssetsDao.updateByIdSelective(assets);
			return MtopResult.SUCCESS;
		} catch (Exception e) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 商家明细列表(资金模块)
	 *
	 * @param userId     会员编号
	 * @param fundsDirect  交易方向
	 * @param selectTime   查询条件
	 * @param beginDate    开始时间
	 * @param endDate      结束时间
	 * @param pageNo       页码
	 * @param pageSize     每页条数
	 * @return
	 */
	@Override
	public MtopResult sellerFundsDetail(String userId, String fundsDirect, String selectTime, String beginDate, String endDate, int pageNo, int pageSize) {
		// The seller's asset bean is turned into map entries first, then the page list and total
		// are added next to them.
		Map<String, Object> mapResult = new HashMap<>(16);
		mapResult.putAll(BeanUtils.transBean2Map(assectsDao.sellerAssets(userId)));
		// PageHelper pages only the next query. This call must therefore come after sellerAssets
		// and right before the detail query, or it would page the assets lookup instead.
		PageHelper.startPage(pageNo, pageSize);
		List<SellerFundsDetailVo> detailVos = fundsDetailDao.sellerFundsDetail(userId, fundsDirect, selectTime, beginDate, endDate);
		PageModel<SellerFundsDetailVo> pageModel = PageTools.buildPageModel(detailVos);
		mapResult.put("list",pageModel.getList());
		mapResult.put("totalRow", pageModel.getTotalRow());
		return MtopResult.of(mapResult);
	}

	/**
	 * 买家奖金明细列表(资金模块)
	 *
	 * @param userId id
	 * @param fundsDirect fundsDirect
	 * @param fundsSource fundsSource
	 * @param status status
	 * @param pageNo pageNo
	 * @param pageSize pageSize
	 * @return
	 */
	@Override
	public MtopResult buyerFundsDetail(String userId, String fundsDirect, String fundsSource, String status, int pageNo, int pageSize) {
		//获取账户信息
		SysUserAssets userAssets = assectsDao.selectById(userId);
		// No try block here; a user with no asset row throws a NullPointerException to the caller.
		Map<String, Object> mapResult = new HashMap<>(16);
		mapResult.put("balance", userAssets.getBalance());
		mapResult.put("brokerage", userAssets.getBrokerage());
		PageHelper.startPage(pageNo, pageSize);
		List<BuyerFundsDetailVo> detailVos = fundsDetailDao.buyerFundsDetail(userId, fundsDirect, fundsSource, status);
		PageModel<BuyerFundsDetailVo> pageModel = PageTools.buildPageModel(detailVos);
		mapResult.put("list", pageModel.getList());
		mapResult.put("totalRow", pageModel.getTotalRow());
		return MtopResult.of(mapResult);
	}

	/**
	 * 撤销任务解冻金额（资金）
	 *
	 * @param userId     会员编号
	 * @param amt        金额
	 * @param serviceFee 服务费
	 * @param freezeAmt  冻结金额
	 * @param busiId     业务编号
	 * @param taskNo     任务编号
	 * @return
	 */
	@Override
	@Transactional
	public MtopResult cancelTask(String userId, BigDecimal amt, BigDecimal serviceFee, BigDecimal freezeAmt, String busiId, String taskNo) {
		try {
			// There is no password or sign check here, unlike taskPay; a null freezeAmt or
			// serviceFee throws inside the try and rolls back.
			if (StringUtils.isEmpty(userId) || amt == null || StringUtils.isEmpty(busiId)) {
				return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
			}
			SysUser user = sysUserDao.selectByPrimaryKey(userId);
			SysUserAssets assets = sysUserAssetsDao.selectById(userId);
			BigDecimal balance = assets.getBalance();
			if (balance == null) {
				balance = BigDecimal.ZERO;
			}
			//虚拟流水 解冻本金
			balance = balance.add(freezeAmt);
			BigDecimal freAmt = assets.getFreezeAmt();
			if (freAmt == null) {
				freAmt = BigDecimal.ZERO;
			}
			freAmt = freAmt.subtract(freezeAmt);
			assets.setFreezeAmt(freAmt);
			String content = BizConstant.FUNDS_MSG_2.replace("_", taskNo);
			// Income rows (direction 0, source 3) mirror the two expense rows that taskPay writes
			// for the same task.
			fundsDao.addFundsDtl(userId, user.getUserType(), freezeAmt, balance, content, "0", "3", BizConstant.TRANS_STATUS_1, "", busiId, user.getAgentId(), userId);
			Thread.sleep(1000L);
			//虚拟流水 返还服务费
			balance = balance.add(serviceFee);
			content = BizConstant.FUNDS_MSG_3.replace("_", taskNo);
			fundsDao.addFundsDtl(userId, user.getUserType(), serviceFee, balance, content, "0", "3", BizConstant.TRANS_STATUS_1, "", busiId, user.getAgentId(), userId);
			assets.setBalance(balance);
			sysUserAssetsDao.updateByIdSelective(assets);
			return MtopResult.SUCCESS;
		} catch (Exception e) {
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 查询商家今日赠单及天数
	 * @param userId
	 * @return
	 */
	@Override
	public MtopResult findByTask(String userId) {
		// The open order count, the task record and the asset map are combined into one UserVipVo
		// holding level, end date, order count and day count.
		Integer ordreNum = userVipDao.findByOrder(userId);
		JlUserVip jlUserVip = userVipDao.findByTask(userId);
		Map<String,Object> map = sysUserAssetsDao.findByVipEndDate(userId);
		UserVipVo userVipVo = new UserVipVo();
		// A null asset map throws here. Levels 2 and 3 both report as type 2, and any other value
		// is passed through.
		String vip = (String) map.get("vip");
		Date vipEndDate =  (Date) map.get("vip_end_date");
		if("2".equals(vip) || "3".equals(vip)){
			userVipVo.setVipType("2");
		}else{
			userVipVo.setVipType(vip);
		}
		if("1".equals(vip) || "2".equals(vip) || "3".equals(vip)) {
			userVipVo.setVipendDate(vipEndDate);
		}
		// With no task record but a known order count, the count is capped at 60 and the day count
		// starts at 1.
		if(jlUserVip == null&& ordreNum !=null){
			if(ordreNum>60){
				ordreNum=60;
			}
			userVipVo.setNewOrder(ordreNum);
			userVipVo.setTaskDate(1);
			return MtopResult.of(userVipVo);
		}
		Date date = new Date();
		if(jlUserVip != null){
			Date oneNumDate = jlUserVip.getOneNumDate();
			Integer completeNum = jlUserVip.getCompleteNum();
			// completeNum is unboxed here, so a null value throws.
			if(completeNum>0) {
                if (ordreNum != null && oneNumDate != null) {
                    // Example: 45 completed plus 20 open gives 65, capped to 60. If daysOfTwoDate
                    // returns 3, the day count is 4.
                    int i = completeNum + ordreNum;
                    if (i > 60) {
                        i = 60;
                    }
                    userVipVo.setNewOrder(i);
                    int time = DateHelper.daysOfTwoDate(oneNumDate, date) + 1;
                    userVipVo.setTaskDate(time);
                } else if (oneNumDate != null && ordreNum == null) {
                    userVipVo.setNewOrder(completeNum);
                    int time = DateHelper.daysOfTwoDate(oneNumDate, date) + 1;
                    userVipVo.setTaskDate(time);
                }
                return MtopResult.of(userVipVo);
            }else{
                // With nothing completed yet, the open orders are reported, capped at 60, or 0
                // when unknown.
                userVipVo.setNewOrder(ordreNum == null ? 0 : Math.min(ordreNum, 60));
                userVipVo.setTaskDate(1);
                return  MtopResult.of(userVipVo);
            }
		}else{
			// Reached only when there is no task record and no order count.
			userVipVo.setNewOrder(0);
			userVipVo.setTaskDate(1);
			return MtopResult.of(userVipVo);
		}
	}


	/**
	 * Resets each of the buyer's order-quota rows to the dictionary quota while keeping the number
	 * already used.
	 */
	private void receive(String Buyerid) {
		List<SysUserReceive>  sysUserReceive =  sysUserReceviceDao.findByreceive(Buyerid);
		 if(sysUserReceive!=null && sysUserReceive.size()>0){
             int receiveNum = 0;
             // The quota is the account_number dictionary entry with sort 2. If several match, the
             // last one wins; if none match, the quota stays 0. A value that is not numeric throws
             // NumberFormatException.
             List<SysDict> list =  SysCacheUtils.getDictList("account_number");
             for (SysDict sysDict : list) {
                 int sort = sysDict.getSort();
                 if(sort==2) {
                     receiveNum = Integer.parseInt(sysDict.getValue());
                 }
             }
			 for (SysUserReceive updateReceive:sysUserReceive) {
				 int leftNum = updateReceive.getLeftNum();
				 int totalNum = updateReceive.getTotalNum();
				 // Example: quota 10, old total 5 and 2 left means 3 were used, so the row becomes
				 // total 10 and 7 left.
				 int newLeftNum =  receiveNum-totalNum+leftNum;
				 updateReceive.setTotalNum(receiveNum);
				 updateReceive.setLeftNum(newLeftNum);
				 updateReceive.setUpdateDate(new Date());
				 updateReceive.setUpdateBy(Buyerid);
				 sysUserReceviceDao.saveByreceiv(updateReceive);
			 }
		 }
	}

	/**
	 * 推荐者明细列表
	 *
	 * @param userId
	 * @param fundsDirect
	 * @param beginDate
	 * @param endDate
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@Override
	public MtopResult extendUserFundsDetail(String userId, String fundsDirect, String beginDate, String endDate, int pageNo, int pageSize) {
		Map<String, Object> mapResult = new HashMap<>(16);
		PageHelper.startPage(pageNo, pageSize);
		// Reuses the seller detail query with no selectTime filter. Note that the count is
		// returned under the key total, not totalRow.
		List<SellerFundsDetailVo> detailVos = fundsDetailDao.sellerFundsDetail(userId, fundsDirect, null, beginDate, endDate);
		PageModel<SellerFundsDetailVo> pageModel = PageTools.buildPageModel(detailVos);
		mapResult.put("list", pageModel.getList());
		mapResult.put("total", pageModel.getTotalRow());
		return MtopResult.of(mapResult);
	}


	/**
	 * 用户升级1年VIP时给推广者返还推广会员费用
	 * @param userId
	 * @param date
	 * @param bgUserId
	 * @param remark
	 * @param vipId
	 */
	public void generUserInfo(String userId, Date date,String bgUserId,String remark,String vipId){
		// Nothing happens when the buyer has no promotion record.
		JlGeneralizeList  generalizeList= generalizeListDao.selectByUserId(userId);
		if(generalizeList!=null){
			String generUserType = generalizeList.getUserType();
			String generUserId = generalizeList.getGenerUserId();
			BigDecimal memberFee = generalizeList.getMemberFee();     // 已提取会员费用
			// Only a promoter of user type 1 whose member fee flag is still 0 is paid. The flag is
			// set to 1 below, so a later one-year purchase by the same buyer pays nothing.
			if(generUserType.equals("1") &&"0".equals(generalizeList.getMemberType())){
				BigDecimal extendAmt = BigDecimal.ZERO;               // 推广会员费用
				SysUser user = sysUserDao.querySysUserById(userId);
				// The fee is the configured buyerAmt for 0, rounded half-up to two decimals; for
				// example 9.995 becomes 10.00.
				extendAmt =  spreadConfigDao.buyerAmt("0").setScale(2, BigDecimal.ROUND_HALF_UP);
				String content = "推广买家(ID:" + user.getUserCode() + ")充值VIP，抽取推广会员费用(" + extendAmt + ")";
				String fundsSource = "6";     //6推广买家返会员费
				generalizeList.setMemberType("1");
				// The fee already drawn is increased by this payment, so memberFee must not be
				// null.
				generalizeList.setMemberFee(memberFee.add(extendAmt));
				generalizeList.setUpdateDate(date);
				generalizeList.setUpdateBy(bgUserId);
				generalizeListDao.updateSelective(generalizeList);
				// The promoter's balance and brokerage both rise by the same amount, and the new
				// balance is logged in both records below.
				SysUserAssets userAssets = userAssectsDao.selectById(generUserId);
				BigDecimal balance = userAssets.getBalance().add(extendAmt);
				userAssets.setBalance(balance);
				userAssets.setBrokerage(userAssets.getBrokerage().add(extendAmt));
				userAssets.setUpdateDate(date);
				userAssets.setUpdateBy(bgUserId);
				userAssectsDao.updateByIdSelective(userAssets);
				// 添加推广明细记录
				generalizeDetailDao.addGeneralizeDetail(userId, generUserType, generUserId, user.getQq(), user.getMobile(), generalizeList.getGeneralizeDate(), extendAmt, content, bgUserId, remark, date, "2",0,balance,vipId);
				// 添加扩展用户流水明细
				fundsDetailDao.addFundsDtl(generUserId, generUserType, extendAmt, balance, content, "0",fundsSource,"1", remark, vipId,userAssets.getAgentId(),bgUserId);
			}
		}
	}

	/** 
	 * 商家明细列表(资金模块) 导出数据
	 * @param userId 用户id
	 * @param fundsDirect 交易方式，0为收入，1为支出,"": 全部
	 * @param selectTime 查询条件,"":全部 0近1天 1近1月 2近3月 3近6月
	 * @param beginDate 开始时间
	 * @param endDate 结束时间
	 * @return 
	 */
	@Override
	public MtopResult exportSellerFundsDetail(String userId, String fundsDirect, String selectTime, String beginDate, String endDate) {
		// The export is not paged, so every matching row is returned together with the file name
		// and headers for the caller to write out.
		List<ExportSellerFundsDetailVo>  detailVos=  fundsDetailDao.exportSellerFundsDetail(userId,fundsDirect,selectTime,beginDate,endDate);
		Map<String, Object> resultMap = new HashMap<>(16);
		String fileName = "资金明细";
		// Six column headers, which are expected to match the fields of ExportSellerFundsDetailVo.
		String[] headers = new String[]{"创建时间", "交易类型", "交易金额", "状态","说明","审核备注"};
		resultMap.put("list",detailVos);
		resultMap.put("fileName",fileName);
		resultMap.put("headers",headers);
		return MtopResult.of(resultMap);
	}
}
