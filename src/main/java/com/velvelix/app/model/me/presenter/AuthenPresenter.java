/*
 * Sends identity-verification requests and routes each result back to the view. All three methods
 * follow the same steps: show the loading indicator, send one request through NetLoader, and
 * register the returned Disposable with the inherited mRxDisposeManager. When a callback fires, it
 * first checks that the view is still attached, then hides the indicator and forwards the result
 * or the error message. The ID-card OCR call posts two image URLs as JSON and passes the parsed
 * bean on. The face-recognition call posts the identity fields and passes on the raw string reply.
 * The result query sends no body and only signals success code 1.
 */
package com.velvelix.app.model.me.presenter;

import com.google.gson.Gson;
import com.velvelix.app.base.presenter.BasePresenter;
import com.velvelix.app.entity.IdcardOcrBean;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.http.rxjava.NetLoader;
import com.velvelix.app.http.rxjava.NetLoaderCallBack;
import com.velvelix.app.model.me.contract.AuthenContract;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：个人认证
 */
public class AuthenPresenter extends BasePresenter implements AuthenContract.AuthenPresenter {

    /**
     * A reference typed to this screen's view, so the presenter can call its specific callbacks;
     * the same object is also handed to super.
     */
    private AuthenContract.AuthenView mView;

    public AuthenPresenter(AuthenContract.AuthenView view) {
        super(view);
        mView = view;
    }

    @Override
    public void showIdcardOcr(String frontImgUrl, String backImgUrl) {
        // Every callback path below hides this indicator, but only while the view is still
        // attached.
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("frontImgUrl", frontImgUrl);
        map.put("backImgUrl", backImgUrl);
        // Gson turns the map into a JSON object keyed frontImgUrl and backImgUrl, sent with a
        // UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Disposable disposable = NetLoader.showRequest(APIClient.getInstance().showIdcardOcr(body)
                , new NetLoaderCallBack<IdcardOcrBean>() {
                    @Override
                    public void onError(String message) {
                        // Skips all view work once the view is detached, so a late reply never
                        // touches a screen that is gone.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The indicator is hidden in onComplete as well as in onSuccess, so it is
                        // cleared whichever of those callbacks NetLoader delivers.
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onSuccess(IdcardOcrBean idcardOcrBean) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getIdcardOcr(idcardOcrBean);
                        }
                    }
                });
        // Every request from this class is filed under the same key, the class name, so they can
        // be managed as a group.
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showFaceRecognition(String realName, String identityNumber, int gender, String frontImgUrl, String backImgUrl) {
        mView.showLoadingProgress();
        HashMap map = new HashMap();
        map.put("realName", realName);
        map.put("identityNumber", identityNumber);
        // Gender is sent as a string, so an int 1 goes out as "1".
        map.put("gender", gender + "");
        map.put("frontImgUrl", frontImgUrl);
        map.put("backImgUrl", backImgUrl);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // This NetLoader variant yields the reply as a String, which is handed to the view
        // unparsed.
        Disposable disposable = NetLoader.showRequestWithoutBodyStr(APIClient.getInstance().showFaceRecognition(body)
                , new NetLoaderCallBack<String>() {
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
                    public void onSuccess(String s) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            mView.getFaceRecognition(s);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }

    @Override
    public void showFaceRecognitionResult() {
        mView.showLoadingProgress();
        // This call takes no request body; the API client builds the request on its own.
        Disposable disposable = NetLoader.showRequestWithoutBody(APIClient.getInstance().showFaceRecognitionResult()
                , new NetLoaderCallBack<String>() {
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
                    public void onSuccess(String s) {
                        if (!mView.isDetach()) {
                            mView.hideLoadingProgress();
                            // Code 1 tells the view which request succeeded; the reply string
                            // itself is not passed on.
                            mView.success(1);
                        }
                    }
                });
        mRxDisposeManager.add(getClass().getName(), disposable);
    }
}
