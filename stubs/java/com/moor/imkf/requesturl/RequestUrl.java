// Stand-in for 7moor's RequestUrl (com.moor.imkf.requesturl): which chat server the SDK would use.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;
    private static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
