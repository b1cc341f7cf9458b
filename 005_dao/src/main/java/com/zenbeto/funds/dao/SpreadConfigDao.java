package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlSpreadConfigMapper;
import com.zenbeto.cmn.domain.JlSpreadConfig;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * Description:拓展配置相关表
 *
 */
@Repository
public class SpreadConfigDao {
    @Resource
    private JlSpreadConfigMapper masterJlSpreadConfigMapper;
    @Resource
    private JlSpreadConfigMapper slaveJlSpreadConfigMapper;

    //弹窗类型
    public static final String POP_TYPE_0 = "0";//0 用户产生金牌拓展会员的佣金提醒
    public static final String POP_TYPE_1 = "1";//1 买家分享商品祖册佣金奖励或购买完成且收货确认佣金奖励


    //奖励类型
    public static final String REWARD_TYPE_0 = "0";//0 金牌会员的佣金比例
    public static final String REWARD_TYPE_1 = "1";//1 普通会员的佣金比例
    public static final String REWARD_TYPE_2 = "2";//2 拓展截止天数
    public static final String REWARD_TYPE_3 = "3";//3 奖励金额

    /**
     * Stored rates are whole percents. Dividing by this constant gives a 2-place fraction, e.g. 15
     * -> 0.15.
     */
    public static final BigDecimal RATE = new BigDecimal(100);

    /**
     * 拓展有效时间--天数
     *
     * @param popType 弹窗类型
     *
     * @return 拓展有效时间--天数
     */
    public Long deadline(String popType){

        // Always looks up reward type "2" (the deadline days) under the given popup type. Only a
        // null deadline field is handled; a null config throws on the next line.
        JlSpreadConfig config = slaveJlSpreadConfigMapper.selectByInfo(popType, REWARD_TYPE_2);

        Integer deadline = config.getDeadline();

        if(null!=deadline){

            return deadline.longValue();
        }

        // Returns null, not zero, when no deadline is set, so callers that unbox the result must
        // check for it.
        return null;
    }

    /**
     * 买家奖励金额
     *
     * @param rewardType 奖励类型
     *
     * @return 买家奖励金额
     */
    public BigDecimal buyerAmt(String rewardType){
        // Always looks under popup type "1". A missing amount yields zero.
        JlSpreadConfig config = slaveJlSpreadConfigMapper.selectByInfo(POP_TYPE_1, rewardType);

        BigDecimal amt = config.getAmt();

        if(null!=amt){

            return amt;
        }
        return BigDecimal.ZERO;
    }


    /**
     * 会员比例 卖家
     *
     * @param popType      弹窗类型
     * @param rewardType   奖励类型
     *
     * @return 会员比例 卖家
     */
    public BigDecimal rate(String popType, String rewardType){

        JlSpreadConfig config = slaveJlSpreadConfigMapper.selectByInfo(popType, rewardType);

        // Only positive rates are converted, e.g. 8 -> 0.08. Zero or negative rates return zero.
        int rate = config.getRate();

        if(rate>0){
            return  new BigDecimal(rate).divide(RATE,2,BigDecimal.ROUND_HALF_UP);
        }

        return BigDecimal.ZERO;
    }

}
