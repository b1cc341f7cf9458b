/*
 * Handles cash withdrawals for buyers and sellers. Two init-page methods gather the balance,
 * version, fee settings from the dictionary cache and card data into a map for the client. Two
 * withdraw methods check the pay password, a weekday working-hours window, the amount and
 * withdrawal counts, then work out fees. Every successful path first writes the reduced balance
 * through updateUserAssets, which carries a version number. Only when that write affects a row
 * does it call withdrawStatus, which inserts the withdrawal record and its ledger lines.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlWithdrawCash;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.msg.ExceptionMsgEnum;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;
import com.zenbeto.cmn.vo.uc.UserBankVo;
import com.zenbeto.funds.dao.FundsDetailDao;
import com.zenbeto.funds.dao.JldDetailDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.dao.UserAssectsDao;
import com.zenbeto.funds.dao.UserCardDao;
import com.zenbeto.funds.dao.WithdrawDao;
import com.zenbeto.funds.service.WithdrawService;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;
import com.zenbeto.phoenix.utils.EncodeUtil;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户提现
 */
@Service
public class WithdrawServiceImpl implements WithdrawService {

	/**
	 * Holds withdrawal records: inserted by withdrawStatus and counted per period, with flag 1 for
	 * the daily buyer check and 0 for the monthly counts.
	 */
	@Resource
	private WithdrawDao cashDao;
	@Resource
	private FundsDetailDao detailDao;
	@Resource
	private UserAssectsDao assectsDao;
	@Resource
	private UserCardDao cardDao;
	@Resource
	private SysUserDao userDao;
	/**
	 * Writes bean ledger entries, used only when a buyer pays fees in beans.
	 */
	@Resource
	private JldDetailDao jldDetailDao;
	
	
	/**
	 * 提现信息入库
	 * @param userId
	 * @param mobile
	 * @param account
	 * @param amt
	 * @param fee
	 */
	@Override
	public int withdrawStatus(String userId,String mobile,BigDecimal amt,String userType,String account,BigDecimal receiveAmt,BigDecimal fee,
			BigDecimal preBalance,String agentId,Date createDate,String urgentStatus,String beansStatus,int beansNum,int preBeansNum,BigDecimal urgentAmt,int urgentNum,String remark){
		// Builds a withdrawal record keyed by a fresh UUID, which also links the ledger rows
		// written below; status and delFlag start at "0", and the creator is the withdrawing user.
		JlWithdrawCash cash = new JlWithdrawCash();
		String uuId = UuidUtil.uuid();
		cash.setId(uuId);
		cash.setUserId(userId);
		cash.setMobile(mobile);
		cash.setUserType(userType);
		cash.setAccount(account);
		cash.setAmt(amt);
		cash.setReceiveAmt(receiveAmt);
		cash.setFee(fee);
		cash.setStatus("0");
		cash.setDelFlag("0");
		cash.setPreBalance(preBalance);
		cash.setCreateBy(userId);
		cash.setCreateDate(createDate);
		cash.setUrgentStatus(urgentStatus);
		cash.setUrgentAmt(urgentAmt);
		cash.setBeansStatus(beansStatus);
		cash.setBeansNum(beansNum);
		cash.setPreBeansNum(preBeansNum);
		cash.setUrgentNum(urgentNum);
		cash.setRemark(remark);
		cash.setAgentId(agentId);
		int cashStatus =cashDao.insertSelective(cash);

		// Ledger lines are written only when the insert affected a row; on 0 nothing else is
		// written and 0 is returned.
		if(cashStatus>0){
		  // The funds ledger logs the balance after withdrawal as preBalance minus amt, e.g. 1000
		  // and 300 give 700, so preBalance must not be null.
		  detailDao.addFundsDtl(userId, userType, amt,preBalance.subtract(amt), "用户提现("+amt+")", "1", "4", "0","",uuId,agentId,userId);
          if("1".equals(beansStatus)){
        	  // The bean total adds fee beans and urgent beans, e.g. 400 plus 5000 gives 5400, and
        	  // the remaining count logged is preBeansNum minus that total.
        	  int  totalBeansFee= beansNum+urgentNum;  
        	  jldDetailDao.addJldDetail(userId, userType, "1", totalBeansFee,preBeansNum-totalBeansFee,
	      		     	"用户提现手续费:"+totalBeansFee+"个精灵豆", "0",
 	      		        "0" , uuId ,  agentId , userId , createDate);
          }
		  return 1;
		}else {
			return  0;
		}
	}
	
	
	/**
	 * 买家提现初始页面
	 * @param userId
	 * @return
	 */
	@Override
	public MtopResult buyerWithdrawInitPage(String userId) {
		Map<String, Object> params = new HashMap<String, Object>(16);
		List<UserBankVo> voList=cardDao.userBankList(userId);
		BigDecimal withdrawMinFee=BigDecimal.ZERO;
		BigDecimal withdrawMaxFee=BigDecimal.ZERO;
		BigDecimal amt=BigDecimal.ZERO;
		BigDecimal urgentAmt=BigDecimal.ZERO;
		int version=0;
		int  beansNum=0;
		int  withdrawNum=0;
		
		//有银行卡后，才展示信息
		if(voList!=null){
			// Only a null card list skips this block; an empty list still loads assets, which must
			// exist for the user or getBalance throws.
			SysUserAssets userAssets = assectsDao.selectById(userId);
			//买家手续费费率
	        String fee=SysCacheUtils.getDict("buyer_wd_fee", "value", "0").getLabel();
	    	// The buyer fee label holds two rates joined by an underscore. par[0] is sent as
	    	// withdrawMinFee and par[1] as withdrawMaxFee, each scaled by 100 for display, e.g.
	    	// 0.002 becomes 0.200. In buyerWithdraw, par[1] is charged below 1000 and par[0] from
	    	// 1000 up to 2000.
	    	String[] par = fee.split("_");
	    	withdrawMinFee=new BigDecimal(par[0]).multiply(new BigDecimal(100));
	    	withdrawMaxFee=new BigDecimal(par[1]).multiply(new BigDecimal(100));
	        //加急提现费用
	    	urgentAmt=new BigDecimal(SysCacheUtils.getDict("urgent_wd_fee", "value", "0").getLabel()).multiply(new BigDecimal(100));
	    	//用户提现次数
	    	String nowDate=DateHelper.formatDate(new Date(), "yyyy-MM");
	    	// Counts this month's withdrawals with flag 0, the same count buyerWithdraw uses to
	    	// decide whether a rate fee applies.
	    	withdrawNum=cashDao.userWithdrawCount(nowDate, userId,0);
	    	amt=userAssets.getBalance();
	    	version=userAssets.getVersion();
	    	beansNum=userAssets.getBeansNum();
		}
	    // Every key is put whatever the card lookup gave, so a null list still yields zeros for
	    // amounts, counts and version.
	    params.put("amt", amt);
	    params.put("withdrawMinFee", withdrawMinFee);
	    params.put("withdrawMaxFee", withdrawMaxFee);
	    params.put("urgentAmt", urgentAmt);
	    params.put("version", version);
	    params.put("bankList", voList);
	    params.put("beansNum", beansNum);
	    params.put("withdrawNum", withdrawNum);
        return MtopResult.of(params);
	}

	
	/**
	 * 商家提现初始页面
	 * @param userId
	 * @return
	 */
	@Override
	public MtopResult sellerWithdrawInitPage(String userId) {
		Map<String, Object> params = new HashMap<String, Object>(16);
	    String bankStatus;
	    // Looks up the seller card with both filters set to "1". With no such card, only
	    // bankStatus is filled from a second lookup, and the other values stay null or zero.
	    SysUserCard card=cardDao.userByBank(userId, "1", "1");
	    String bankInfo=null;
	    String userName=null;
	    String bankNo=null;
	    BigDecimal withdrawFee=BigDecimal.ZERO;
	    BigDecimal  amt=BigDecimal.ZERO;
	    int version=0;
		if(card != null){
			 SellerAssetsVo userAssets = assectsDao.sellerAssets(userId);
			 //商家手续费费率
			 withdrawFee=new BigDecimal(SysCacheUtils.getDict("seller_wd_fee", "value", "0").getLabel()).multiply(new BigDecimal(100));
			 amt=userAssets.getBalance();
			 bankStatus=card.getStatus();
			 userName=card.getUserName();
			 // Bank name and sub-branch are joined with no separator.
			 bankInfo=card.getBankName()+card.getSubbranch();
			 bankNo=card.getBankNo();
			 version=userAssets.getVersion();
		}else{
			 bankStatus=cardDao.bankStatus(userId, "1"); 
		}

	    params.put("amt", amt);
	    params.put("bankInfo", bankInfo);
	    params.put("userName", userName);
	    params.put("bankNo", bankNo);
	    params.put("withdrawFee", withdrawFee);
	    params.put("version", version);
	    params.put("bankStatus", bankStatus);
        return MtopResult.of(params);
	}
	
	
	/**
	 * 商家提现
	 * @param account
	 * @param userName
	 * @param amt
	 * @param password
	 * @param userId
	 * @return
	 */
	@Override
	public MtopResult sellerWithdraw(String account,String userName,String amt,String password,String version,String userId,String remark){
		 // The user row must exist, or the password check below throws.
		 SysUser user = userDao.selectByPrimaryKey(userId);
		 //判断支付密码是否正确
		 if(!EncodeUtil.validatePassword(password,user.getPayPwd())){
				return MtopResult.of(ExceptionMsgEnum.PAY_PWD_IS_ERROR.getMsg(), ExceptionMsgEnum.PAY_PWD_IS_ERROR.getCode());
		 }
		 Date withdrawDate = new Date();
		 //提现时间判断 
		 if(!isTimeRange(withdrawDate)){
			 return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getCode());
		 }
		 //提现日期判断
		 if(!isWeekRange(withdrawDate)){
			 return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getCode());
		 }
		 
		 SysUserAssets userAssets = assectsDao.selectById(userId);
		 BigDecimal withdrawAmt = new BigDecimal(amt);
		 BigDecimal prevBalance = userAssets.getBalance();
		 //提现金额判断
		 if(withdrawAmt.signum() <= 0 || withdrawAmt.compareTo(prevBalance) > 0){
			 return MtopResult.of(ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_ERROR.getMsg(), ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_ERROR.getCode()); 
		 }
		 BigDecimal withdrawFee = BigDecimal.ZERO;
	     //获取商家手续费费率
		 String fee=SysCacheUtils.getDict("seller_wd_fee", "value", "0").getLabel();
		 // A null label leaves the fee at zero. Otherwise the fee is rate times amount, rounded
		 // half up to cents, e.g. 0.006 times 1234 gives 7.404, stored as 7.40.
		 if(fee != null){
	    	 withdrawFee = new BigDecimal(fee).multiply(withdrawAmt).setScale(2,BigDecimal.ROUND_HALF_UP);
	     }
		 //修改用户资产影响表信息
		 int updateStatus=updateUserAssets(userAssets,prevBalance.subtract(withdrawAmt),withdrawAmt,userId,withdrawDate,Integer.parseInt(version),0);
		 if(updateStatus>0){
			//提现手续费入库
		    withdrawStatus(userId,user.getMobile(),withdrawAmt,user.getUserType(),account,withdrawAmt.subtract(withdrawFee),withdrawFee,prevBalance,user.getAgentId(),withdrawDate,"0","0",0,0,null,0,remark);
		 }else{
			return MtopResult.of(ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getCode()); 
		 }
        return MtopResult.success();
	}
	
	/**
	 * 买家提现
	 * @param account
	 * @param userName
	 * @param amt
	 * @param password
	 * @param version
	 * @param userId
	 * @param remark
	 * @return
	 */
	@Override
	public MtopResult buyerWithdraw(String urgentStatus,String beansStatus,String account,String userName,String amt,String password,String version,String userId,String remark){
		 SysUser user = userDao.selectByPrimaryKey(userId);
		 //判断支付密码是否正确
		 if(!EncodeUtil.validatePassword(password,user.getPayPwd())){
				return MtopResult.of(ExceptionMsgEnum.PAY_PWD_IS_ERROR.getMsg(), ExceptionMsgEnum.PAY_PWD_IS_ERROR.getCode());
		 }
		 Date withdrawDate = new Date();
		 //提现时间判断 9点到18点
		 if(!isTimeRange(withdrawDate)){
			 return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getCode());
		 }
		 //提现日期判断
		 if(!isWeekRange(withdrawDate)){
			 return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_TIME_ERROR.getCode());
		 }
		 //买家每日提现次数判断
		 String nowDate=DateHelper.formatDate(new Date(), "yyyy-MM-dd");
	 	 // Flag 1 with a day string counts today's withdrawals, so a buyer may make at most one
	 	 // per day.
	 	 int withdrawCount=cashDao.userWithdrawCount(nowDate,userId,1);
	 	 if(withdrawCount > 0){
	 		return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_ERROR.getCode()); 
	 	 }
	 	 
	 	// Writes the asset row back with the client's version before any amount check; if no row
	 	// is affected, the request is refused. The row is then read again, so the later checks and
	 	// update use the balance, beans and version the store now holds.
	 	SysUserAssets userAssets = assectsDao.selectById(userId);
	 	//增加乐观锁验证
        userAssets.setVersion(Integer.parseInt(version));
        //用户版本号的更改
        int assetsStatus =assectsDao.updateByIdSelective(userAssets);
        if(assetsStatus > 0)  {
            //获取精灵豆数量   	 
         	userAssets = assectsDao.selectById(userId);
         	//判断提现金额
        	BigDecimal withdrawAmt = new BigDecimal(amt);
        	BigDecimal prevBalance = userAssets.getBalance();
            int preBeansNum =  userAssets.getBeansNum();
        	// The minimum is 200, which also rejects zero and negative amounts.
        	if(withdrawAmt.compareTo(new BigDecimal(200)) < 0){
       		 return MtopResult.of(ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_SMALL_ERROR.getMsg(), ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_SMALL_ERROR.getCode()); 
        	}else{
                //加急费用判断
            	 BigDecimal urgentFee=BigDecimal.ZERO;
 	     		 //加急费用获取
 	     	    if("1".equals(urgentStatus)){
 	     	    	 // 获取加急费用
 	     	         urgentFee = new BigDecimal(SysCacheUtils.getDict("urgent_wd_fee", "value", "0").getLabel()).multiply(withdrawAmt).setScale(2,BigDecimal.ROUND_HALF_UP);
 	     	    	 // The urgent fee is rate times amount rounded to cents, capped at 50, e.g.
 	     	    	 // 0.01 times 8000 gives 80.00, cut to 50.
 	     	    	 BigDecimal fivetyAmt=new BigDecimal(50);
 	     	    	 if(urgentFee.compareTo(fivetyAmt)>0){
 	     	    		urgentFee=fivetyAmt;
 	     	    	 }
 	     	    }
 	     	    if(withdrawAmt.compareTo(prevBalance)>0){
 	     	      return MtopResult.of(ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_ERROR.getMsg(), ExceptionMsgEnum.USER_WITHDRAW_AMT_IS_ERROR.getCode());
 	     	    }else{
 			   		 String nowYearMonth=DateHelper.formatDate(new Date(), "yyyy-MM");
 			 	     int withdrawNum=cashDao.userWithdrawCount(nowYearMonth, userId,0);
 			 	     // The charging path takes a repeat withdrawal this month under 2000, or any
 			 	     // urgentStatus other than "0", null included. A non-urgent first monthly
 			 	     // withdrawal, or one of at least 2000, goes to the free branch at the end.
 			 	     if((withdrawNum!=0 && withdrawAmt.compareTo(new BigDecimal(2000)) < 0) || !"0".equals(urgentStatus)){
 			 	    	 BigDecimal withdrawFee = BigDecimal.ZERO;
 			 	    	//买家提现手续费费率
 			 	    	 String fee=SysCacheUtils.getDict("buyer_wd_fee", "value", "0").getLabel();
 			 	    	 String[] par = fee.split("_");
 			 	    	 // A rate fee applies only to repeat withdrawals under 2000, so an urgent
 			 	    	 // first withdrawal pays only the urgent fee. E.g. par[1] of 0.005 on 800
 			 	    	 // gives 4.00.
 			 	    	 if(withdrawNum > 0){
 			 	    	   if(withdrawAmt.compareTo(new BigDecimal(1000)) < 0){
 			 	    		 withdrawFee = new BigDecimal(par[1]).multiply(withdrawAmt).setScale(2,BigDecimal.ROUND_HALF_UP);
 			 	    	   }else if(withdrawAmt.compareTo(new BigDecimal(2000)) < 0){
 			 	    		 withdrawFee = new BigDecimal(par[0]).multiply(withdrawAmt).setScale(2, BigDecimal.ROUND_HALF_UP);
 			 	    	   } 
 			 		     }
 			 	    	 
 			 	    	 // With money fees, both fees come out of the amount received, and beans
 			 	    	 // are left untouched.
 			 	    	 if("0".equals(beansStatus)){
 			 	    		 //修改用户资产影响表信息
 			 	        	int updateStatus=updateUserAssets(userAssets,prevBalance.subtract(withdrawAmt),withdrawAmt,userId,withdrawDate,userAssets.getVersion(),0);
 			 	        	if(updateStatus>0){
 			 	    		   //提现手续费入库
 			 	    		  withdrawStatus(userId,user.getMobile(),withdrawAmt,user.getUserType(),account,withdrawAmt.subtract(withdrawFee).subtract(urgentFee),withdrawFee,prevBalance,user.getAgentId(),withdrawDate,urgentStatus,beansStatus,0,0,urgentFee, 0,remark);
 			 	        	}else{
 			 	     			return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getCode()); 
 			 	        	}
 			 	    	 }else if("1".equals(beansStatus)){
 			 	    		//判断需要的精灵豆数量
 				    			 int  urgentBeans= urgentFee.multiply(new BigDecimal("100")).intValue();
 				    			 int  feeBeans= withdrawFee.multiply(new BigDecimal("100")).intValue();
 				    			 int  totalBeans= urgentBeans+feeBeans;
 				    	      if(preBeansNum >= totalBeans){
 				    	    	//更改用户余额表信息
 				    	    	int updateStatus=updateUserAssets(userAssets,prevBalance.subtract(withdrawAmt),withdrawAmt,userId,withdrawDate,userAssets.getVersion(),totalBeans);
 				    	    	// With enough beans, the full amount is received and the fee is
 				    	    	// stored as zero; fee and urgent bean counts go into the record so
 				    	    	// withdrawStatus can log their sum.
 				    	    	if(updateStatus>0){
 				    		        //入库
 					    			withdrawStatus(userId,user.getMobile(),withdrawAmt,user.getUserType(),account,withdrawAmt,BigDecimal.ZERO,prevBalance,user.getAgentId(),withdrawDate,urgentStatus,beansStatus,feeBeans,preBeansNum,urgentFee, urgentBeans,remark);
 				    	    	}else{
 					    			return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getCode()); 
 					    		}
 				    	      }else{
 					    	    return MtopResult.of(ExceptionMsgEnum.USER_WITHDRAW_JLD_IS_ERROR.getMsg(), ExceptionMsgEnum.USER_WITHDRAW_JLD_IS_ERROR.getCode()); 
 				    	      }
 			 	    	 }else{
 			 	    		// Any beansStatus other than "0" or "1" is refused here, after the
 			 	    		// version write above has already run.
 			 	    		return MtopResult.of(ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getMsg(), ExceptionMsgEnum.SYS_SERVICE_EXCEPTION.getCode()); 
 			 	    	}
 		   	    	}else{
 			    	    //修改用户资产影响表信息
 			        	int updateStatus=updateUserAssets(userAssets,prevBalance.subtract(withdrawAmt),withdrawAmt,userId,withdrawDate,userAssets.getVersion(),0);
 			        	if(updateStatus>0){
 			    		   //提现手续费入库
 			    		  withdrawStatus(userId,user.getMobile(),withdrawAmt,user.getUserType(),account,withdrawAmt.subtract(urgentFee),BigDecimal.ZERO,prevBalance,user.getAgentId(),withdrawDate,urgentStatus,beansStatus,0,0,urgentFee, 0, remark);
 			        	}else{
 			     			return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getCode()); 
 			        	}
 		   	    	}
 	     	    	}
        	 }
        }else{
    		return MtopResult.of(ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getMsg(), ExceptionMsgEnum.WITHDRAW_IS_NOW_NUM_YES_ERROR.getCode());
        }
        return MtopResult.success();
	}
	
	/**
	 * 修改用户资产影响表
	 * @param userAssets
	 * @param balance
	 * @param withdrawAmt
	 * @param userId
	 * @param createDate
	 * @return
	 */
	@Override
	public int updateUserAssets(SysUserAssets userAssets,BigDecimal balance,BigDecimal withdrawAmt,String userId,Date createDate,int version,int beansNum){
		// Changes the given object in place before writing. The running withdrawAmt total must not
		// be null, and beansNum is taken from the held beans, e.g. 6000 minus 5400 leaves 600.
		userAssets.setBalance(balance);
		userAssets.setWithdrawAmt(userAssets.getWithdrawAmt().add(withdrawAmt));
		userAssets.setUpdateBy(userId);
		userAssets.setUpdateDate(createDate);
		//增加乐观锁验证，防止用户高并发操作
		userAssets.setVersion(version);
		userAssets.setBeansNum(userAssets.getBeansNum()-beansNum);
        // Returns the affected row count; callers treat 0 as failure and insert no record.
        int assetsStatus=assectsDao.updateByIdSelective(userAssets);
        
		return assetsStatus;
	}

	/**
	 * 判断时间在工作时间
	 * @param date
	 * @return
	 */
	private  boolean isTimeRange(Date date){
		try {
			// Formatting to HH:mm and parsing back drops the date and seconds, so all three times
			// share one day and compare by hour and minute only.
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			Date now = df.parse(df.format(date));
			//日常时间点
			Date begin = df.parse("9:00");
			Date end = df.parse("18:00");
			Calendar nowTime = Calendar.getInstance();
			nowTime.setTime(now);
			Calendar beginTime = Calendar.getInstance();
			beginTime.setTime(begin);
			Calendar endTime = Calendar.getInstance();
			endTime.setTime(end);
			
			// Both bounds are exclusive: 9:00 and 18:00 fail, and 9:01 to 17:59 pass. A time of
			// 9:00:45 is cut to 9:00 and fails.
			if (nowTime.before(endTime)&&nowTime.after(beginTime)){
				return  true;
			}else{
				return false;
			}
		} catch (ParseException e) {
			// A parse failure counts as outside the window, so the withdrawal is refused.
			e.printStackTrace();
			return false;
		}

    }
	
	/**
	 * 判断是否在周一到周五
	 */
	private boolean isWeekRange(Date date){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
            // Monday and Friday are taken from the current clock; date gives only the day being
            // compared.
            Calendar cal = Calendar.getInstance();  
            cal.setFirstDayOfWeek(Calendar.MONDAY);  
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);  
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Setting Sunday to 8 makes stepping
            // back by dayWeek minus 2 land on the preceding Monday, e.g. Wednesday 4 moves back 2
            // days and Sunday moves back 6.
            if(dayWeek == 1){  
                //如果当前日期为周日，则按一周的第八天计算  
                dayWeek =8;  
            }
            //当前日期
            long nowTime=sdf.parse(DateHelper.formatDate(date, "yyyy-MM-dd")).getTime();
            // 本周一的日期  
            cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - dayWeek);  
            // Adding 2 plus firstDayOfWeek, which is 4 days, moves from Monday to Friday.
            long mondayDateTime=sdf.parse(DateHelper.formatDate(cal.getTime(), "yyyy-MM-dd")).getTime();
            // 本周五的日期  
            cal.add(Calendar.DATE, 2+cal.getFirstDayOfWeek());  
            // All three values are midnight of their day, so any time Monday through Friday
            // passes, and Saturday or Sunday fails.
            long fridayDateTime=sdf.parse(DateHelper.formatDate(cal.getTime(), "yyyy-MM-dd")).getTime();
         
            //判断日期在本周一到周五之间
			if(nowTime>=mondayDateTime&&nowTime<=fridayDateTime){
				return true;
		    }else{
		    	return false;
		    } 
		}catch(ParseException e){
			e.printStackTrace();  
			return false; 
        }
	
    }

}
