/*
 * MyBatis mapper for the accounts users receive payouts into: lookup by id, selective update, and
 * a list of every account a user holds.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserReceive;

import java.util.List;

/**
 * <p>
 * 用户收款账户 Mapper 接口
 * </p>
 */
public interface SysUserReceiveMapper {

    SysUserReceive selectById(String id);

    /**
     * 更新不为null的字段
     */
    int updateByIdSelective(SysUserReceive sysUserReceive);

    /**
     * 用户的全部收款账户（微信、支付宝）
     */
    List<SysUserReceive> findByreceive(String userId);
}
