/*
 * Inserts withdrawal records through the master mapper and counts a user's withdrawals through the
 * slave mapper. userWithdrawCount turns that count into either the raw number or a 0/1 flag that
 * says whether the user has reached the withdrawal limit.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlWithdrawCashMapper;
import com.zenbeto.cmn.domain.JlWithdrawCash;
import com.zenbeto.phoenix.utils.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class WithdrawDao {

    @Resource
    private JlWithdrawCashMapper slaveJlWithdrawCashMapper;

    @Resource
    private JlWithdrawCashMapper masterJlWithdrawCashMapper;

    /**
     * 插入提现记录
     */
    public int insertSelective(JlWithdrawCash jlWithdrawCash) {
        return masterJlWithdrawCashMapper.insertSelective(jlWithdrawCash);
    }

    //查询一天两次提现
    public int userWithdrawCount(String createDate,String userId,int flag){
        int i=slaveJlWithdrawCashMapper.userWithdrawCount(createDate,userId);
        // With flag 0 (a yyyy-MM month) the month's count itself is returned.
        if (flag==0){
            return i;
        }
        // Two or more withdrawals on createDate return 1.
        if (i>=2){
            return 1;
        }
        // With flag 1 and exactly one withdrawal, the method returns 1 only if createDate is
        // today. For example, i=1 on today's date returns 1, and i=1 on yesterday's date returns
        // 0.
        if (flag==1){
            Date date1 =new Date();//现在的这一时刻
            // To compare at day level, the current time is formatted as yyyy-MM-dd and parsed
            // back, then compared with createDate parsed the same way.
            if (i==1 && DateHelper.parseDate(createDate,"yyyy-MM-dd").getTime() == DateHelper.parseDate(new SimpleDateFormat("yyyy-MM-dd").format(date1),"yyyy-MM-dd").getTime()){
                return 1;
            }
        }
        // This is reached when the count is 0, when it is 1 but not on today, or when the flag is
        // any value other than 0 or 1.
        return 0;
    }


}
