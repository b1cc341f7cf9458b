/*
 * Inserts recharge records through the master mapper. The slave mapper is injected but no method
 * here reads with it.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.JlRechargeMapper;
import com.zenbeto.cmn.domain.JlRecharge;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class RechargeDao {

    @Resource
    private JlRechargeMapper slaveJlRechargeMapper;

    @Resource
    private JlRechargeMapper masterJlRechargeMapper;

    /**
     * Returns the number of inserted rows from the mapper.
     */
    public int insertSelective(JlRecharge recharge){

        return masterJlRechargeMapper.insertSelective(recharge);
    }
}
