package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlFundsSpokesman;
import com.zenbeto.cmn.vo.admin.SpokesmanUserVo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 代言人资金 Mapper 接口
 * </p>
 */
public interface JlFundsSpokesmanMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlFundsSpokesman selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlFundsSpokesman
     */
    int insert(JlFundsSpokesman jlFundsSpokesman);

    /**
     * 添加不为null的字段
     * @param jlFundsSpokesman
     */
    int insertSelective(JlFundsSpokesman jlFundsSpokesman);

    /**
     * 更新所有字段
     * @param jlFundsSpokesman
     */
    int updateById(JlFundsSpokesman jlFundsSpokesman);

    /**
     * 更新不为null的字段
     * @param jlFundsSpokesman
     */
    int updateByIdSelective(JlFundsSpokesman jlFundsSpokesman);

    /**
     * Every filter value is a String, so numbers and dates must be formatted as strings before
     * they go into params.
     */
    List<SpokesmanUserVo> spokesmanUserList(Map<String,String> params);

}
