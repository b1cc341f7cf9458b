/*
 * Delegates user VIP lookups and writes to JlUserVipMapper fields: reads use the field prefixed
 * slave and writes use the field prefixed master. It also exposes one order query through
 * slaveJlMtaskOrderOprMapper. No method checks or changes the values it passes to or returns from
 * the mappers.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlMtaskOrderOprMapper;
import com.zenbeto.cmn.dao.mapper.JlUserVipMapper;
import com.zenbeto.cmn.domain.JlUserVip;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class UserVipDao {

    @Resource
    private JlUserVipMapper slaveJlUserVipMapper;

    @Resource
    private JlUserVipMapper masterJlUserVipMapper;

    @Resource
    private JlMtaskOrderOprMapper slaveJlMtaskOrderOprMapper;

    @Resource
    private JlMtaskOrderOprMapper masterJlMtaskOrderOprMapper;

    /**
     * 查询根据任务等级
     */
    public JlUserVip findByTask(String userId) {
        return slaveJlUserVipMapper.findByTask(userId);
    }

    /**
     * 根据商户
     */
    public JlUserVip findByUserVip(String userId) {
        return slaveJlUserVipMapper.findByUserVip(userId);
    }

    /**
     * 根据userVip更新
     */
    public int updateByUserVip(JlUserVip jlUserVip) {
        // The mapper's int result is returned unchanged, so the caller decides what a zero result
        // means.
        return masterJlUserVipMapper.updateByUserVip(jlUserVip);
    }

    /**
     * 领导ID查询
     */
    public JlUserVip fingBySuperVip(String userId) {
        return slaveJlUserVipMapper.fingBySuperVip(userId);
    }

    /**
     * 插入
     */
    public int insertSelective(JlUserVip jlUserVip) {
        return masterJlUserVipMapper.insertSelective(jlUserVip);
    }

    /**
     * 更新vip
     */
    public int toUpdateByVip(JlUserVip superVip) {
        // This passes superVip straight to the master mapper, as updateByUserVip does.
        return masterJlUserVipMapper.toUpdateByVip(superVip);
    }

    // 查询提单
    public Integer findByOrder(String userId) {
        // The Integer is returned without unboxing, so whatever the mapper yields, including null,
        // reaches the caller as is.
        return slaveJlMtaskOrderOprMapper.findByOrder(userId);
    }
}
