/*
 * Uploads a local file to an OSS bucket under a generated key and returns the object's public URL,
 * which is built before the transfer starts. upload picks the mode by thread: on the main looper
 * it starts an asynchronous put and returns the URL at once; elsewhere it blocks on putObject and
 * returns null on failure. Progress, success and errors are all posted to the main thread and go
 * to the single listener in a static field, so the last listener set gets the events of every
 * upload.
 */
package com.velvelix.app.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvelix.app.core.App;
import com.velvelix.app.http.APIClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads the user's pictures and videos (avatar, repair media, vehicle photos) to OSS and gives
 * back their public URL at once. Called on the main thread the upload runs in the background;
 * called on a worker thread it finishes before returning. Progress and outcome go to the listener
 * last set with setOnOSSListener, on the main thread.
 */
public class OSSUploadHelper {

    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String BUCKET_NAME = "velvelix-user";

    /**
     * Every listener call is posted through this handler, whatever thread the SDK reports from.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when each post runs; when it is null the event is dropped.
     */
    private static onOSSListener sListener;

    public void setOnOSSListener(onOSSListener listener) {
        sListener = listener;
    }

    /**
     * Uploads a local picture; returns its URL (null if a blocking upload failed).
     */
    public static String uploadImage(String localPath) {
        return upload("image", localPath);
    }

    /**
     * Uploads a local video; returns its URL (null if a blocking upload failed).
     */
    public static String uploadVideo(String localPath) {
        return upload("video", localPath);
    }

    private static OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESSKEYID, ACCESSKEYSECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000);
        conf.setSocketTimeout(60 * 1000);
        // A new client is built per upload: 60 s connect and socket timeouts, and up to two
        // retries on error.
        conf.setMaxErrorRetry(2);
        return new OSSClient(App.getInstance().getApplicationContext(), APIClient.getHost(ENDPOINT), credentialProvider, conf);
    }

    /**
     * Object key: type/yyyyMMdd/random name with the file's extension, e.g.
     * image/20240501/3f2a….jpg.
     */
    private static String objectKey(String type, String localPath) {
        int dot = localPath.lastIndexOf('.');
        // A dot counts only after the last slash: "/a.b/c" gives no extension, "/x/p.jpg" gives
        // ".jpg".
        String ext = dot >= 0 && dot > localPath.lastIndexOf('/') ? localPath.substring(dot) : "";
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // The hyphen-free UUID makes each key unique, even for two uploads of the same file.
        return type + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    private static String upload(String type, String localPath) {
        String key = objectKey(type, localPath);
        OSS oss = getOSSClient();
        // Built from bucket and key before any transfer, so the async path returns a URL even for
        // an upload that later fails.
        String url = oss.presignPublicObjectURL(BUCKET_NAME, key);
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, key, localPath);
        // Each progress report is re-posted to the main handler, so the listener always gets it on
        // the main thread.
        request.setProgressCallback((req, currentSize, totalSize) ->
                mainHandler.post(() -> {
                    if (sListener != null) {
                        sListener.onUploadProgressCallback(req, currentSize, totalSize);
                    }
                }));
        // Android refuses network calls on the main thread, so there the asynchronous put is used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                    success(key, url);
                }

                @Override
                public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                    failure(clientException, serviceException);
                }
            });
            // Returned before the transfer ends; the outcome comes only through the listener.
            return url;
        }
        // Off the main thread the call blocks; success is both posted and returned.
        try {
            oss.putObject(request);
            success(key, url);
            return url;
        } catch (ClientException e) {
            failure(e, null);
        } catch (ServiceException e) {
            failure(null, e);
        }
        // Reached only in the blocking path, after the failure has been posted.
        return null;
    }

    private static void success(String key, String url) {
        mainHandler.post(() -> {
            if (sListener != null) {
                sListener.onUploadSuccess(key, url);
            }
        });
    }

    private static void failure(ClientException clientException, ServiceException serviceException) {
        mainHandler.post(() -> {
            if (sListener == null) {
                return;
            }
            // Each non-null exception gets its own callback; the blocking path always passes
            // exactly one.
            if (clientException != null) {
                sListener.onUploadLocalException(clientException);
            }
            if (serviceException != null) {
                // Server errors go out as OSS's error code, request ID, host ID and raw message,
                // not as the exception.
                sListener.onUploadServerException(serviceException.getErrorCode(), serviceException.getRequestId(),
                        serviceException.getHostId(), serviceException.getRawMessage());
            }
        });
    }

    /**
     * Every method is called on the main thread; ClientException comes from the device side,
     * ServiceException from an OSS error reply.
     */
    public interface onOSSListener {
        /**
         * 上传进度回调
         */
        void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize);

        /**
         * 上传成功回调
         */
        void onUploadSuccess(String objectKey, String fileUri);

        /**
         * 客户端异常回调
         */
        void onUploadLocalException(ClientException clientException);

        /**
         * 服务端异常回调
         */
        void onUploadServerException(String errorCode, String requestId, String hostId, String rawMessage);
    }
}
