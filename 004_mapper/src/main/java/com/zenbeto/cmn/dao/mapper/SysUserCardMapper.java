/*
 * MyBatis mapper for user bank cards. It covers lookups by id, card number and bank number,
 * several update variants, and per-user listings. Queries with several arguments bind userId,
 * bindType and status by their @Param names.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserCard;
import com.zenbeto.cmn.vo.uc.UserBankVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户银行卡 Mapper 接口
 * </p>
 */
public interface SysUserCardMapper {

    SysUserCard selectById(String id);

    int deleteById(String id);

    int deleteCard(String cardId);

    int insertSelective(SysUserCard sysUserCard);

    int updateById(SysUserCard sysUserCard);

    int updateByIdSelective(SysUserCard sysUserCard);

    int updateIDCardById(SysUserCard sysUserCard);

    SysUserCard findByCardmarkingMalice(String buyerId);

    /**
     * The element type is a raw Map, so the compiler does not check the key or value types of each
     * row.
     */
    List<Map> queryByBindType(@Param("userId") String userId, @Param("bindType") String bindType);

    SysUserCard selByCardNo(String cardNo);

    SysUserCard selByBankNo(String bankNo);

    /**
     * 用户某绑定类型的银行卡，status为null时不限状态
     */
    SysUserCard sellerByBank(@Param("userId") String userId, @Param("bindType") String bindType, @Param("status") String status);

    /**
     * Returns an int where selByBankNo returns a SysUserCard, so it gives back no card object.
     */
    int sellerByBankNo(String bankNo);

    /**
     * 用户银行卡列表
     */
    List<UserBankVo> userBankList(String userId);

    /**
     * 代理商（管理员）的收款银行信息
     */
    List<String> adminBankInfo(String agentId);
}
