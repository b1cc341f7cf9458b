package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlBrowseShop;

/**
 * <p>
 * 收藏/浏览店铺 Mapper 接口
 * </p>
 */
public interface JlBrowseShopMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlBrowseShop selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlBrowseShop
     */
    int insert(JlBrowseShop jlBrowseShop);

    /**
     * 添加不为null的字段
     * @param jlBrowseShop
     */
    int insertSelective(JlBrowseShop jlBrowseShop);

    /**
     * 更新所有字段
     * @param jlBrowseShop
     */
    int updateById(JlBrowseShop jlBrowseShop);

    /**
     * 更新不为null的字段
     * @param jlBrowseShop
     */
    int updateByIdSelective(JlBrowseShop jlBrowseShop);

}
