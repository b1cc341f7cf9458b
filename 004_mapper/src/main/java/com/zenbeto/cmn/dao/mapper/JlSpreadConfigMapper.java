/*
 * MyBatis mapper for promotion reward configuration: lookup and update by id, list queries driven
 * by a map of filter values, and a lookup that binds pop-up type and reward type by their @Param
 * names.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlSpreadConfig;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 推广福利配置 Mapper 接口
 * </p>
 */
public interface JlSpreadConfigMapper {

    /**
     * Single-row lookup; MyBatis returns null when no row matches the id.
     */
    JlSpreadConfig selectById(String id);

    /**
     * Returns the number of rows changed, so 0 means nothing was updated.
     */
    int updateById(JlSpreadConfig jlSpreadConfig);

    /**
     * 推广福利设置查询
     */
    List<Map<String, Object>> querySpreadConfigList(Map<String, Object> par);

    int updateSpreadConfigs(JlSpreadConfig jlSpreadConfig);

    /**
     * 获取全部福利设置（启动缓存）
     */
    List<Map<String, Object>> getSpreadConfigList(Map<String, Object> par);

    /**
     * 按弹窗类型和奖励类型查询配置
     * @param popType 弹窗类型
     * @param rewardType 奖励类型
     */
    JlSpreadConfig selectByInfo(@Param("popType") String popType, @Param("rewardType") String rewardType);
}
