/*
 * Moves text and files between the app and one Alibaba Cloud OSS bucket. Every operation builds
 * its own client through getOSSClient with fixed timeouts and retries. Uploads block for a put and
 * also report through a listener on the SDK's callback; downloads and listings report only through
 * their listeners. downLoad reads a whole object into memory, decrypts it with AES256Util and
 * passes on the text. getObjectList pages through keys under one prefix by resubmitting its own
 * request until the listing is no longer truncated, while the key helpers build object paths from
 * a serial number.
 */
package com.velvelix.app.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvelix.app.core.App;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BluetoothOSSUploadUtil {

    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    private static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String BUCKET_NAME = "magic-server";
    /**
     * Marker for the first page of getObjectList; later pages advance the marker on the request
     * object inside the callback, so this field is only read.
     */
    private static String marker;
    /**
     * Set true by getObjectList's callback once a listing stops, whether after its last page or on
     * failure.
     */
    private static boolean isCompleted; // 是否查询结束

    /**
     * Builds a new client on each call, so operations share no client. Each request gets 180 000
     * ms to connect and for socket reads, at most eight requests run at once, and a failed request
     * is retried up to two more times.
     */
    private static OSS getOSSClient() {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESSKEYID, ACCESSKEYSECRET);
        ClientConfiguration conf = new ClientConfiguration(); // 创建ClientConfiguration实例
        conf.setConnectionTimeout(180 * 1000); // 设置连接超时，单位毫秒
        conf.setSocketTimeout(180 * 1000); // 设置Socket超时，单位毫秒
        conf.setMaxConcurrentRequest(8); // 设置最大并发请求数
        conf.setMaxErrorRetry(2); // 设置失败请求重试次数
        return new OSSClient(App.getInstance().getApplicationContext(), com.velvelix.app.http.APIClient.getHost(ENDPOINT), credentialProvider, conf);
    }

    /**
     * Fetches the object at mKey asynchronously and reports only through the listener once the SDK
     * calls back; success delivers decrypted text, not a path.
     */
    public static void downLoad(String mKey, OssDownLoadListener onOSSListener) {
        GetObjectRequest getRequest = new GetObjectRequest(BUCKET_NAME, mKey);
        // 异步下载
        getOSSClient().asyncGetObject(getRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // The whole body is buffered in one array sized from the reported content length;
                // when that length is not positive the try block does nothing and neither listener
                // method is called.
                long length = result.getContentLength();
                byte[] buffer = null;
                try {
                    if (length > 0) {
                        int nRead = 0;
                        int remaining = (int) length;
                        buffer = new byte[(int) length];
                        // read may return fewer bytes than asked, so the loop keeps filling the
                        // unfilled tail until nRead reaches the length; 1000 bytes arriving as 600
                        // then 400 take two passes, the second asking for 1000 - 600 = 400.
                        while (nRead < length) {
                            try {
                                nRead += result.getObjectContent().read(buffer, nRead, remaining - nRead);
                            } catch (Exception e) {
                                onOSSListener.onDownLoadFailure(e);
                                return;
                            }
                        }
                        String fileContent = new String(buffer, StandardCharsets.UTF_8);
                        // 去解密文件信息：
                        String decode = AES256Util.decode("YOUR_AES_KEY", fileContent);
                        onOSSListener.onDownLoadSuccess(decode);
                    }
                } finally {
                    // Runs on every path, including the early return after a read error and the
                    // case where nothing was read.
                    FileUtil.closeQuietly(result.getObjectContent());
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException e,
                                  ServiceException serviceException) {
                // 请求异常
                Log.d("aaaa", "下载失败");
                // Passes the client-side exception when present, otherwise the service exception,
                // so the listener gets a single cause.
                onOSSListener.onDownLoadFailure(e != null ? e : serviceException);
            }
        });
    }

    /**
     * Writes str to fileName in the app's private files directory and returns whether opening and
     * writing succeeded; an error while closing is only printed and still yields true.
     */
    public static boolean writeStringToPrivateFile(Context content,String str,String fileName){
        BufferedWriter br = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name rather than appending to it.
            FileOutputStream os =  content.openFileOutput(fileName, Context.MODE_PRIVATE);
            br = new BufferedWriter(new OutputStreamWriter(os,"UTF-8"));
            br.write(str);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (br != null){
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Stores the local file at filePath under key and returns the object's public URL, or null if
     * the blocking put or any later step throws; listener calls come later through the SDK
     * callback.
     */
    public static String upload(String key, String filePath, final OssUploadListener onOSSListener) {
        final PutObjectRequest putRequest = new PutObjectRequest(BUCKET_NAME, key, filePath);
        try {
            OSS ossClient = getOSSClient();
            // Returns only once this put has finished; its ETag and request ID are what
            // onUploadSuccess later reports.
            PutObjectResult result = ossClient.putObject(putRequest);  // 阻塞上传
            // The URL is returned before the asynchronous callback runs, so the caller has it even
            // when the listener later receives a failure.
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME,key);
            // The progress callback is attached only after the blocking put, so it reports
            // progress of the asynchronous put that follows.
            putRequest.setProgressCallback((request, currentSize, totalSize) -> {
                if (onOSSListener != null) {
                    onOSSListener.onUploadProgressCallback(request, currentSize, totalSize);
                }
            });
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult asyncResult) {
                    // 回调使用阻塞上传的结果
                    if (onOSSListener != null) {
                        onOSSListener.onUploadSuccess(result.getETag(), result.getRequestId());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client and service errors are checked separately, so one failure can reach
                    // the listener through both methods.
                    if (clientException != null) {
                        if (onOSSListener != null) {
                            onOSSListener.onUploadLocalException(clientException);
                        }
                    }
                    if (serviceException != null) {
                        if (onOSSListener != null) {
                            onOSSListener.onUploadServerException(serviceException.getErrorCode(), serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());
                        }
                    }
                }
            });
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Receives the outcome of upload and upLoadByte; every call is skipped when the listener
     * passed in is null.
     */
    public interface OssUploadListener {
        /**
         * 上传进度回调
         *
         * @param request
         * @param currentSize
         * @param totalSize
         */
        void onUploadProgressCallback(PutObjectRequest request, long currentSize, long totalSize);

        /**
         * 上传成功回调
         *
         * @param eTag
         * @param requestId
         */
        void onUploadSuccess(String eTag, String requestId);

        /**
         * 客户端异常回调
         *
         * @param clientException
         */
        void onUploadLocalException(ClientException clientException);

        /**
         * 服务端异常回调
         *
         * @param errorCode
         * @param requestId
         * @param hostId
         * @param rawMessage
         */
        void onUploadServerException(String errorCode, String requestId, String hostId, String rawMessage);
    }

    /**
     * downLoad calls onDownLoadSuccess with the decrypted file text and onDownLoadFailure with
     * whichever exception caused the failure.
     */
    public interface OssDownLoadListener {
        void onDownLoadSuccess(String localPath);

        void onDownLoadFailure(Exception serviceException);
    }

    /**
     * getObjectList calls onDownLoadSuccess once, with the keys collected over every page.
     */
    public interface OssObjectListListener {
        void onDownLoadSuccess(List<String> mList);

        void onDownLoadFailure(Exception serviceException);
    }
    /**
     * Builds the object key for a user-data sync file; for sn "A1" it yields
     * "syncUserData/server_A1.txt".
     */
    public static String getUserKey(String sn){
        return String.format("syncUserData/%s.txt","server_"+sn);
    }
    /**
     * Same pattern for a cabinet sync file: sn "A1" gives "syncCabinet/cabinet_A1.txt".
     */
    public static String getCabinetKey(String sn){
        return String.format("syncCabinet/%s.txt","cabinet_"+sn);
    }
    /**
     * Works like upload but sends the given bytes as the object body instead of reading a file.
     */
    public static  String upLoadByte(String key, byte[] content, final OssUploadListener onOSSListener) {
        final PutObjectRequest putRequest = new PutObjectRequest(BUCKET_NAME, key, content);
        try {
            OSS ossClient = getOSSClient();
            PutObjectResult result = ossClient.putObject(putRequest);  // 阻塞上传
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME,key);
            putRequest.setProgressCallback((request, currentSize, totalSize) -> {
                if (onOSSListener != null) {
                    onOSSListener.onUploadProgressCallback(request, currentSize, totalSize);
                }
            });
            // 上传
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult asyncResult) {
                    // 回调使用阻塞上传的结果
                    if (onOSSListener != null) {
                        onOSSListener.onUploadSuccess(result.getETag(), result.getRequestId());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        if (onOSSListener != null) {
                            onOSSListener.onUploadLocalException(clientException);
                        }
                    }
                    if (serviceException != null) {
                        if (onOSSListener != null) {
                            onOSSListener.onUploadServerException(serviceException.getErrorCode(), serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());
                        }
                    }
                }
            });
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lists keys under the prefix 20 per page, chaining one request per page from inside the
     * callback; the returned task covers only the first page's request.
     */
    public static OSSAsyncTask getObjectList( OssObjectListListener ossObjectListListener) {
        List<String> keyList = new ArrayList<>();
        // 创建列举Object的请求。
        ListObjectsRequest listObjects = new ListObjectsRequest(BUCKET_NAME);
        // 设置每页返回的Object个数。
        listObjects.setMaxKeys(20);
        // 设置前缀和分页标记。
        listObjects.setPrefix("heartbreak/");
        listObjects.setMarker(marker);
        return getOSSClient().asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
                // keyList is shared by every page of this call, and contains() keeps a key that
                // appears on more than one page from being added twice.
                for (OSSObjectSummary s : result.getObjectSummaries()) {
                    if (!keyList.contains(s.getKey())) {
                        keyList.add(s.getKey());
                    }
                }
                // 判断是否结束。
                if (!result.isTruncated()) {
                    isCompleted = true;
                    ossObjectListListener.onDownLoadSuccess(keyList);
                    return;
                }
                // 标记下一次开始的位置。
                request.setMarker(result.getNextMarker());
                // Resubmits the same request with this same callback, so each page appends to
                // keyList until a page is not truncated.
                getOSSClient().asyncListObjects(request, this);
            }

            @Override
            public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {
                // A failure on any page ends the whole listing, and the keys gathered so far are
                // not passed to the listener.
                isCompleted = true;
                // Request exception
                if (clientException != null) {
                    // Client exception
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                ossObjectListListener.onDownLoadFailure(clientException != null ? clientException : serviceException);
            }
        });
    }
}
