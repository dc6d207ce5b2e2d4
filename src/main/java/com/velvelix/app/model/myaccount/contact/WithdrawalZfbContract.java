package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.UserInfoBean;

import java.util.HashMap;

/**
 * Declares a second withdrawal screen whose presenter gets config and the current user, saves an
 * account, sends an SMS code using an image code and a random string, and launches a withdrawal;
 * the view has callbacks for the first three.
 */
public interface WithdrawalZfbContract {

    interface WithdrawalView extends NetAccessView
    {
        void sysConfigByCode(String value);
        void setCurrentUserDetail(UserInfoBean qhcxAppUserDetail);
        void setSaveAccount();
    }

    interface WithdrawalPresenter extends Presenter
    {
        //提现配置
        void sysConfigByCode();
        //获取当前用户信息
        void getCurrentUserDetail();
        //保存支付宝账号
        void saveAccount(HashMap map);
        void showCodeSms(String mobile, String imageCode, String randomStr);
        //提现
        void launchWithdrawal(HashMap map);

    }
}
