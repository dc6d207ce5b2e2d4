/*
 * Drives a vehicle screen. It loads car info together with rent status, sends commands to the
 * vehicle, takes a battery from a cabinet and submits a check point. Each action shows a loading
 * indicator, posts a Gson-serialized map as a UTF-8 JSON body through NetLoader, and in its
 * callbacks hides the indicator and forwards the result or the error text, but only while the view
 * is attached. showMyCarInfo chains into showUserRentStatus so that the view receives both beans
 * in one call. All subscriptions go into the inherited dispose manager under this class's name.
 */
package com.velvelix.app.model.vehicle.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.CentralControlCmdBean;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.vehicle.contract.MyVehicleContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyVehiclePresenter extends BasePresenter implements MyVehicleContract.MyVehiclePresenter {

    private MyVehicleContract.MyVehicleView mView;

    public MyVehiclePresenter(MyVehicleContract.MyVehicleView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showMyCarInfo() {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, so the body sent is the empty JSON object {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showMyCarInfo(body), new NetLoaderCallBack<MyCarInfoBean>() {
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
            public void onSuccess(MyCarInfoBean myCarInfoBean) {
                if (!mView.isDetach()) {
                    // The indicator is not hidden in this branch. The car info bean is held in the
                    // next request's callback until the rent status arrives, and that request's
                    // callbacks hide the indicator.
                    showUserRentStatus(myCarInfoBean);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * Second step of showMyCarInfo. It fetches rent status with no request body and does not show
     * the indicator itself, relying on the caller having shown it. On success it gives the view
     * the earlier car info plus this status in one call. If this call fails, the car info is
     * dropped and only the error text is shown.
     */
    public void showUserRentStatus(MyCarInfoBean myCarInfoBean) {
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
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
            public void onSuccess(UserRentStatusBean userRentStatusBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getMyCarInfo(myCarInfoBean, userRentStatusBean);
                }
            }
        });
        // Registered under the same key as the first request in the chain.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * sn and type are sent as {"sn": ..., "type": ...}. The same type value is read again in
     * onSuccess to label the outcome.
     */
    @Override
    public void showCentralControlCmd(String sn, String type) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("sn", sn);
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showCentralControlCmd(body), new NetLoaderCallBack<CentralControlCmdBean>() {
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
            public void onSuccess(CentralControlCmdBean centralControlCmdBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The label comes from the command code the caller passed in, not from the
                    // response. Example: type "09" with successFlag 1 shows "寻车成功"; the same code
                    // with any other flag, or with a null bean, shows "寻车失败".
                    String typeName;
                    switch (type) {
                        case "01":
                            typeName = "锁车";
                            break;
                        case "09":
                            typeName = "寻车";
                            break;
                        case "0B":
                            typeName = "开锁";
                            break;
                        // An unlisted code leaves the label empty, so the message is only the
                        // success or failure suffix. type must be non-null, because a switch on a
                        // null String throws NullPointerException.
                        default:
                            typeName = "";
                            break;
                    }
                    // Only a flag equal to 1 counts as success. A null bean or any other flag
                    // value is reported through showError, even though the request itself returned
                    // normally.
                    if (centralControlCmdBean != null && centralControlCmdBean.getSuccessFlag() == 1) {
                        mView.showSuccess(typeName + "成功");
                    } else {
                        mView.showError(typeName + "失败");
                    }
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBatteryTake(String cabinetSn) {
        mView.showLoadingProgress();
//        cabinetSn :机柜编号
        HashMap<String, String> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryTake(body), new NetLoaderCallBack<ScanBatteryBean>() {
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
            public void onSuccess(ScanBatteryBean scanBatteryBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The cabinet number passed in is handed back alongside the result.
                    mView.getBatteryTake(scanBatteryBean, cabinetSn);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void unLockDefend(String type) {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The response is read as a plain string and only ends the loading state; on success
        // nothing else reaches the view.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilUnlockDefend(body), new NetLoaderCallBack<String>() {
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
            public void onSuccess(String unLockDefend) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void lookCar() {
        mView.showLoadingProgress();
        HashMap<String, String> map = new HashMap<>();
        // Empty map again, so this request's body is {} and the call carries no parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().civilRingBell(body), new NetLoaderCallBack<String>() {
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
            public void onSuccess(String unLockDefend) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    /**
     * The caller's map is serialized as is, so its keys and values alone decide the JSON body. The
     * raw HashMap type lets values of any type through to Gson.
     */
    @Override
    public void getCheckPoint(HashMap map) {
        mView.showLoadingProgress();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().checkPoint(body), new NetLoaderCallBack<CheckPointBean>() {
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
            public void onSuccess(CheckPointBean checkPointBean) {
                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.setCheckPoint(checkPointBean);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

}
