/*
 * Sells seller VIP memberships priced by the "vip_seller_amt" dictionary, either paid at once from
 * the account balance or filed as a bank-card payment that waits for audit. initVipRechargePage
 * returns the balance and the price options, and the chosen option's "extr" key must equal
 * memberTimeType. The balance path debits the asset row and moves the VIP end date forward through
 * DateUtils.getTime by 1, 3 or 12. It then writes JlRecharge, JlVip and funds-detail rows and runs
 * referral commission through generUserInfo and fundsDetailInfo, which credit the referrer's
 * assets. The class is @Transactional, and both recharge methods mark the transaction
 * rollback-only on any exception.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.JlVip;
import com.zenbeto.cmn.domain.SysDict;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.funds.dao.ExtendConfigDao;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.GeneralizeDetailDao;
import com.zenbeto.funds.dao.GeneralizeListDao;
import com.zenbeto.funds.dao.SellerRoleDao;
import com.zenbeto.funds.dao.SpreadConfigDao;
import com.zenbeto.funds.dao.SysUserAssetsDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.dao.UserAssectsDao;
import com.zenbeto.funds.domain.msg.ErrorMsgEnum;
import com.zenbeto.funds.domain.msg.Message;
import com.zenbeto.funds.domain.utils.BizConstant;
import com.zenbeto.funds.domain.utils.DateUtils;
import com.zenbeto.funds.service.SellerVipRechargeService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.EncodeUtil;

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

/**
 * 商家会员充值
 */
@Transactional
@Service
public class SellerVipRechargeServiceImpl implements SellerVipRechargeService {

	@Resource
	private SysUserDao sysUserDao;
	@Resource
	private SysUserAssetsDao sysUserAssetsDao;
	@Resource
	private GeneralizeListDao  generalizeListDao;
	/**
	 * Supplies a platform referrer's commission ratio and the date window in which that referrer
	 * is paid.
	 */
	@Resource
	private  ExtendConfigDao  extendConfigDao;
	/**
	 * Supplies the flat amount for buyer referrals and the rate for seller referrals.
	 */
	@Resource
	private SpreadConfigDao spreadConfigDao;
	/**
	 * Like sysUserAssetsDao, this loads SysUserAssets by id; here it is used for the referrer's
	 * row in fundsDetailInfo.
	 */
	@Resource
	private UserAssectsDao userAssectsDao;
	@Resource
	private GeneralizeDetailDao generalizeDetailDao;
	@Resource
	private FundsDetailDao fundsDetailDao;
	@Resource
	private SellerRoleDao sellerRoleDao;

