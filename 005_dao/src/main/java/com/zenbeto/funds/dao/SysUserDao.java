/*
 * Reads and writes users, recharges, VIP records and funds-detail rows. Reads use the slave
 * mappers and writes use the master mappers. For several entities, an empty id means a GenId id is
 * created and the entity is inserted, while an id that is present means a selective update.
 * addFundsDtl builds a funds-detail row and hands it to save(JlFundsDetail). querySysUserById and
 * updateUser are the pair ExtendConfigDao uses to mark a user.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlFundsDetailMapper;
import com.zenbeto.cmn.dao.mapper.JlRechargeMapper;
import com.zenbeto.cmn.dao.mapper.JlVipMapper;
import com.zenbeto.cmn.dao.mapper.SysUserMapper;
import com.zenbeto.cmn.domain.JlFundsDetail;
import com.zenbeto.cmn.domain.JlRecharge;
import com.zenbeto.cmn.domain.JlVip;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.funds.domain.utils.GenId;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class SysUserDao {
    @Resource
    private SysUserMapper slaveSysUserMapper;
    @Resource
    private SysUserMapper masterSysUserMapper;
    @Resource
    private JlRechargeMapper slaveJlRechargeMapper;
    @Resource
    private JlRechargeMapper masterJlRechargeMapper;
    @Resource
    private JlVipMapper slaveJlVipMapper;
    @Resource
    private JlVipMapper masterJlVipMapper;
    @Resource
    private JlFundsDetailMapper slaveJlFundsDetailMapper;
    @Resource
    private JlFundsDetailMapper masterJlFundsDetailMapper;

    /**
     * Runs the same slave query as querySysUserById.
     */
    public SysUser selectByPrimaryKey(String userId){

        return slaveSysUserMapper.selectById(userId);
    }

    /**
     * Always inserts, even when the recharge already has an id. Use save(JlRecharge) when the
     * insert-or-update choice is wanted.
     */
    public int saveOrUpdate(JlRecharge jlRecharge){

        return masterJlRechargeMapper.insertSelective(jlRecharge);
    }

    /**
     * 用户开通充值时保存会员信息
     *
     * @param vo 会员信息
     * @return vip主键
     */
    public String vipSavaByUser(JlVip vo) {

        // StringUtils.isEmpty treats both null and "" as empty, so either one leads to an insert
        // with a new GenId id.
        if (StringUtils.isEmpty(vo.getId())) {

            vo.setId(GenId.getId());
            masterJlVipMapper.insertSelective(vo);
        } else {

            masterJlVipMapper.updateByIdSelective(vo);
        }
        // The entity is changed in place. The caller's object holds the new id after an insert.
        return vo.getId();
    }

    /**
     * 处理程序用户查询VIP
     *
     * @param userId 用户ID
     * @return list
     */
    public List<Map<String, Object>> VIPByDetails(String userId) {

        return slaveJlRechargeMapper.VIPByDetails(userId);
    }


    /**
     * 保存充值信息
     *
     * @param recharge 充值对象
     * @return id
     */
    public String save(final JlRecharge recharge) {

        // The id rule is the same as in vipSavaByUser: an empty id gets a new GenId id and is
        // inserted, and an id that is present is updated.
        if (StringUtils.isEmpty(recharge.getId())) {

            recharge.setId(GenId.getId());
            masterJlRechargeMapper.insertSelective(recharge);
            return recharge.getId();
        } else {

            masterJlRechargeMapper.updateByIdSelective(recharge);
            return recharge.getId();
        }
    }

    /**
     * 保存现金流
     *
     * @param detail 现金流对象实体
     */
    public void save(final JlFundsDetail detail) {

        // Always inserts. The caller must set the id, as addFundsDtl does.
        masterJlFundsDetailMapper.insertSelective(detail);

    }

    /**
     * 保存vip信息
     *
     * @param vip vip信息 有id为修改,无id为新增
     * @return id
     */
    public String saveOrUpdate(final JlVip vip) {

        // This does the same as vipSavaByUser, but it returns the id it created directly.
        if (StringUtils.isEmpty(vip.getId())) {

            String uuId = GenId.getId();
            vip.setId(uuId);
            masterJlVipMapper.insertSelective(vip);
            return uuId;
        } else {

            masterJlVipMapper.updateByIdSelective(vip);
            return vip.getId();
        }
    }

    /**
     * The parameter names differ from the columns: busiType is stored as fundsDirect, remark as
     * content and fundResource as fundsSource. The creation time is the current clock time.
     */
    public void addFundsDtl(String userId, String userType,
                            String busiType, BigDecimal amt,String status,
                            String remark, String busiId, String fundResource,
                            BigDecimal balance,String agentId) {

        JlFundsDetail dtl = new JlFundsDetail();
        dtl.setId(GenId.getId());
        dtl.setAmt(amt);
        dtl.setFundsDirect(busiType);
        dtl.setUserId(userId);
        dtl.setUserType(userType);
        dtl.setStatus(status);
        dtl.setContent(remark);
        // The user the row is about is also recorded as its creator. This class takes no separate
        // creator argument.
        dtl.setCreateBy(userId);
        dtl.setCreateDate(new Date());
        dtl.setBusId(busiId);
        dtl.setFundsSource(fundResource);
        dtl.setBalance(balance);
        dtl.setAgentId(agentId);
        save(dtl);
    }

    public SysUser querySysUserById(String id) {

        return slaveSysUserMapper.selectById(id);
    }


    /**
     * The update is selective, so ExtendConfigDao changes only the fields it set on the fetched
     * user.
     */
    public int updateUser(SysUser sysUser) {

        return masterSysUserMapper.updateByIdSelective(sysUser);
    }

}
