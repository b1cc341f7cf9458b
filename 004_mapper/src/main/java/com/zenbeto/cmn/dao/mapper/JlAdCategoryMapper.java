package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlAdCategory;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 广告分类 Mapper 接口
 * </p>
 */
public interface JlAdCategoryMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlAdCategory selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlAdCategory
     */
    int insert(JlAdCategory jlAdCategory);

    /**
     * 添加不为null的字段
     * @param jlAdCategory
     */
    int insertSelective(JlAdCategory jlAdCategory);

    /**
     * 更新所有字段
     * @param jlAdCategory
     */
    int updateById(JlAdCategory jlAdCategory);

    /**
     * 更新不为null的字段
     * @param jlAdCategory
     */
    int updateByIdSelective(JlAdCategory jlAdCategory);

    /**
     * 广告模板查询
     * @return
     */
    List<Map<String,Object>>findByBillboard();

    /**
     * 首页广告查询
     * @param adType 平台广告分类
     * @return C端 的首页 广告轮播图展示
     */
    List<Map<String, Object>> homepageAds(@Param("adType") String adType);
}
