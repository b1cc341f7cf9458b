package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlBrokerageCheck;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 佣金核算 Mapper 接口
 * </p>
 */
public interface JlBrokerageCheckMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlBrokerageCheck selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlBrokerageCheck
     */
    int insert(JlBrokerageCheck jlBrokerageCheck);

    /**
     * 添加不为null的字段
     * @param jlBrokerageCheck
     */
    int insertSelective(JlBrokerageCheck jlBrokerageCheck);

    /**
     * 更新所有字段
     * @param jlBrokerageCheck
     */
    int updateById(JlBrokerageCheck jlBrokerageCheck);

    /**
     * 更新不为null的字段
     * @param jlBrokerageCheck
     */
    int updateByIdSelective(JlBrokerageCheck jlBrokerageCheck);

    /**
     * Returns each row as a map keyed by column label rather than as an entity, and takes its
     * filters only from the keys present in params.
     */
    List<Map<String, Object>> queryBrokerageCheckList(Map<String, Object> params);

}
