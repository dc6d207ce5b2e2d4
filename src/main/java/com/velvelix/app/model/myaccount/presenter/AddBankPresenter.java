/*
 * Drives card binding: one call asks the server to text a verification code to a phone, and
 * another posts the card number, id number, name, reserve phone and that code as a JSON body. Both
 * calls show a loading indicator first. Each callback hides the indicator and reports the outcome,
 * but only when the view does not report itself detached. Each request's Disposable is added to
 * the inherited dispose manager under this class's name.
 */
package com.velvelix.app.model.myaccount.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.myaccount.contact.AddBankContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankPresenter extends BasePresenter implements AddBankContract.AddBankPresenter {

    /**
     * Held with the narrower view type so the callbacks can report to it directly; the same object
     * is also handed to the base class.
     */
    private AddBankContract.AddBankView mView;

    public AddBankPresenter(AddBankContract.AddBankView mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void showCodeSms(String phone) {
        // Shown before the request starts; every callback below hides it again, whichever of them
        // runs.
        mView.showLoadingProgress();
        // The phone goes to the API as a plain argument rather than in a JSON body, and the String
        // result is never read; only success or failure matters.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showCodeSms(phone), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String message) {
                // Each callback first checks isDetach, so a late response does nothing once the
                // view reports itself detached.
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String result) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showSuccess("短信发送成功");
                }
            }
        });
        // Keyed by the class name, so this request is stored under the same key as the bind
        // request.
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }

    @Override
    public void showBindBank(String cardNo, String idNo, String idName, String phone, String sms) {
        mView.showLoadingProgress();
        // The JSON keys differ from the parameter names: phone is sent as reservePhone and sms as
        // verifyCode, giving a body like {"cardNo":"...","reservePhone":"...","verifyCode":"..."}.
        Map<String, String> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("idNo", idNo);
        map.put("idName", idName);
        map.put("reservePhone", phone);
        map.put("verifyCode", sms);
        // Gson turns the map into a JSON object, sent with the application/json UTF-8 media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showBindBank(requestBody), new NetLoaderCallBack<String>() {
            @Override
            public void onError(String message) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    mView.showError(message);
                }
            }

            @Override
            public void onComplete() {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                }
            }

            @Override
            public void onSuccess(String result) {
                if(!mView.isDetach()) {
                    mView.hideLoadingProgress();
                    // Code 1 is the only signal that binding succeeded; no server data reaches the
                    // view.
                    mView.success(1);
                }
            }
        });
        mRxDisposeManager.add(this.getClass().getName(), disposable);
    }
}
