package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlJldDetail;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * (9)积分变更明细 Mapper 接口
 * </p>
 */
public interface JlJldDetailMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlJldDetail selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlJldDetail
     */
    int insert(JlJldDetail jlJldDetail);

    /**
     * 添加不为null的字段
     * @param jlJldDetail
     */
    int insertSelective(JlJldDetail jlJldDetail);

    /**
     * 更新所有字段
     * @param jlJldDetail
     */
    int updateById(JlJldDetail jlJldDetail);

    /**
     * 更新不为null的字段
     * @param jlJldDetail
     */
    int updateByIdSelective(JlJldDetail jlJldDetail);

    // 根据业务主键id查询积分变更明细
    JlJldDetail selectByBusId(String busId);

    /**
     * 贝壳/花瓣明细查询接口
     * @param map
     * @return
     */
    List<Map<String,Object>> findByJldDetailed(Map<String, String> map);
}
