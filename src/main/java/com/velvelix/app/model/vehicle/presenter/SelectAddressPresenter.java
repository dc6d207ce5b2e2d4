/*
 * Looks up points of interest with AMap's PoiSearch for address selection, and loads an
 * app-settings configuration from the server. showMapData builds a query, attaches a listener and
 * starts an asynchronous search whose result reaches the view only through onPoiSearched.
 * showConfigByCode fetches a raw JSON string, parses it into a QhcxAppSettingsBean, caches it in
 * SPUtils under "QhcxAppSettingsJson" and then passes it to the view.
 */
package com.velvelix.app.model.vehicle.presenter;

import android.app.Activity;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.SelectAddressContract;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * 选择地址
 */
public class SelectAddressPresenter extends BasePresenter implements SelectAddressContract.SelectAddressPresenter {

    private SelectAddressContract.SelectAddressView mView;
    /**
     * Neither paging field is changed in this class, so every query asks for page 0 with at most
     * 20 items.
     */
    private int page = 0;
    private int pageSize = 20;

    public SelectAddressPresenter(SelectAddressContract.SelectAddressView view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void showMapData(Activity activity,
                            final double Latitude,
                            final double Longitude,
                            final String key,
                            final String cityKey) {
        PoiSearch.Query query;
        // When StringUtils.isEmptys reports key as empty, the city name cityKey becomes the search
        // text, so an empty key still yields results within that city.
        if (StringUtils.isEmptys(key)) {
            query = new PoiSearch.Query(cityKey, "", cityKey);
        } else {
            query = new PoiSearch.Query(key, "", cityKey);
        }
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);//设置查询第几页
        query.setCityLimit(true);//设置搜索只返回当前城市的结果
        PoiSearch search = new PoiSearch(activity, query);
        // The listener is attached before searchPOIAsyn starts the search, so it is in place when
        // the asynchronous result comes back.
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // Only a successful, non-null result reaches an attached view. The code is logged.
                Log.d("SelectAddressPresenter", "rCode:" + resultCode);
                if (mView.isDetach() || resultCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    return;
                }
                mView.getMapData(poiResult);
                // The code 1 is reported only after getMapData has received a successful, non-null
                // result.
                mView.success(1);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // A circular bound of 2000 m around the point is added only for an empty key with both
        // coordinates non-zero. For example, an empty key at (31.23, 121.47) searches nearby,
        // while an empty key with latitude 0 searches the whole city by name.
        if (StringUtils.isEmptys(key) && Latitude != 0 && Longitude != 0) {
            // In AMap's SearchBound the true argument asks for results sorted by distance from the
            // centre.
            search.setBound(new PoiSearch.SearchBound(new LatLonPoint(Latitude, Longitude), 2000, true));
        }
        // The call returns at once, and results arrive later in onPoiSearched.
        search.searchPOIAsyn();//开始搜索
    }

    /**
     * 公共参数配置
     */
    @Override
    public void showConfigByCode() {
        mView.showLoadingProgress();
        // The configuration is requested by the code "QHCX_APP_SETTINGS" and comes back as an
        // unparsed string instead of a typed bean.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("QHCX_APP_SETTINGS"),
                new NetLoaderCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            //解析json
                            QhcxAppSettingsBean codeInfoJson = new Gson().fromJson(jsonStr, QhcxAppSettingsBean.class);
                            // Gson returns null for an empty input string. In that case nothing is
                            // cached and the view is not notified, but the indicator has already
                            // been hidden.
                            if (codeInfoJson != null) {
                                // The stored copy is re-serialized from the bean, so it holds only
                                // the fields that QhcxAppSettingsBean maps.
                                SPUtils.getInstance().put("QhcxAppSettingsJson", new Gson().toJson(codeInfoJson));
                                mView.getConfigByCode(codeInfoJson);
                            }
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
                            // The indicator is also hidden on completion, matching the other
                            // callbacks, whenever the view is still attached.
                            mView.hideLoadingProgress();
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

}
