package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlBlacklist;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 黑名单 Mapper 接口
 * </p>
 */
public interface JlBlacklistMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlBlacklist selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlBlacklist
     */
    int insert(JlBlacklist jlBlacklist);

    /**
     * 添加不为null的字段
     * @param jlBlacklist
     */
    int insertSelective(JlBlacklist jlBlacklist);

    /**
     * 更新所有字段
     * @param jlBlacklist
     */
    int updateById(JlBlacklist jlBlacklist);

    /**
     * 更新不为null的字段
     * @param jlBlacklist
     */
    int updateByIdSelective(JlBlacklist jlBlacklist);

    /**
     * 查询用户是否在黑名单中
     * @param params
     * @return
     */
    JlBlacklist queryBlackBuyer(Map<String, Object> params);

    /**
     * 批量保存
     * @param list
     */
    void batchSave(List<JlBlacklist> list);

    /**
     * 批量修改
     * @param list
     */
    void batchUpdate(List<JlBlacklist> list);

    /**
     * 批量查询
     * @param buyerIdList
     * @param sellerId
     * @return
     */
    List<JlBlacklist> batchSelect(@Param("buyerIdList") List<String> buyerIdList, @Param("sellerId") String sellerId);

}
