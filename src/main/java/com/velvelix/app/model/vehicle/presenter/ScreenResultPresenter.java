/*
 * Runs two cabinet searches against the same showEbikeListSearch endpoint and hands the resulting
 * lists to the view. A keyword search sends the keyword and the user's coordinates, and a
 * recommendation sends only the coordinates. On success each method calls its own view method and
 * then mView.success with 1 for a search or 2 for a recommendation, so the view can tell which
 * request finished. Every callback checks mView.isDetach() first, and every Disposable is
 * registered with mRxDisposeManager under the class name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CabinetsSearchBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.ScreenResultContact;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 筛选结果
 */
public class ScreenResultPresenter extends BasePresenter implements ScreenResultContact.ScreenResultPresenter {

    /**
     * Kept as the screen-specific contract type so callbacks can reach getCabinetsSearch and
     * getCabinetsRecommend.
     */
    private ScreenResultContact.ScreenResultView mView;

    public ScreenResultPresenter(ScreenResultContact.ScreenResultView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showCabinetsSearch(String keyword, double userLat, double userLon) {
        mView.showLoadingProgress();
        Map<String, String> map = new HashMap();
        // A null keyword is sent as the text "null", because it is concatenated with an empty
        // string.
        map.put("keyword", keyword + "");
        // Coordinates are turned into text with Double.toString, e.g. 31.2304 becomes "31.2304"
        // and 0.0001 becomes "1.0E-4".
        map.put("userLat", userLat + "");
        map.put("userLon", userLon + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showEbikeListSearch(requestBody),
                new NetLoaderCallBack<List<CabinetsSearchBean>>() {
                    @Override
                    public void onSuccess(List<CabinetsSearchBean> cabinetsSearchBeans) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getCabinetsSearch(cabinetsSearchBeans);
                            // The code 1 tells the view that the keyword search, not the
                            // recommendation, has just delivered its list.
                            mView.success(1);
                        }
                    }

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
                            // Hiding again here keeps the indicator from staying up if completion
                            // arrives without a success or error callback reaching the view.
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showCabinetsRecommend(double userLat, double userLon) {
        // No loading indicator is shown for this request, and the body carries only the two
        // coordinates, e.g. {"userLat":"31.23","userLon":"121.47"}.
        Map<String, String> map = new HashMap();
        map.put("userLat", userLat + "");
        map.put("userLon", userLon + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showEbikeListSearch(requestBody),
                new NetLoaderCallBack<List<CabinetsSearchBean>>() {
                    @Override
                    public void onSuccess(List<CabinetsSearchBean> cabinetsSearchBeans) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getCabinetsRecommend(cabinetsSearchBeans);
                            // The code 2 marks the recommendation result, so the view can tell it
                            // apart from a search that uses the same endpoint.
                            mView.success(2);
                        }
                    }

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
                        }
                    }
                });
        // Both searches register under the same class-name key.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

}
