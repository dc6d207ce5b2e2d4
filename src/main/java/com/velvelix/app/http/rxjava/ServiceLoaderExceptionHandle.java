/*
 * Gives the user-facing text for a response's code: 6000 gets a fixed contact-support message, and
 * any other code gives an empty string.
 */
package com.velvelix.app.http.rxjava;

import com.velvelix.app.base.basebean.BaseResponse;

public class ServiceLoaderExceptionHandle {

    private static final int Service_Error = 6000;

    public static String handleException(BaseResponse baseResponse) {
        int code = baseResponse.getCode();
        String msg = "";
        switch (code) {
            case Service_Error:
                msg = "数据异常，请联系客服！";
                break;
        }
        return msg;
    }
}
