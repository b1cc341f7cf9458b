/*
 * MyBatis mapper for system users that serves both seller and buyer views. It offers lookups by id
 * and by user code, a batch read by id list, the highest user code for a date string, admin
 * listing queries, password and login-flag updates, and balance totals. Most queries take a map of
 * filter values.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.vo.admin.SellerFundDetailVO;
import com.zenbeto.cmn.vo.admin.SellerInfoVo;
import com.zenbeto.cmn.vo.admin.SellerVo;
import com.zenbeto.cmn.vo.admin.UnOrderSellerVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 系统用户 Mapper 接口
 * </p>
 */
public interface SysUserMapper {

    SysUser selectById(String id);

    int insert(SysUser sysUser);

    /**
     * 更新不为null的字段
     */
    int updateByIdSelective(SysUser sysUser);

    int updateByIdSelectiveTwo(SysUser sysUser);

    SysUser selectByUserCode(String userCode);

    List<SysUser> batchSelectSysUser(List<String> list);

    String getMaxUserCode(String nowDateStr);

    List<SellerVo> getSellerList(Map<String, Object> par);

    int batchClaim(@Param("ids") List<String> ids, @Param("creator") String creator, @Param("createTime") Date createTime);

    List<UnOrderSellerVo> queryUnOrderSeller(Map<String, Object> par);

    SellerInfoVo sellerInfo(String id);

    List<SellerFundDetailVO> getSellerFundDetailList(Map<String, Object> par);

    int modifyPassword(Map<String, Object> par);

    List<Map<String, Object>> queryBuyer(Map<String, Object> par);

    int updateLoginFlag(Map<String, Object> par);

    /**
     * Both balance totals are returned as BigDecimal, which keeps decimal money amounts exact.
     */
    BigDecimal queryTimeSellerBalance(Map<String, Object> par);

    BigDecimal queryTimeBuyerBalance(Map<String, Object> par);
}
