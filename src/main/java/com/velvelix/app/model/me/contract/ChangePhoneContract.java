package com.velvelix.app.model.me.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;

public interface ChangePhoneContract {
    interface ChangePhoneView extends NetAccessView {
    }

    interface ChangePhonePresenter extends Presenter {
        void showUpdatePhone(String newPhone,String code);
        /**
         * imageCode and randomStr are plain strings, and their accepted values are not limited
         * here.
         */
        void showCodeSms(String mobile, String imageCode, String randomStr);
    }
}
