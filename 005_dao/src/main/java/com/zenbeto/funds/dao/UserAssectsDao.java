/*
 * Inserts, updates and reads user asset rows. Writes go through the master mapper and reads
 * through the slave mapper. It also offers a seller-specific asset view (SellerAssetsVo) that
 * SysUserAssetsDao does not have.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.SysUserAssetsMapper;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.cmn.vo.funds.SellerAssetsVo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description: 金额dao
 */
@Repository
public class UserAssectsDao {
    @Resource
    private SysUserAssetsMapper slaveSysUserAssetsMapper;
    @Resource
    private SysUserAssetsMapper masterSysUserAssetsMapper;

    /**
     * Returns the number of inserted rows from the master mapper.
     */
    public int insertSelective(SysUserAssets userAssets){

        return masterSysUserAssetsMapper.insertSelective(userAssets);
    }

    public int updateByIdSelective(SysUserAssets userAssets){

        return  masterSysUserAssetsMapper.updateByIdSelective(userAssets);
    }


    /**
     * Returns a view object built by the mapper's query, not the raw asset entity.
     */
    public SellerAssetsVo sellerAssets(String id){

        return slaveSysUserAssetsMapper.sellerAssets(id);
    }


    /**
     * Runs the same slave query as SysUserAssetsDao.selectById.
     */
    public SysUserAssets selectById(String id){

        return slaveSysUserAssetsMapper.selectById(id);
    }
}
