package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlHomeContent;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 首页内容 Mapper 接口
 * </p>
 */
public interface JlHomeContentMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlHomeContent selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlHomeContent
     */
    int insert(JlHomeContent jlHomeContent);

    /**
     * 添加不为null的字段
     * @param jlHomeContent
     */
    int insertSelective(JlHomeContent jlHomeContent);

    /**
     * 更新所有字段
     * @param jlHomeContent
     */
    int updateById(JlHomeContent jlHomeContent);

    /**
     *  手机API   C端 首页 banner区域
     * @param params typeNo 首页内容分类 cliTyp  終端类型
     * @return
     */
    List<Map<String,Object>> selPhoneHome(Map<String,Object> params);
    
    /**
     * 更新不为null的字段
     * @param jlHomeContent
     */
    int updateByIdSelective(JlHomeContent jlHomeContent);

}
