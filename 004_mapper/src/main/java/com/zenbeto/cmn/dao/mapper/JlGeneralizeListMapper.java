package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlGeneralizeList;
import com.zenbeto.cmn.vo.admin.SellerGeneralizeDetailVO;
import com.zenbeto.cmn.vo.admin.SellerGeneralizeVO;
import com.zenbeto.cmn.vo.uc.BuyerFansDetailVo;
import com.zenbeto.cmn.vo.uc.BuyerShareVo;
import com.zenbeto.cmn.vo.uc.FansCountVo;
import com.zenbeto.cmn.vo.uc.SellerShareVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 粉丝信息管理 Mapper 接口
 * </p>
 */
public interface JlGeneralizeListMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlGeneralizeList selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlGeneralizeList
     */
    int insert(JlGeneralizeList jlGeneralizeList);

    /**
     * 添加不为null的字段
     * @param jlGeneralizeList
     */
    int insertSelective(JlGeneralizeList jlGeneralizeList);

    /**
     * 更新所有字段
     * @param jlGeneralizeList
     */
    int updateById(JlGeneralizeList jlGeneralizeList);

    /**
     * 更新不为null的字段
     * @param jlGeneralizeList
     */
    int updateByIdSelective(JlGeneralizeList jlGeneralizeList);

    /**B/C端邀请好友或分享店铺
     * 标题：商户、买家分享详情（分享明细）
     * @param userId 分享人id
     */
    List<SellerShareVo> sellerShareList(String userId);

    /**
     * B/C端，推广详情
     * 标题：商户、买家推广详情列表--根据商户、买家ID查询商户、买家推广详情
     * userId :(分享人id,好友id) userType :(分享人角色,好友角色)
     * @param userId
     * @return
     */
    List<Map> selFansDetail(@Param("userId") String userId,@Param("userType") String userType);

    /**
     * B/C端，粉丝信息，分享人数
     * 标题：商户粉丝-根据商户id查询商户粉丝人数
     * @param userId
     * @return
     */
    int selFansNum(@Param("userId") String userId);

    /**
     * 邀请好友或者分享店铺
     * @param sellerId 分享商户id
     * @return
     */
    List<SellerGeneralizeVO> getSellerGeneralizeList(@Param("sellerId") String sellerId);

    /**
     * 邀请好友或者分享店铺详情
     * @param sellerId 分享商户id
     * @return
     */
    List<SellerGeneralizeDetailVO> getSellerGeneralizeDetailList(@Param("sellerId") String sellerId);

    /**
     * 邀请好友或者分享店铺详情(标题)
     * @param sellerId 分享商户ID
     * @return
     */
    Map<String, Object> getGeneralizeTitle(@Param("sellerId") String sellerId);

    /**
     * 查询传播转发明细
     * @param userId 用户id
     */
    List<Map<String, Object>> findBypromotionQuery(@Param("userId") String userId);

    /**
     * 查询红包转发记录
     * @param userId 用户id
     */
    List<Map<String, Object>> findByBonusDetails(@Param("userId") String userId);

    /**
     * 转发明细 首页上方
     * @param userId 用户id
     */
    Map< String, Object> findBypromotionQueryTotal(@Param("userId") String userId);

    /**
     * 商家/买家我的中心，总粉丝数
     * @param userId
     * @return
     */
    FansCountVo getFansNum(String userId);

    /**
     * 返回买家分享粉丝列表
     * @param userId 买家Id
     * @return
     */
    List<BuyerFansDetailVo> buyerFansDetail(@Param("userId") String userId,@Param("userType") String userType);

    /**
     * 分享记录
     * @param userId
     * @return
     */
    List<BuyerShareVo> buyerShareList(String userId);

    /**
     * 被推广用户的推广记录
     * @param userId 被推广用户id
     */
    JlGeneralizeList selectByUserId(String userId);



}
