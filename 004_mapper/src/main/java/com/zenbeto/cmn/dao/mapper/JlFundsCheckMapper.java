package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsCheck;

import java.util.List;
import java.util.Map;

/**
 * 对账流水记录 Mapper 接口
 */
public interface JlFundsCheckMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlFundsCheck selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlFundsCheck
     */
    int insert(JlFundsCheck jlFundsCheck);

    /**
     * 添加不为null的字段
     * @param jlFundsCheck
     */
    int insertSelective(JlFundsCheck jlFundsCheck);

    /**
     * 更新所有字段
     * @param jlFundsCheck
     */
    int updateById(JlFundsCheck jlFundsCheck);

    /**
     * 更新不为null的字段
     * @param jlFundsCheck
     */
    int updateByIdSelective(JlFundsCheck jlFundsCheck);

    /**
     * Filters come only from the params map, and rows come back as column-keyed maps, not
     * entities.
     */
    List<Map<String, Object>> queryFundsCheckList(Map<String,Object> params);
    
    /**
     * Boxed Integer, so it may be null when no row comes back. Guard it before unboxing.
     */
    Integer queryFundsCheckReviewNum(Map<String,Object> params);

}
