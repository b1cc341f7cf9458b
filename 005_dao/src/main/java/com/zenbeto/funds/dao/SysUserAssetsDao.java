/*
 * Reads and updates a user's asset record, keyed by the user id. Reads go through the slave mapper
 * and the selective update goes through the master mapper. Two more queries return balance data
 * and VIP end-date data as column maps.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.SysUserAssetsMapper;
import com.zenbeto.cmn.domain.SysUserAssets;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description: 用户资产Dao
 */
@Repository
public class SysUserAssetsDao {

    @Resource
    private SysUserAssetsMapper slaveSysUserAssetsMapper;

    @Resource
    private SysUserAssetsMapper masterSysUserAssetsMapper;


    public SysUserAssets selectById(String userId) {

        return slaveSysUserAssetsMapper.selectById(userId);
    }

    /**
     * Returns the number of rows the master mapper updated.
     */
    public int updateByIdSelective(SysUserAssets sysUserAssets){

        return masterSysUserAssetsMapper.updateByIdSelective(sysUserAssets);
    }


    /**
     * Returns the balance result as a map, so callers must know the key names the mapper's query
     * produces.
     */
    public Map<String,Object> userByBalance(String userId){

        return slaveSysUserAssetsMapper.userByBalance(userId);
    }

    /**
     * Returns a column map just as userByBalance does, holding the user's VIP end-date data.
     */
    public Map<String,Object> findByVipEndDate(String userId){

        return slaveSysUserAssetsMapper.findByVipEndDate(userId);
    }
}
