/*
 * Fetches the payment details of a single order. showOrdersPayDetails wraps the order id in a JSON
 * body and sends it through NetLoader. It then passes the returned list of OrdersPayDetailsBean,
 * or the error text, to the view. The callbacks act only while the view is attached. The request's
 * Disposable is stored in mRxDisposeManager under this class's name.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.OrdersPayDetailsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.OrdersPayDetailsContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrdersPayDetailsPresenter extends BasePresenter implements OrdersPayDetailsContract.OrdersPayDetailsPresenter {

    private OrdersPayDetailsContract.OrdersPayDetailsView mView;

    public OrdersPayDetailsPresenter(OrdersPayDetailsContract.OrdersPayDetailsView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showOrdersPayDetails(boolean isRefresh, SmartRefreshLayout mRefreshLayout, String orderId) {
        mView.showLoadingProgress();


        // The body is a one-key JSON object, so an orderId of A1 is sent as {"orderId":"A1"}.
        HashMap<String, String> map = new HashMap<>();

        map.put("orderId", orderId);

        // The map is serialized with Gson and sent as UTF-8 JSON text, which the API client method
        // takes as its request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showOrdersPayDetails(requestBody), new NetLoaderCallBack<List<OrdersPayDetailsBean>>() {
            @Override
            public void onError(String error) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();

                    // Completion reports success code 1 to the view, separately from the list
                    // delivered through getOrdersPayDetails in onSuccess.
                    mView.success(1);
                }
            }

            @Override
            public void onSuccess(List<OrdersPayDetailsBean> beans) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();


                    mView.getOrdersPayDetails(beans);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }


}
