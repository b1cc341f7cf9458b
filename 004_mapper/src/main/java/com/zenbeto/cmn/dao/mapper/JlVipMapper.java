package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlVip;

/**
 * <p>
 * VIP开通记录 Mapper 接口
 * </p>
 */
public interface JlVipMapper {

    /**
     * 添加不为null的字段
     */
    int insertSelective(JlVip jlVip);

    /**
     * 更新不为null的字段
     */
    int updateByIdSelective(JlVip jlVip);
}
