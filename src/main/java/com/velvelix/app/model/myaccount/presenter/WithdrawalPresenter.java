/*
 * Presenter for the withdrawal screen: each method builds a request, sends it through NetLoader
 * with an APIClient call, and routes the outcome back to the view. The bank list, user detail,
 * withdrawal, contract-signing link and app settings requests share one pattern. Some first show
 * the loading indicator. The success, error and completion callbacks then hide it and pass data or
 * the error message to the view, but only while the view is still attached. Each request's
 * Disposable is filed with the inherited dispose manager under this class's name, so all requests
 * of one presenter share one key.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.ContractSignUrlBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.WithdrawalContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提现页面
 */

public class WithdrawalPresenter extends BasePresenter implements WithdrawalContract.WithdrawalPresenter {
    /**
     * View this presenter reports to, kept with its concrete contract type so screen-specific
     * callbacks such as getBankList can be called; the same object is also handed to the base
     * class.
     */
    private WithdrawalContract.WithdrawalView mView;
    public WithdrawalPresenter(WithdrawalContract.WithdrawalView view) {
        super(view);
        this.mView = view;
    }

    //银行列表
    @Override
    public void showBankList(boolean isSelect) {
        // When isSelect is true the list is reloaded without the loading indicator; the flag is
        // handed back unchanged with the result so the view can tell which call produced it.
        if (!isSelect) {
            mView.showLoadingProgress();
        }
        Map<String, Object> map = new HashMap<>();
        // The empty map serializes to {} so the endpoint receives an empty JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBankList(body), new NetLoaderCallBack<List<BankListBean>>() {
            @Override
            public void onSuccess(List<BankListBean> bankList) {
                // Each callback checks isDetach first so a response arriving after the screen is
                // gone does not touch its view.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getBankList(bankList,isSelect);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                // Hide is called on every exit path, so the indicator clears whichever callback
                // runs last.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        // Registered under this class's name; every request of this presenter uses the same key.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    //查询当前用户的详细信息
    @Override
    public void showCurrentUserDetail() {
        // Starts no loading indicator of its own; the callbacks still hide it as the other
        // requests do.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCurrentUserDetail(), new NetLoaderCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getCurrentUserDetail(userInfoBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    //提现
    @Override
    public void showAccountWithdraw(String amount, String userCardId) {
        // Amount and card id are sent as the caller gave them, as strings; no check on them is
        // made here.
        mView.showLoadingProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("userCardId", userCardId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Uses showRequestWithoutBody with a String result instead of showRequest; the response
        // text itself is never read, and the view only gets success code 1.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showAccountWithdraw(body), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String userInfoBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.success(1);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


    //获取提现协议的签署链接
    @Override
    public void showSignContract() {
        mView.showLoadingProgress();
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Requests the signing link for the withdrawal agreement with an empty JSON body; the
        // returned bean goes to the view unchanged.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showSignContract(body), new NetLoaderCallBack<ContractSignUrlBean>() {
            @Override
            public void onSuccess(ContractSignUrlBean contractSignUrlBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getSignContract(contractSignUrlBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showConfigByCode() {
        // Asks for the config entry with the fixed code QHCX_APP_SETTINGS; the response arrives as
        // a raw string and is parsed here rather than by NetLoader.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"), new NetLoaderCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Gson returns null for an empty response string, hence the null check; in
                    // that case the view gets nothing beyond the hidden indicator.
                    QhcxAppSettingsBean bean = new Gson().fromJson(result, QhcxAppSettingsBean.class);
                    if (bean != null) {
                        mView.getConfigByCode(bean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(msg);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
