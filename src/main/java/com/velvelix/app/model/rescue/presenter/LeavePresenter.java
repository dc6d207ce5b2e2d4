/*
 * Drives the leave view through network calls made with NetLoader and APIClient. Status queries
 * and the leave limit lookup pass their results straight to the view. showBatteryReturn sends the
 * cabinet, battery, operation type and leave days, and showLeaveRecordStart starts the leave and
 * reports success to the view. Each callback reaches the view only while it is still attached.
 * Requests made through showRequest or showRequestWithoutBodyStr are filed in the inherited
 * dispose manager under this class name.
 */
package com.velvelix.app.model.rescue.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.LeaveBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.rescue.contract.LeaveContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des:请假Presenter
 */
public class LeavePresenter extends BasePresenter implements LeaveContract.LeavePresenter {

    /**
     * Typed view for the contract callbacks, also handed to BasePresenter.
     */
    private LeaveContract.LeaveView mView;

    public LeavePresenter(LeaveContract.LeaveView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showUeStatus() {
        mView.showLoadingProgress();

        // Queries the device status with no body; on success the bean goes to getUeStatus.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUeStatus(), new NetLoaderCallBack<UeStatusBean>() {
            @Override
            public void onError(String error) {

                // Skips the view once it has detached while the request was in flight; the other
                // callbacks repeat this check.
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

            @Override
            public void onSuccess(UeStatusBean bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUeStatus(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
    @Override
    public void getLeave() {
        mView.showLoadingProgress();

        // Reads one configuration value by its fixed code as a raw string rather than a typed
        // bean.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showConfigByCode("LEAVE_REST_ACCOUNT_LAUNCH_MAX_LIMIT"), new NetLoaderCallBack<String>() {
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

            @Override
            public void onSuccess(String bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Parses the raw JSON string into a LeaveBean here, because this loader hands
                    // back the response unparsed.
                    LeaveBean leaveBean = new Gson().fromJson(bean, LeaveBean.class);
                    mView.setLeave(leaveBean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showUserRentStatus() {
        mView.showLoadingProgress();
        // Queries the rental status; on success the bean goes to getUserRentStatus.
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showUserRentStatus(), new NetLoaderCallBack<UserRentStatusBean>() {
            @Override
            public void onError(String error) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(error);
                }
            }

            @Override
            public void onComplete() {

                mView.isDetach();
            }

            @Override
            public void onSuccess(UserRentStatusBean bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.getUserRentStatus(bean);
                }
            }
        });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showBatteryReturn(String cabinetSn,String batterySn, int operationType,int leaveDays) {
        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        map.put("cabinetSn", cabinetSn);
        map.put("batterySn", batterySn);
        // Both numbers are sent as text, e.g. operationType 2 becomes "2" and leaveDays 3 becomes
        // "3", so every JSON value is a string.
        map.put("operationType", "" + operationType);
        map.put("leaveDays", "" + leaveDays);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showBatteryReturn(requestBody), new NetLoaderCallBack<ScanBatteryBean>() {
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

            @Override
            public void onSuccess(ScanBatteryBean bean) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // The cast holds because map was built as a HashMap. The view receives exactly
                    // the fields that were sent, including leaveDays.
                    mView.getBatteryReturn(bean, (HashMap) map);
                }
            }
        });

        // Files the subscription under the class name, shared by every tracked request of this
        // presenter.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showLeaveRecordStart(int leaveDays) {

        mView.showLoadingProgress();

        Map<String, String> map = new HashMap<>();
        // leaveDays is the only field, e.g. 3 gives the body {"leaveDays":"3"}.
        map.put("leaveDays", leaveDays + "");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // The reply is read only as a message string; its content is not used.
        NetLoader.showRequestWithoutBody(APIClient.getInstance().showLeaveRecordStart(requestBody), new NetLoaderCallBack<String>() {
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

            @Override
            public void onSuccess(String json) {

                if (!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSuccess("请假成功");
                    // Reports the started leave to the view through success with the value 1,
                    // after the toast.
                    mView.success(1);
                }
            }
        });
    }
}
