/*
 * MyBatis mapper for the external accounts a user has bound: delete a binding, look one up by
 * account, update selectively, and list Taobao bindings by date range, then write back their check
 * status.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserBind;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 用户绑定账号 Mapper 接口
 * </p>
 */
public interface SysUserBindMapper {

    int deleteBind(String bindId);

    SysUserBind selectByAccountNew(String account);

    int updateByIdSelective(SysUserBind sysUserBind);

    Map<String, Object> findBymarkingMaliceBin(String buyerId);

    /**
     * 绑定时间在beginDate至endDate之间的淘宝账号（id, account, userId）
     */
    List<Map<String, Object>> getTaoAccList(Map<String, Object> par);

    /**
     * 按绑定id更新核查状态（status），有gender时同时更新用户性别
     */
    int updateTaoAcc(Map<String, Object> map);
}
