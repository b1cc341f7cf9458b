/*
 * Builds the initial profile payload for one user: it loads the user row and the assets row by the
 * same id, takes the name and photo from the first and the VIP value from the second, and returns
 * them in one map together with the cached VIP configuration.
 */
package com.zenbeto.funds.service.impl;

import com.zenbeto.base.util.SysCacheUtils;
import com.zenbeto.cmn.domain.JlVipConfig;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAssets;
import com.zenbeto.funds.dao.SysUserAssetsDao;
import com.zenbeto.funds.dao.SysUserDao;
import com.zenbeto.funds.service.FindUserInitialization;
import com.zenbeto.mtop.client.domain.MtopResult;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FindUserInitializationImpl implements FindUserInitialization {
    @Resource
    private SysUserDao sysUserDao;
    @Resource
    private SysUserAssetsDao sysUserAssetsDao;

    @Override
    public MtopResult Initialization(String userId) {
        SysUser sysUser = sysUserDao.selectByPrimaryKey(userId);
        SysUserAssets sysUserAssets = sysUserAssetsDao.selectById(userId);
        // Both rows must exist for userId; a null from either lookup ends in a
        // NullPointerException here or just below.
        String userName = sysUser.getUserName();
        String photo = sysUser.getPhoto();
        // VIP levels 2 and 3 are both reported as level 2
        String vip = sysUserAssets.getVip();
        if ("2".equals(vip) || "3".equals(vip)) {
            vip = "2";
        }
        JlVipConfig jlVipConfig = SysCacheUtils.getJlVipConfig();
        // The map keys are the names the caller reads: jlVipConfig, photo, userName and vip. Any
        // value may be null, since HashMap accepts null values.
        final Map<String, Object> map = new HashMap<>();
        map.put("jlVipConfig", jlVipConfig);
        map.put("photo", photo);
        map.put("userName", userName);
        map.put("vip", vip);
        return MtopResult.of(map);
    }
}
