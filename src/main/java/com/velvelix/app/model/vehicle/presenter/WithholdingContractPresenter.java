/*
 * Runs the network calls for a withholding contract screen: loading an order's per-period details,
 * asking for a pay-by-other request for one period, and reading a fixed configuration entry. Each
 * call builds its request, posts it through NetLoader and hands the parsed result to the view only
 * while the view is still attached. The first two show a loading indicator before sending and
 * report success on completion. Each Disposable is registered with the base presenter's dispose
 * manager under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.entity.PayByOtherBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.WithholdingContractContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithholdingContractPresenter extends BasePresenter implements WithholdingContractContract.WithholdingContractPresenter {

    private WithholdingContractContract.WithholdingContractView mView;

    public WithholdingContractPresenter(WithholdingContractContract.WithholdingContractView pView) {
        super(pView);
        mView = pView;
    }

    /**
     * Posts the order id as {"orderId": pId} and delivers the returned list of period entries to
     * the view.
     */
    @Override
    public void showMayilianPeriodDetails(String pId) {
        // Shown before the request is built; every callback hides it again, but only if the view
        // is still attached.
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("orderId", pId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMayilianPeriodDetails(requestBody),
                new NetLoaderCallBack<List<MayilianPeriodDetails>>() {
                    @Override
                    public void onSuccess(List<MayilianPeriodDetails> pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getMayilianPeriodDetails(pT);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // The same success code 1 is sent after the pay-by-other request
                            // completes, so the view cannot tell the two calls apart from this
                            // code.
                            mView.success(1);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Requests a pay-by-other result for one period over the chosen pay channel and passes the
     * response to the view.
     */
    @Override
    public void showPayByOther(String pId, int pPayType) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("periodsId", pId);
        // The channel id is sent as a string, so pay type 2 goes out as "2" in the JSON body.
        map.put("payChannelId", String.valueOf(pPayType));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showPayByOther(requestBody),
                new NetLoaderCallBack<PayByOtherBean>() {
                    @Override
                    public void onSuccess(PayByOtherBean pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getPayByOther(pT);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.success(1);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    /**
     * Reads one configuration value by a fixed code and gives it to the view as a raw string.
     */
    @Override
    public void showConfigByCode() {
        // Uses the string variant of the loader because the response is kept as text, not parsed
        // into a bean; no loading indicator is shown first, though each callback still hides it.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("USER_WX_MINIAPP_CONFIG"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onSuccess(String pT) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getConfigByCode(pT);
                        }
                    }

                    @Override
                    public void onError(String pErrorMsg) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(pErrorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }
                });
        // Registered under the same class-name key as the other two requests in this presenter.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
