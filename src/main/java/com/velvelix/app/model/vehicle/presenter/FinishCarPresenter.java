/*
 * Requests the refund QR code data for one car rental order and passes it to the view. The id is
 * sent as {"carRentOrderId": ...} in a UTF-8 JSON body. The loading indicator is shown first and
 * hidden by whichever callback runs, and each callback does nothing if the view has detached. The
 * subscription is added to the inherited dispose manager under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.RefundQrCodeBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.FinishCarContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FinishCarPresenter extends BasePresenter implements FinishCarContract.FinishCarPresenter {

    private FinishCarContract.FinishCarView mView;

    public FinishCarPresenter(FinishCarContract.FinishCarView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showRefundQrCode(String carRentOrderId) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("carRentOrderId", carRentOrderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showRefundQrCode(body), new NetLoaderCallBack<RefundQrCodeBean>() {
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

            @Override
            public void onSuccess(RefundQrCodeBean refundQrCodeBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The bean is forwarded unchanged; any checking of its contents is left to the
                    // view.
                    mView.getRefundQrCode(refundQrCodeBean);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

}
