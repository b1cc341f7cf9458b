/*
 * Reads and writes a user's bank-card records by delegating each call to one of two
 * SysUserCardMapper fields: inserts and updates go to masterSysUserCardMapper, and lookups go to
 * slaveSysUserCardMapper. Both fields have the same type, so @Resource matches each one to a bean
 * by its field name. Apart from these delegations, only bankStatus and bankNoStatus add logic:
 * each turns the mapper's result into a status string or a boolean.
 */
package com.zenbeto.funds.dao;

import com.zenbeto.cmn.dao.mapper.SysUserCardMapper;
import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.vo.uc.UserBankVo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class UserCardDao {

    @Resource
    private SysUserCardMapper masterSysUserCardMapper;

    @Resource
    private SysUserCardMapper slaveSysUserCardMapper;

    /**
     * 插入一条数据
     */
    public void insert(SysUserCard sysUserCard) {
        // The row count that insertSelective returns is discarded here; use insertSelective below
        // when the caller needs it.
        masterSysUserCardMapper.insertSelective(sysUserCard);
    }

    /**
     * 根据id更新身份证信息
     */
    public void updateIDCardById(SysUserCard sysUserCard) {
        masterSysUserCardMapper.updateIDCardById(sysUserCard);
    }

    /*
     * 通过绑定类型查询
     */
    public List<Map> queryByBindType(String userId, String bindType) {
        return slaveSysUserCardMapper.queryByBindType(userId, bindType);
    }

    /**
     * 根据银行卡查询
     */
    public SysUserCard selByCardNo(String cardNo) {
        return slaveSysUserCardMapper.selByCardNo(cardNo);
    }

    /**
     * 根据卡号查询
     */
    public SysUserCard selByBankNo(String bankNo) {
        return slaveSysUserCardMapper.selByBankNo(bankNo);
    }

    /**
     * 通过id更新
     */
    public void update(SysUserCard sysUserCard) {
        masterSysUserCardMapper.updateById(sysUserCard);
    }

    /**
     * 插入一个对象
     */
    public int insertSelective(SysUserCard userCard) {
        return masterSysUserCardMapper.insertSelective(userCard);
    }

    /**
     * 根据用户 查询状态，无记录时返回"3"
     */
    public String bankStatus(String userId, String bindType) {
        // This is the same mapper lookup as userByBank, called with a null status argument, and
        // only the first matching record's status is used.
        SysUserCard userCard = slaveSysUserCardMapper.sellerByBank(userId, bindType, null);
        if (userCard != null) {
            // The status is passed back exactly as stored on the record, so the fallback "3"
            // appears only when no record is found.
            return userCard.getStatus();
        }
        return "3";
    }

    /**
     * 判断银行卡号不存在
     */
    public boolean bankNoStatus(String bankNo) {
        // i is the number of records with this bank number; for example, 0 gives true (the number
        // is free) and 2 gives false.
        int i = slaveSysUserCardMapper.sellerByBankNo(bankNo);
        if (i > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 用 户银行卡查询
     */
    public SysUserCard userByBank(String userId, String bindType, String status) {
        return slaveSysUserCardMapper.sellerByBank(userId, bindType, status);
    }

    /**
     * USER_BANK LIST
     */
    public List<UserBankVo> userBankList(String userId) {
        return slaveSysUserCardMapper.userBankList(userId);
    }

    // 管理员银行信息
    public List<String> adminBankInfo(String agentId) {
        return slaveSysUserCardMapper.adminBankInfo(agentId);
    }
}