	/**
	 * 会员充值初始化界面
	 * @param  userId
	 * @return
	 */
	@Override
	public MtopResult initVipRechargePage(String userId) {
		try {
			Map<String, Object>  dataList = new HashMap<>();
			// An empty or null userId skips every lookup and gives PARAM_IS_NULL.
			if (StringUtils.isNotEmpty(userId)) {
				// 用户资产表
				SysUserAssets  sysUserAssets =  sysUserAssetsDao.selectById(userId);
				// 查询账户余额
				BigDecimal  balance =  sysUserAssets.getBalance();
				// 查询系统字典表
				List<SysDict> sysDicts = SysCacheUtils.getDictList("vip_seller_amt");
				dataList.put("balance", balance);
				// These are the price options under dictionary "vip_seller_amt". The type passed
				// to the recharge methods selects one of them by its "extr" field, which is also
				// the memberTimeType it buys.
				dataList.put("sysDicts", sysDicts);
				return MtopResult.of(dataList);
			}
			return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
		} catch (Exception e) {
			// Unlike the recharge methods, nothing is written here, so no rollback is marked.
			e.printStackTrace();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 账户余额充值
	 * 
	 * @param userId
	 * @param payPwd 支付密码
	 * @param memberTimeType
	 *            开通长度类型（1、2、3）
	 * @param type
	 *            开通金额类型（用于从字典表取值）
	 * @param rechargeType
	 *            充值类型，固定为用户充值
	 * @param payType
	 *            支付类型，固定为账户余额
	 * @return
	 */
	@Override
	public MtopResult rechargeByBalance(String userId, String payPwd, String memberTimeType, String type, String rechargeType, String payType) {
		try {
			// The passed rechargeType and payType are always replaced, so the emptiness checks on
			// them below always pass.
			rechargeType = "0";// 用户充值
			payType = "1";// 账户余额
			// 默认是新开通
			String renew = "1";
			// memberTimeType is not checked for emptiness on its own: a null value makes
			// type.equals return false, so the request still ends as PARAM_IS_NULL.
			if (StringUtils.isNotEmpty(userId) && StringUtils.isNotEmpty(payPwd) && StringUtils.isNotEmpty(type) && StringUtils.isNotEmpty(rechargeType)
					&& StringUtils.isNotEmpty(payType) && type.equals(memberTimeType)) {
				SysUser user = sysUserDao.selectByPrimaryKey(userId);
				if (user != null) {
					// 判断支付密码
					String pwd = user.getPayPwd();
					if (EncodeUtil.validatePassword(payPwd, pwd)) {
						// 开通金额
						SysDict sysDict = SysCacheUtils.getDict("vip_seller_amt", "extr", type);
						// Takes the option whose "extr" equals type. A non-numeric value throws
						// NumberFormatException, which the catch turns into SYS_EXCEPTION.
						BigDecimal amt = new BigDecimal(sysDict.getValue());
						// 查询账户余额
						SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
						BigDecimal balance = sysUserAssets.getBalance();
						// 如果账号余额大于等于充值金额是可以充值的
						if (balance != null && balance.compareTo(amt) >= 0) {
							Date d = new Date();
							// 修改balance
							sysUserAssets.setBalance(balance.subtract(amt));
							// 修改vip身份
							sysUserAssets.setVip("1");
							// Every balance purchase sets selectNum to 600, for a new membership
							// and a renewal alike.
							sysUserAssets.setSelectNum(600);
							Date endDate = sysUserAssets.getVipEndDate();
							// The start date of the JlVip record defaults to now and is moved to
							// the old end date only for a renewal.
							Date vipStartDate = d;
							// 已有会员且未过期时为续费，从原到期日往后延长
							if (memberTimeType.equals("1")) {
								// A null end date means the account never had a VIP term, so the
								// term starts now.
								if (endDate != null) {
									vipStartDate = endDate;
									// A negative day interval is handled as an expired membership.
									// The stored start date and the JlVip record start now, the new
									// end date counts from now, and renew stays "1". Otherwise renew
									// becomes "2" and both count from the old end date.
									if (DateHelper.getDayInterval(d, endDate) < 0) {
										sysUserAssets.setVipStartDate(d);
										vipStartDate = d;
										endDate = d;
									} else {
										renew = "2";
									}
									// For example, an end date ten days ahead gives a non-negative
									// interval, renew "2", and a new end one unit past the old
									// end. An interval of 0 also counts as active.
									endDate = DateUtils.getTime(endDate, 1);
								} else {
									sysUserAssets.setVipStartDate(d);
									endDate = DateUtils.getTime(d, 1);
								}
							} else if (memberTimeType.equals("2")) {
								if (endDate != null) {
									vipStartDate = endDate;
									if (DateHelper.getDayInterval(d, endDate) < 0) {
										sysUserAssets.setVipStartDate(d);
										vipStartDate = d;
										endDate = d;
									} else {
										renew = "2";
									}
									endDate = DateUtils.getTime(endDate, 3);
								} else {
									sysUserAssets.setVipStartDate(d);
									endDate = DateUtils.getTime(d, 3);
								}
							} else if (memberTimeType.equals("3")) {
								if (endDate != null) {
									vipStartDate = endDate;
									if (DateHelper.getDayInterval(d, endDate) < 0) {
										sysUserAssets.setVipStartDate(d);
										vipStartDate = d;
										endDate = d;
									} else {
										renew = "2";
									}
									endDate = DateUtils.getTime(endDate, 12);
								} else {
									sysUserAssets.setVipStartDate(d);
									endDate = DateUtils.getTime(d, 12);
								}
							} else {
								// Any memberTimeType other than "1", "2" or "3" returns here. The
								// balance change was made only on the object, so nothing has been
								// saved yet.
								return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
							}
							sysUserAssets.setVipEndDate(endDate);
							// A single selective update saves the new balance, the vip flag,
							// selectNum and the dates.
							sysUserAssetsDao.updateByIdSelective(sysUserAssets);
							// 把数据插入JL_RECHARGE.充值表
							JlRecharge recharge = new JlRecharge();
							recharge.setMobile(user.getMobile());
							recharge.setUserId(userId);
							recharge.setRechargeType(rechargeType);
							recharge.setPayType(payType);
							recharge.setUserType(user.getUserType());
							recharge.setAmt(amt);
							recharge.setVipLimit(memberTimeType);
							// 会员Id
							recharge.setVipId("1");
							// 创建人
							recharge.setCreateBy(userId);
							// 创建时间
							recharge.setCreateDate(d);
							// 删除标志
							recharge.setDelFlag(BizConstant.DELETE_FLAG_0);
							// The record is marked AUDIT_STATUS_1 at once, whereas the bank-card
							// path writes AUDIT_STATUS_0.
							recharge.setStatus(BizConstant.AUDIT_STATUS_1);
							recharge.setAgentId(user.getAgentId());
							recharge.setRenew(renew);
							recharge.setBankNo("平台账户");
							// The id returned here becomes the JlVip busId, which links the
							// membership record to this recharge row.
							String busiId = sysUserDao.save(recharge);
							// vip信息写入记录表
							JlVip vip = new JlVip();
							vip.setUserId(userId);
							vip.setUserType(user.getUserType());
							vip.setVipLimit(memberTimeType);
							vip.setAmt(amt);
							vip.setVipStart(vipStartDate);
							vip.setVipEnd(endDate);
							vip.setStatus(BizConstant.TRANS_STATUS_1);
							vip.setCreateBy(userId);
							vip.setCreateDate(d);
							vip.setBusId(busiId);
							vip.setAgentId(user.getAgentId());
							vip.setAmtSource(BizConstant.VIP_AMT_RESOURCE_0);
							vip.setDelFlag(BizConstant.DELETE_FLAG_0);
							// The id returned here is the reference for the member's funds-detail
							// line below.
							String vipId = sysUserDao.saveOrUpdate(vip);
							// 会员资产明细表 账号余额充值商家会员
							String content = BizConstant.VIP_RECORD_TEMPLATE.replace("1_", "会员" + amt);
							// The detail text fills the template's "1_" with the amount and its
							// "2_" with the balance-payment label.
							content = content.replace("2_", BizConstant.VIP_RECHARGE_BY_BALANCE);
							// （账户余额）
							sysUserDao.addFundsDtl(userId, user.getUserType(), "1", amt, BizConstant.TRANS_STATUS_1, content, vipId, "0", sysUserAssets.getBalance(),
									user.getAgentId());
							// 推广人分成
							this.generUserInfo(vip.getUserId(), d, user.getAgentId(), vip.getAmt(), recharge.getRemark(), vip.getId(), recharge.getCreateDate());
							// 写入商家权限
							if("2".equals(user.getUserType())){
								// Only users of type "2" get seller permission "1" here.
								sellerRoleDao.saveSellerPerm("1",userId);
							}
							return MtopResult.of(Message.VIP_RECHARGE_SUCCESS);
						}
						return MtopResult.of(ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getMsg(), ErrorMsgEnum.INSUFFICIENT_BALANCE_EXCEPTION.getCode());
					}
					return MtopResult.of(ErrorMsgEnum.PAY_PWD_EXCEPTION.getMsg(), ErrorMsgEnum.PAY_PWD_EXCEPTION.getCode());
				}
				return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
			}
			return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
		} catch (Exception e) {
			// Every failure is turned into a SYS_EXCEPTION result, so no exception reaches the
			// caller; what was written is rolled back.
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 会员充值
	 * 
	 * @param userId
	 * @param memberTimeType
	 *            开通长度类型（1、2、3）
	 * @param type
	 *            开通金额类型（用于从字典表取值）
	 * @param pictUrl
	 *            图片url
	 * @param remark
	 *            "备注信息"
	 * @param rechargeType
	 *            充值类型，固定为用户充值
	 * @param payType
	 *            支付类型，固定为4
	 * @param bankNo
	 * 
	 * @return
	 */
	@Override
	public MtopResult rechargeByBankCard(String userId, String memberTimeType, String type, String pictUrl, String remark, String rechargeType, String payType,
			String bankNo) {
		try {
			rechargeType = "0";
			// Payment type is always "4" here, compared with "1" for the balance path.
			payType = "4";
			// remark and bankNo may be empty. pictUrl is required here, unlike in rechargeByBalance.
			// In both, memberTimeType is required and must be the price type.
			if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(rechargeType) || StringUtils.isEmpty(payType)
					|| StringUtils.isEmpty(type) || StringUtils.isEmpty(pictUrl) || StringUtils.isEmpty(memberTimeType)
					|| !type.equals(memberTimeType)) {
				// Any missing required field, or a price type that differs from memberTimeType,
				// ends here before any lookup.
				return MtopResult.of(ErrorMsgEnum.PARAM_IS_NULL.getMsg(), ErrorMsgEnum.PARAM_IS_NULL.getCode());
			}
			SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
			if (sysUser != null) {
				Date d = new Date();
				// 开通金额
				SysDict sysDict = SysCacheUtils.getDict("vip_seller_amt", "extr", type);
				BigDecimal amt = new BigDecimal(sysDict.getValue());
				// 查询账户余额
				SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
				// The balance is only read, to snapshot it in the funds-detail row; this path
				// debits nothing.
				BigDecimal balance = sysUserAssets.getBalance();
				// 将数据插入到数据库JL_RECHARGE.充值表（插入一条）
				JlRecharge recharge = new JlRecharge();
				recharge.setMobile(sysUser.getMobile());
				recharge.setUserId(userId);
				recharge.setRechargeType(rechargeType);
				recharge.setPayType(payType);
				recharge.setUserType(sysUser.getUserType());
				recharge.setAmt(amt);
				recharge.setVipLimit(memberTimeType);
				recharge.setVipId("1");
				// 创建人
				recharge.setCreateBy(userId);
				recharge.setCreateDate(d);
				// 删除标志
				recharge.setDelFlag(BizConstant.DELETE_FLAG_0);
				// 默认未审核
				recharge.setStatus(BizConstant.AUDIT_STATUS_0);
				recharge.setRemark(remark);
				recharge.setRechargePhoto(pictUrl);
				recharge.setAgentId(sysUser.getAgentId());
				recharge.setBankNo(bankNo);
				String busiId = sysUserDao.save(recharge);
				// jl_vip写入一条数据
				JlVip vip = new JlVip();
				vip.setUserId(userId);
				vip.setUserType(sysUser.getUserType());
				vip.setVipLimit(memberTimeType);
				vip.setAmt(amt);
				// 默认未审核
				vip.setStatus(BizConstant.TRANS_STATUS_0);
				vip.setCreateBy(userId);
				vip.setCreateDate(d);
				vip.setBusId(busiId);
				vip.setAmtSource(BizConstant.VIP_AMT_RESOURCE_0);
				vip.setDelFlag(BizConstant.DELETE_FLAG_0);
				vip.setAgentId(sysUser.getAgentId());
				String vipId = sysUserDao.saveOrUpdate(vip);
				// 会员资产明细表
				String content = "开通会员（_）";
				content = content.replace("_", amt.toString());
				// The third argument is "0" here and "1" in the balance path, and the status is
				// TRANS_STATUS_0, matching the unaudited recharge.
				sysUserDao.addFundsDtl(userId, sysUser.getUserType(), "0", amt, BizConstant.TRANS_STATUS_0, content, vipId, "0", balance, sysUser.getAgentId());
				return MtopResult.of(Message.SUBMIT_SUCCESS);
			}
			return MtopResult.of(ErrorMsgEnum.USER_NOT_EXIST.getMsg(), ErrorMsgEnum.USER_NOT_EXIST.getCode());
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return MtopResult.of(ErrorMsgEnum.SYS_EXCEPTION.getMsg(), ErrorMsgEnum.SYS_EXCEPTION.getCode());
		}
	}

	/**
	 * 推广人分成处理
	 * 
	 * @param userId
	 * @param date
	 * @param bgUserId
	 * @param vipAmt
	 * @param remark
	 * @param vipId
	 * @param rechargeCreateDate
	 *            充值时间
	 */
	public void generUserInfo(String userId, Date date, String bgUserId, BigDecimal vipAmt, String remark, String vipId, Date rechargeCreateDate) {
		// 根据userId查询推荐人
		JlGeneralizeList generalizeList = generalizeListDao.selectByUserId(userId);
		// 有推荐人时才处理
		if (generalizeList != null) {
			// Type "1" is a buyer referral and type "2" a seller referral; for any other type, no
			// commission is paid.
			String generUserType = generalizeList.getUserType();
			// 拉新人id
			String generUserId = generalizeList.getGenerUserId();
			// 会员费用
			BigDecimal memberFee = generalizeList.getMemberFee();
			// 买家拉新但是会员费用未抽取的
			if (generUserType.equals("1") && "0".equals(generalizeList.getMemberType())) {
				// 买家拉新的
				this.fundsDetailInfo(userId, bgUserId, generUserId, generUserType, remark, vipAmt, vipId, date, memberFee,generalizeList);
			}
			// 拉新人是否是平台
			SysUser extendUser = sysUserDao.querySysUserById(generUserId);
			// After the buyer branch above, a "1" referral still reaches this point, but neither
			// branch acts on it, so a buyer referral is paid at most once.
			if (extendUser.getUserType().equals("4")) {
				// 平台扩展表生效日期
				// 商家拉新的
				if (generUserType.equals("2")) {
					// 在生效时间内才能执行
					if (extendConfigDao.validDateStatus(generUserId, rechargeCreateDate)) {
						this.fundsDetailInfo(userId, bgUserId, generUserId, generUserType, remark, vipAmt, vipId, date, memberFee,generalizeList);
					}
				}
			} else {
				// 推荐人不是平台时，按推广有效期判断
				if (generUserType.equals("2")) {
					// 充值时间不晚于推广有效期
					if (generalizeList.getValidDate().getTime()>=rechargeCreateDate.getTime()) {
						// 在生效时间内才能执行
						this.fundsDetailInfo(userId, bgUserId, generUserId, generUserType, remark, vipAmt, vipId, date, memberFee,generalizeList);
						
					}
				}
			}

		}
	}

	/**
	 * 分成设置
	 * 
	 * @param userId
	 * @param bgUserId
	 * @param generUserId
	 * @param generUserType
	 * @param remark
	 * @param vipAmt
	 * @param vipId
	 * @param date
	 * @param memberFee
	 * @param generalizeList
	 */
	public void fundsDetailInfo(String userId, String bgUserId, String generUserId, String generUserType, String remark, BigDecimal vipAmt, String vipId, Date date,
			BigDecimal memberFee, JlGeneralizeList generalizeList) {
		// 发放给拉新人的金额
		BigDecimal extendAmt = BigDecimal.ZERO;
		// 备注
		String content = "";
		// 查询充值用户信息
		SysUser user = sysUserDao.querySysUserById(userId);
		// 拉新佣金比例
		BigDecimal ratio = BigDecimal.ZERO;
		// 资金来源
		String fundsSource = "5";
		// 如果是买家
		if (generUserType.equals("1")) {
			// 买家拉新买家，按照配置发放给拉新人的金额
			// 查询表spread_config（买家拉新配置表）
			extendAmt = spreadConfigDao.buyerAmt("0").setScale(2, BigDecimal.ROUND_HALF_UP);
			// 抽取推广会员费用
			content = "推广买家(ID:" + user.getUserCode() + ")充值VIP，抽取推广会员费用(" + extendAmt + ")";
			// Buyer-referral payouts are recorded with funds source "6", and seller-referral
			// payouts keep "5".
			fundsSource = "6";
			// This flag is saved by updateSelective below. generUserInfo pays buyer referrals only
			// while it is "0", so the flat fee is taken once per referral.
			generalizeList.setMemberType("1");
		}
		// For seller referrals the payout is vipAmt times a ratio and is not rounded; the buyer
		// amount above is rounded half-up to 2 places.
		if (generUserType.equals("2")) {
			// 商家拉新
			// 获取拉新人信息
			SysUser extendUser = sysUserDao.querySysUserById(generalizeList.getGenerUserId());
			// 平台拉新
			if ("4".equals(extendUser.getUserType())) {
				/**
				 * 根据配置的推广比例计算给拉新人的金额等于vip费用乘配置的推广比例
				 */
				// 根据平台id查询比例
				ratio = extendConfigDao.commissionRatio(generUserId, 1);
				// For example, vipAmt 300 and ratio 0.1 give extendAmt 30.0.
				extendAmt = vipAmt.multiply(ratio);
				// 抽取推广会员费
				content = "推广商家(ID:" + user.getUserCode() + ")充值VIP，抽取推广会员费用(" + extendAmt + ")";
			} else {
				/**
				 * 发放给拉新人的金额等于vip费用乘平台规定商家拉新比例
				 */
				// 根据规则查询商家拉新比例
				ratio = spreadConfigDao.rate("0", "0");
				// The same formula applies, with the rate from spread config instead of the
				// platform's own ratio.
				extendAmt = vipAmt.multiply(ratio);
				// 抽取推广会员费
				content = "推广商家(ID:" + user.getUserCode() + ")充值VIP，抽取推广会员费用(" + extendAmt + ")";
			}
		}
		// 拉新人已赚金额（已经抽取的会员费用）
		generalizeList.setMemberFee(memberFee.add(extendAmt));
		// 修改时间
		generalizeList.setUpdateDate(date);
		// 修改人
		generalizeList.setUpdateBy(bgUserId);
		// 修改JL_GENERALIZE_LIST.推广会员（更新一条）
		generalizeListDao.updateSelective(generalizeList);
		// 资产表（更新一条）sys_user_assets
		SysUserAssets userAssets = userAssectsDao.selectById(generUserId);
		// 总金额
		userAssets.setTotalAmt(userAssets.getTotalAmt().add(extendAmt));
		// 账号余额
		BigDecimal balance = userAssets.getBalance().add(extendAmt);
		// This credited balance is the post-payout balance written to both detail rows below.
		userAssets.setBalance(balance);
		// 拉新金额
		userAssets.setBrokerage(userAssets.getBrokerage().add(extendAmt));
		userAssets.setUpdateDate(date);
		userAssets.setUpdateBy(bgUserId);
		// The referrer's total, balance and brokerage each rise by extendAmt in one selective
		// update.
		userAssectsDao.updateByIdSelective(userAssets);
		// 写入推广明细表
		generalizeDetailDao.addGeneralizeDetail(userId, generUserType, generUserId, user.getQq(), user.getMobile(), generalizeList.getGeneralizeDate(), extendAmt, content,
				bgUserId, remark, date, "2", ratio.multiply(SpreadConfigDao.RATE).intValue(), balance, vipId);
		// 资金明细表（插入一条） fundsSource
		fundsDetailDao.addFundsDtl(generUserId, generUserType, extendAmt, balance, content, "0", fundsSource, "1", remark, vipId, userAssets.getAgentId(), bgUserId);

	}

}
