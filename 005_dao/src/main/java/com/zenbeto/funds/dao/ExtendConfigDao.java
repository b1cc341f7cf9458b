/*
 * Stores a user's extend configuration: its commission ratio, member ratio and valid-until date,
 * keyed by the user id. Reads go through the slave mapper and writes through the master mapper.
 * Creating a config also looks up a deadline from SpreadConfigDao and marks the user as type "4"
 * through SysUserDao. The stored integer ratios are turned into two-decimal fractions, and the
 * valid date is compared with a given moment.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlExtendConfigMapper;
import com.zenbeto.cmn.domain.JlExtendConfig;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.phoenix.utils.DateHelper;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ExtendConfigDao {

    /**
     * Every lookup in this class uses this read mapper. Inserts and updates use
     * masterJlExtendConfigMapper.
     */
    @Resource
    private JlExtendConfigMapper slaveJlExtendConfigMapper;
    @Resource
    private JlExtendConfigMapper masterJlExtendConfigMapper;
    @Resource
    private SpreadConfigDao spreadConfigDao;
    @Resource
    private SysUserDao userDao;

    public JlExtendConfig selectById(String id){
        return slaveJlExtendConfigMapper.selectByPrimaryKey(id);
    }

    /**
     * Returns 1 if it wrote a row, 2 if a row exists and type is "0" (nothing is written), and 0
     * in the other cases. The validDate string is read only on the update path. The insert path
     * works out its own date.
     */
    public int insertOrUpdate(String userId, String userName, int commissionRatio, int memberRatio, String remark, Date createDate, String validDate, String bgUserId, String type){

        JlExtendConfig extendConfig = this.selectById(userId);

        if(null!=extendConfig) {

            if("1".equals(type)) {

                extendConfig.setValidDate(DateHelper.parseDate(validDate,"yyyy-MM-dd HH:mm:ss"));
                extendConfig.setCommissionRatio(commissionRatio);
                extendConfig.setMemberRatio(memberRatio);
                extendConfig.setRemark(remark);
                extendConfig.setUpdateBy(bgUserId);
                extendConfig.setUpdateDate(createDate);
                masterJlExtendConfigMapper.updateByPrimaryKeySelective(extendConfig);

                return 1;
            }else if("0".equals(type)){
                // The existing config is left as it is and the caller gets a separate code.
                return 2;
            }
        }else{

            if("0".equals(type)) {
                //新增拓展配置
                JlExtendConfig extendConfig1 = new JlExtendConfig();
                extendConfig1.setId(userId);
                // The valid date is createDate moved forward by the deadline that SpreadConfigDao
                // stores under popup type "2".
                extendConfig1.setValidDate(DateHelper.addDate(createDate, spreadConfigDao.deadline("2").intValue()));
                extendConfig1.setCommissionRatio(commissionRatio);
                extendConfig1.setMemberRatio(memberRatio);
                extendConfig1.setRemark(remark);
                extendConfig1.setCreateBy(bgUserId);
                extendConfig1.setCreateDate(createDate);
                masterJlExtendConfigMapper.insertSelective(extendConfig1);

                //修改用户表 开通推广标识
                SysUser user = userDao.querySysUserById(userId);
                // The user row is updated only after the config insert.
                user.setUserType("4");
                user.setUserName(userName);
                user.setUpdateDate(createDate);
                user.setUpdateBy(bgUserId);

                userDao.updateUser(user);

                return 1;
            }
        }

        return 0;
    }

    /**
     * A flag of 0 reads the commission ratio and 1 reads the member ratio. Both are divided by
     * 100, so a stored 15 gives 0.15 and 125 gives 1.25. A missing row or any other flag gives
     * zero.
     */
    public BigDecimal commissionRatio(String userId, int flag){

        JlExtendConfig extendConfig = this.selectById(userId);
        if(null!=extendConfig){

            if(flag==0){

                BigDecimal comRatio = new BigDecimal(extendConfig.getCommissionRatio());

                return comRatio.divide(SpreadConfigDao.RATE,2,BigDecimal.ROUND_HALF_UP);
            }else if(flag==1){

                BigDecimal memRatio = new BigDecimal(extendConfig.getMemberRatio());

                return memRatio.divide(SpreadConfigDao.RATE,2,BigDecimal.ROUND_HALF_UP);
            }
        }

        return BigDecimal.ZERO;
    }

    public boolean validDateStatus(String userId,Date date){

        JlExtendConfig extendConfig = this.selectById(userId);

        if(null!=extendConfig){

            long nowTime = date.getTime();
            long validTime = extendConfig.getValidDate().getTime();
            // The check includes the end point: a valid date equal to the given date still counts
            // as valid. With no config row the result is false.
            if(validTime>=nowTime){
                return true;
            }
        }

        return false;
    }
}
