/*
 * Adds the same headers to every outgoing OkHttp request: app version, the SPUtils token as
 * Authorization, fixed app and firm identifiers, the channel key and the platform. It then passes
 * the rebuilt request down the chain.
 */
package com.velvelix.app.http.interceptor;

import com.velvelix.app.core.App;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe : Base拦截器，公共参数
 */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder ongoing = chain.request().newBuilder();
        // The token is read on each call, so a token saved or cleared in SPUtils applies from the
        // next request on. addHeader appends rather than replaces, so a header the request already
        // has is sent twice.
        ongoing.addHeader("VERSION", "" + AppUtils.getAppInfo(App.getInstance().getApplicationContext()).getVersionName())
                .addHeader("Authorization", "" + SPUtils.getInstance().getString("token"))
                .addHeader("APPNAME", "QHNUser")
                .addHeader("firm", "UUhDWA==")
                .addHeader("USER-CHANNEL-KEY", App.CHANNEL_NAME)
                .addHeader("X-USER-PLATFORM", "android")
                .build();
        return chain.proceed(ongoing.build());
    }
}
