/*
 * Writes and reads commission (generalize) detail rows. The write method turns its loose
 * parameters into one entity with a new UUID and inserts it through the master mapper. Both list
 * queries run on the slave mapper and pass their arguments through unchanged.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlGeneralizeDetailMapper;
import com.zenbeto.cmn.domain.JlGeneralizeDetail;
import com.zenbeto.cmn.vo.admin.ExtendGeneralizeDetailVo;
import com.zenbeto.cmn.vo.admin.GeneralizeDetailVo;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class GeneralizeDetailDao {
    /**
     * Used only by the insert. The two list reads use slaveJlGeneralizeDetailMapper.
     */
    @Resource
    private JlGeneralizeDetailMapper masterJlGeneralizeDetailMapper;
    @Resource
    private JlGeneralizeDetailMapper slaveJlGeneralizeDetailMapper;


    /**
     * 新增佣金详情
     *
     * @param userId         用户id
     * @param userType       用户类型
     * @param generUserId    推广会员id
     * @param qq             qq
     * @param mobile         手机号码
     * @param userCreateDate 用户创建时间
     * @param rewardAmt      佣金金额
     * @param content        佣金内容说明
     * @param bgUserId       后台用户id
     * @param remark         备注
     * @param createDate     创建时间
     * @param rewardType     奖励类型
     * @param ratio          佣金比例
     * @param balance        余额
     * @param busId          业务id
     */
    public void addGeneralizeDetail(String userId, String userType, String generUserId, String qq,
                                    String mobile, Date userCreateDate, BigDecimal rewardAmt,
                                    String content, String bgUserId, String remark, Date createDate, String rewardType,
                                    int ratio, BigDecimal balance, String busId){
        // A fresh UUID is made on every call, so calling twice with the same arguments stores two
        // separate rows.
        JlGeneralizeDetail detail = new JlGeneralizeDetail();
        detail.setId(UuidUtil.uuid());
        detail.setUserId(userId);
        detail.setUserType(userType);
        detail.setGenerUserId(generUserId);
        detail.setQq(qq);
        detail.setMobile(mobile);
        detail.setUserCreateDate(userCreateDate);
        // The reward amount goes into the amountRewardAmt column.
        detail.setAmountRewardAmt(rewardAmt);
        detail.setRewardType(rewardType);
        detail.setContent(content);
        detail.setRemark(remark);
        detail.setCreateDate(createDate);
        // The back-office user id becomes the row's creator.
        detail.setCreateBy(bgUserId);
        // The ratio is stored as the raw integer. It is not divided by 100 as
        // ExtendConfigDao.commissionRatio does when it reads.
        detail.setCommissionRatio(ratio);
        detail.setBalance(balance);
        detail.setBusId(busId);
        // The number of affected rows is not passed back, because the method returns void.
        masterJlGeneralizeDetailMapper.insertSelective(detail);
    }

    public List<GeneralizeDetailVo> generalizeDetailList(String userId){

        return slaveJlGeneralizeDetailMapper.generalizeDetailList(userId);
    }

    /**
     * The filter map goes to the mapper unchanged, so the keys it uses are decided by the mapper's
     * query.
     */
    public List<ExtendGeneralizeDetailVo> extentGeneralizeDetailList(Map<String,String> params){

        return slaveJlGeneralizeDetailMapper.extentGeneralizeDetailList(params);
    }
}
