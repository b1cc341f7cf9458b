package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlVipConfig;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * VIP会员配置 Mapper 接口
 * </p>
 */
public interface JlVipConfigMapper {

    /**
     * 查询vip会员等级信息列表
     */
    List<JlVipConfig> queryJlVipConfigList(Map<String, Object> par);
}
