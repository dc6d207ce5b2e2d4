/*
 * Presenter that runs five independent requests for the BuyWire view: a pay-path config lookup, a
 * package template lookup by code, saving an order, paying an order and querying a pay result.
 * Every method follows the same pattern: show the view's progress indicator, build the request (a
 * map argument becomes a JSON body through Gson), hand it to NetLoader with a callback, and
 * register the returned Disposable in mRxDisposeManager. Each callback touches the view only while
 * isDetach() is false, hiding progress on error, completion and success before it forwards the
 * message or result. The presenter keeps no state beyond the view, so the view decides the order
 * of calls.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.PackageTemplateBean;
import com.velvelix.app.entity.WireOrderPayBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.BuyWireContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyWirePresenter extends BasePresenter implements BuyWireContract.BuyWirePresenter {
    /**
     * Same object handed to super, kept here with its contract type so that callbacks can call
     * setWxPayPath, setOrder and the other methods of this view.
     */
    private BuyWireContract.BuyWireView mView;

    public BuyWirePresenter(BuyWireContract.BuyWireView mView) {
        super(mView);
        this.mView = mView;
    }

    /**
     * Loads the config stored under the code USER_WX_MINIAPP_CONFIG. The reply arrives as a raw
     * JSON string and is parsed here with Gson rather than arriving as a typed bean.
     */
    @Override
    public void getPayPath() {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance()
                .showConfigByCode("USER_WX_MINIAPP_CONFIG"), new NetLoaderCallBack<String>() {

            @Override
            public void onError(String message) {
                // hideLoadingProgress is called in every callback, so the view may receive it more
                // than once for one request.
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String json) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Gson returns null for an empty body, and the check below keeps setWxPayPath
                    // from receiving null. In that case the view only sees its progress hidden.
                    WxPayPathBean data = new Gson().fromJson(json, WxPayPathBean.class);
                    if (data != null) {
                        mView.setWxPayPath(data);
                    }
                }
            }
        });
        // Every request of this presenter is registered under the same key, the class name, so all
        // of them share one key in mRxDisposeManager.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }



    /**
     * Serializes the caller's map into the body as it is; for example, a map holding key k with
     * Integer 5 becomes {"k":5}. The raw String reply goes to setWireOrderPayResult without
     * parsing.
     */
    @Override
    public void getWireOrderPayResult(HashMap map) {
        mView.showLoadingProgress();
        // MediaType.parse with this literal gives application/json with a UTF-8 charset, so Gson's
        // output is encoded as UTF-8 in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson
                (map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderPayResult(requestBody), new
                NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setWireOrderPayResult(result);
                        }
                    }
                });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Passes the caller's code together with a fixed "7" as the second argument. The reply arrives
     * already typed as PackageTemplateBean and goes to showPackageTemplateByCode without a null
     * check.
     */
    @Override
    public void getPackageTemplateByCode(String code) {
        mView.showLoadingProgress();
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().getPackageTemplateByCode(code, "7"), new
                NetLoaderCallBack<PackageTemplateBean>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(PackageTemplateBean data) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showPackageTemplateByCode(data);
                        }
                    }
                });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Builds the body the same way as getWireOrderPayResult and hands the server's String reply to
     * setOrder unchanged.
     */
    @Override
    public void getOrderBuySave(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson
                (map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().orderBuySave(requestBody), new
                NetLoaderCallBack<String>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setOrder(result);
                        }
                    }
                });

        mRxDisposeManager.add(this.getClass().getName(), disposable);

    }

    /**
     * Pays with the caller's map as the body. The typed WireOrderPayBean reply goes to
     * setOrderPay, and errors go to showError with the message the callback receives.
     */
    @Override
    public void wireOrderPay(HashMap map) {
        mView.showLoadingProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson
                (map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().wireOrderPay(requestBody), new
                NetLoaderCallBack<WireOrderPayBean>() {

                    @Override
                    public void onError(String message) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(WireOrderPayBean result) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.setOrderPay(result);
                        }
                    }
                });

        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


}
