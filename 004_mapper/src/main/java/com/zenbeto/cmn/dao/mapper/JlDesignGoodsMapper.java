package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlDesignGoods;

/**
 * <p>
 * 设计需求信息 Mapper 接口
 * </p>
 */
public interface JlDesignGoodsMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlDesignGoods selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlDesignGoods
     */
    int insert(JlDesignGoods jlDesignGoods);

    /**
     * 添加不为null的字段
     * @param jlDesignGoods
     */
    int insertSelective(JlDesignGoods jlDesignGoods);

    /**
     * 更新所有字段
     * @param jlDesignGoods
     */
    int updateById(JlDesignGoods jlDesignGoods);

    /**
     * 更新不为null的字段
     * @param jlDesignGoods
     */
    int updateByIdSelective(JlDesignGoods jlDesignGoods);

}
