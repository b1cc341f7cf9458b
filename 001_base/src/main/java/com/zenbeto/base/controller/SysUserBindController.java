/*
 * Walks the user records returned for a fixed date range and fetches each account's details
 * through the tool service. It writes a status code back through the user DAO: 3 or 4 when no
 * account comes back, otherwise 1 or 2 for pass or fail against the thresholds in Constant. Only
 * rows that pass or fail also update gender and save the details, with system as creator and
 * updater.
 */
package com.zenbeto.base.controller;

import com.zenbeto.base.dao.BusToolDao;
import com.zenbeto.base.dao.SysUserDao;
import com.zenbeto.base.service.BusToolService;
import com.zenbeto.cmn.domain.SysUserTaobao;
import com.zenbeto.funds.domain.utils.Constant;
import com.zenbeto.mtop.client.domain.MtopResult;
import com.zenbeto.phoenix.utils.DateHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SysUserBindController {

    @Resource
    private SysUserDao userDao;

    @Resource
    private BusToolService toolService;

    @Resource
    private BusToolDao busToolDao;

    @RequestMapping("/testTaoAcc")
    public MtopResult testTaoAcc(){
        Map<String, Object> par = new HashMap<String, Object>();
        par.put("beginDate", DateHelper.parseDate("2019-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        par.put("endDate", DateHelper.parseDate("2019-06-30 23:59:59", "yyyy-MM-dd HH:mm:ss"));

        List<Map<String, Object>> list = userDao.getTaoAccList(par);
        int i = 0;
        // Each row map doubles as the update parameters: account and userId come from the query,
        // and status and gender are added to it below.
        for(Map<String, Object> map: list){

            String account = (String) map.get("account");
            SysUserTaobao taobao = toolService.getTaobaoAccountInfo(account);

            // An empty account with a non-null bind status gives code 3, and an empty account with
            // a null bind status gives code 4. In both branches only the row map is persisted,
            // because continue skips saveOrUpdate and the status set on taobao is never saved.
            String acc = taobao.getAccount();
            Boolean bindStatus = taobao.getTaobaoBindStatus();

            //未找到淘宝账号
            if(StringUtils.isEmpty(acc) && bindStatus != null){
                map.put("status", "3");
                taobao.setStatus("3");
                userDao.updateTaoAcc(map);
                System.out.println("未找到淘宝账号" + account);
                continue;
            }
            //接口报错
            if(StringUtils.isEmpty(acc) && bindStatus == null){
                map.put("status", "4");
                taobao.setStatus("4");
                userDao.updateTaoAcc(map);
                System.out.println("接口报错" + account);
                continue;
            }
            // number is the count of days from account creation to now. Passing needs all four
            // checks. The rate check is written as not-less-than, so a value equal to the
            // threshold passes, and a grade that is not an integer string throws
            // NumberFormatException.
            int number = DateHelper.daysOfTwoDate(taobao.getTaobaoCreateDate(),new Date());
            //安全等级、会员等级、注册天数和好评率均达标才通过
            if(taobao.getSecurityLevel().equals(Constant.SECURITY_YES) && Integer.valueOf(taobao.getTaobaoGrade()) >= Constant.TAOBAO_GRADE_NUM && number >= Constant.TAOBAO_CURRENT_DATE_NUM && !(Double.valueOf(taobao.getPraiseRate()) < Constant.TAOBAO_PRAISE_RATE_NUM) ){
                map.put("status", "1");
                taobao.setStatus("1");
            }else{
                map.put("status", "2");
                taobao.setStatus("2");
            }
            //更新用户表性别
            map.put("gender", taobao.getGender());
            userDao.updateTaoAcc(map);
            //更新淘宝账号信息表
            taobao.setUserId((String)map.get("userId"));
            taobao.setCreateBy("system");
            taobao.setCreateDate(new Date());
            taobao.setUpdateBy("system");
            taobao.setUpdateDate(new Date());
            busToolDao.saveOrUpdate(taobao);
            // The counter only counts fully processed rows; for example, five rows with two
            // skipped as code 3 or 4 end with i at 3.
            i++;
            System.out.println("更新第" + i + "条数据");
        }
        System.out.println("更新完成");
        return MtopResult.SUCCESS;
    }
}
