package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlAd;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 广告 Mapper 接口
 * </p>
 */
public interface JlAdMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlAd selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlAd
     */
    int insert(JlAd jlAd);

    /**
     * 添加不为null的字段
     * @param jlAd
     */
    int insertSelective(JlAd jlAd);

    /**
     * 更新所有字段
     * @param jlAd
     */
    int updateById(JlAd jlAd);

    /**
     * 更新不为null的字段
     * @param jlAd
     */
    int updateByIdSelective(JlAd jlAd);

    /**
     * 广告-启动页轮播-手机图片
     * @return C端 的 广告展示
     */
    List<Map<String,Object>> selPhonePicAd();

    /**
     * 广告查询
     * @param id
     * @return
     */
    Integer findByJlAd(String id);

    /**
     * 图片广告
     * @param categoryId 广告分类id
     * @return C端 广告图片展示
     */
    List<Map<String,Object>> picturesQuery(@Param("categoryId") String categoryId);

}
