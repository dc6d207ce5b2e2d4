package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.ContractSignUrlBean;
import com.velvelix.app.entity.UserInfoBean;

import java.util.List;

/**
 * Declares a withdrawal screen whose presenter makes five requests (config, current user, signed
 * contract, card list and withdrawal), while the view has result callbacks only for the first
 * four.
 */
public interface WithdrawalContract {

    interface WithdrawalView extends NetAccessView
    {
        void getConfigByCode(QhcxAppSettingsBean bean);
        void getCurrentUserDetail(UserInfoBean bean);
        void getSignContract(ContractSignUrlBean bean);
        void getBankList(List<BankListBean> list, boolean isRefresh);
    }

    interface WithdrawalPresenter extends Presenter
    {
        //提现配置
        void showConfigByCode();
        //获取当前用户信息
        void showCurrentUserDetail();
        //查看电子合同
        void showSignContract();
        //提现-银行卡列表
        void showBankList(boolean isRefresh);
        //提现
        void showAccountWithdraw(String amount, String userAccountId);
    }
}
