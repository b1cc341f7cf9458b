package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlGeneralizeDetail;
import com.zenbeto.cmn.vo.admin.ExtendGeneralizeDetailVo;
import com.zenbeto.cmn.vo.admin.GeneralizeDetailVo;
import com.zenbeto.cmn.vo.uc.UserCenterVo;
import com.zenbeto.cmn.vo.uc.UserGeneralizeDetailVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 粉丝奖励明细 Mapper 接口
 * </p>
 */
public interface JlGeneralizeDetailMapper {

    /**
     * id实体
     * @param id
     * @return
     */
    JlGeneralizeDetail selectById(String id);

    /**
     * 按id删除
     * @param id
     */
    int deleteById(String id);

    /**
     * 添加所有字段
     * @param jlGeneralizeDetail
     */
    int insert(JlGeneralizeDetail jlGeneralizeDetail);

    /**
     * 添加不为null的字段
     * @param jlGeneralizeDetail
     */
    int insertSelective(JlGeneralizeDetail jlGeneralizeDetail);

    /**
     * 更新所有字段
     * @param jlGeneralizeDetail
     */
    int updateById(JlGeneralizeDetail jlGeneralizeDetail);

    /**
     * 更新不为null的字段
     * @param jlGeneralizeDetail
     */
    int updateByIdSelective(JlGeneralizeDetail jlGeneralizeDetail);

    /**
     * 粉丝信息
     * 商户/买家 我的中心，上周粉丝奖励
     * @param userId
     */
    Map<String,Object> selFansReward(@Param("userId") String userId);
    
    /**
     * B/C端,我的中心统计 stat
     * B/C端推广明细   detail
     * 标题：商户、买家推广详情列表--根据商户、买家ID/上周天数（rewardType）查询商户、买家推广明细
     * @param userId
     * @param rewardType
     */
    List<UserGeneralizeDetailVo> selRewardDetail(@Param("userId") String userId,@Param("rewardType") String rewardType);

    /**
     * 商户/买家我的中心奖励详情列表
     * @param userId 用户id
     * @return
     */
    List<GeneralizeDetailVo> generalizeDetailList(String userId);

    /**
     * 推广返还明细
     * @return
     */
    List<ExtendGeneralizeDetailVo> extentGeneralizeDetailList(Map<String,String> params);
    
    /**
     * 	查询用户推广表的金额
     * @param userId 用户id
     * @return
     */
    UserCenterVo generUserIdByAmt(String userId);
}
