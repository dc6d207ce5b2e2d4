package com.velvelix.app.entity;

/**
 * Public fields with no accessors. The counts and incomes default to 0 when absent.
 */
public class InviteNewInfoBean {
    public int inviteLevel;//1：1级 2：2级
    public int invite;//邀请注册总人数
    public int todayInvite;//今日注册人数
    public int yesterdayInvite;//昨日注册人数
    public double income;//总收益
    public double todayIncome;//今日收益
    public double yesterdayIncome;//昨日收益
    public String headimgUrl;//用户头像
}
