package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlChargeConfig;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 扣费规则配置 Mapper 接口
 * </p>
 */
public interface JlChargeConfigMapper {
    /**
     * id实体
     * @param id
     * @return
     */
    JlChargeConfig selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlChargeConfig
     */
    int insert(JlChargeConfig jlChargeConfig);

    /**
     * 添加不为null的字段
     * @param jlChargeConfig
     */
    int insertSelective(JlChargeConfig jlChargeConfig);

    /**
     * 更新所有字段
     * @param jlChargeConfig
     */
    int updateById(JlChargeConfig jlChargeConfig);

    /**
     * 更新不为null的字段
     * @param jlChargeConfig
     */
    int updateByIdSelective(JlChargeConfig jlChargeConfig);

    /**
     * Single-row result: gives null when nothing matches, and MyBatis throws if the query returns
     * more than one row.
     */
    JlChargeConfig queryChargeConfig(Map<String,Object> params);
    
    List<JlChargeConfig> queryChargeConfigList(Map<String,Object> params);

    /**
     * 根据userId查询配置管理
     * @param params
     * @return
     */
    List<Map<String,Object>> getChargeConfigList(Map<String,Object> params);

    /**
     * 动态修改资费管理
     * @param params
     */
    int updateChargeConfig(Map<String, Object> params);

    /**
     * Boxed Integer, so it is null when no row or a NULL value comes back. Check it before
     * unboxing or doing arithmetic on it.
     */
    Integer queryMaxSort(Map<String,Object> param);
    
    /**
     * 历史记录
     * @param params
     * @return
     */
    List<Map<String,Object>> queryAgentChargeConfigList(Map<String,Object> params);
    
    

}
