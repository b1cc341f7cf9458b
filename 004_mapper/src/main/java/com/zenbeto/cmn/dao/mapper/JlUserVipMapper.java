package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlUserVip;

/**
 * <p>
 * 商户VIP赠单 Mapper 接口
 * </p>
 */
public interface JlUserVipMapper {

    int insertSelective(JlUserVip jlUserVip);

    /**
     * 查询用户的赠单完成情况
     * @param userId 用户id
     */
    JlUserVip findByTask(String userId);

    JlUserVip findByUserVip(String userId);

    int updateByUserVip(JlUserVip jlUserVip);

    JlUserVip fingBySuperVip(String userId);

    int toUpdateByVip(JlUserVip jlUserVip);
}
