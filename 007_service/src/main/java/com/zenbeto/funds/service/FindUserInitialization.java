package com.zenbeto.funds.service;

import com.zenbeto.mtop.client.domain.MtopResult;

/**
 * 用户初始化信息
 */
public interface FindUserInitialization {

    /**
     * 用户名、头像、vip等级及vip配置
     * @param userId 用户id
     */
    MtopResult Initialization(String userId);
}
