/*
 * Pairs a view that adds nothing to NetAccessView with a presenter that asks for an SMS code and
 * then binds a card using that code.
 */
package com.velvelix.app.model.myaccount.contact;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface AddBankContract {

    interface AddBankView extends NetAccessView
    {

    }

    interface AddBankPresenter extends Presenter
    {
        //短信发送
        void showCodeSms(String phone);
        //绑定银行卡
        void showBindBank(String cardNo, String idNo, String idName, String phone, String sms);
    }
}
