/*
 * Groups app-wide constants into nested interfaces by use: platform identity, scan and address
 * result codes, storage keys, third-party keys, web-page extras and pages, and media locations.
 * Every member is implicitly public static final, and each value is a compile-time constant, so it
 * is copied into the code that uses it; callers must be rebuilt to pick up a change.
 */
package com.velvelix.app.core;

public interface Contacts {



    interface SysConstant {
        String PLATFORM = "android";
        String APPNAME = "QHNUser";
        String FIRM = "UUhDWA==";
    }

    /**
     * The two result codes sit one apart, 5398 and 5399, and match the two extra keys above them.
     */
    interface QrCode {
        String QrResultCodeStr = "QrResultCodeStr";
        String QrResultInputStr = "QrResultInputStr";
        int RESULT_CODE = 5398;
        int RESULT_INPUT = 5399;
    }

    /**
     * These are only key strings, and the values stored under them live elsewhere, so renaming a
     * string here changes which entry callers read.
     */
    interface SPConstant {
        String USER_ID = "user_id";
        String USER_AGENTID = "user_agentid";
        String TOKEN = "token";
        String USER_NAME = "user_name";
        String LOGIN_FLAG = "login_flag";
        String Last_TIME = "LastTIME";
        String LOCATION_PERMISSION = "locationPermission";
        //用户信息
        String USER_INFO_JSON = "user_info_json";
        //当前租车状态
        String USER_RENT_STATUS_JSON = "userRentStatusJson";
        //系统设定
        String QHCX_APPSETTINGS_JSON = "QhcxAppSettingsJson";
        //搜索 历史地址
        String SEARCHADDRESSRECORDSJSON = "SearchAddressRecordsJson";
        //电子车牌 搜索的结果
        String SEARCHRECORDSJSON = "SearchRecordsJson";

        String PHONE = "phone";
        String REAL_NAME = "real_name";//用户名


    }

    /**
     * The request and result codes in this interface (5376, 5395, 5396, 5398, 5399, 5424 and 5426
     * to 5429) are all distinct, so they can share one result handler without ambiguity.
     */
    interface ActivityResult {
        int SELECT_COUPON = 5376;
    }


    interface AppKey {
        String IMKEY = "YOUR_IM_KEY";
        String WECHATAPPID = "YOUR_WECHAT_APP_ID";
    }

    /**
     * These are extra key names, not pages; the pages themselves are listed in H5Url.
     */
    interface LoadH5 {
        String WEBURL = "weburl";
        String NOTITLE = "Notitle";
    }


    interface Address {
       int SEARCHADDRESSMAPCODE = 5395;
       int REPAIRADDRESSMAPCODE = 5396;
    }

    interface H5Url {
        String USERAGREEMENT_URL = "http://h5.portal.example:8081/useragreement.html";//用户协议
        String PRIVACYAGREEMENT_URL = "http://h5.portal.example:8081/privacyagreement.html";//私密协议

        String SERVICEURL = "http://service.portal.example/serviceCenter/index.html";//客服
        String CarURL = "http://private.h5host.example/embeddedH5/rent/rentProcess.html";//用车指南
        String pay = "http://private.h5host.example/embeddedH5/billingRule.html";//价格套餐
        String FITTINGSPRICE_URL = "http://private.h5host.example/embeddedH5/fittingsPrice.html";//车辆耗材收费标准
        String REPAIRINSTRUCTIONS_URL = "http://private.h5host.example/embeddedH5/repairInstructions.html";//车辆维修规则
        String WASTERECYCLING_URL = "http://private.h5host.example/embeddedH5/wasteRecycling.html";// 废品回收政策
        String SERVICEPROCESS_URL = "http://private.h5host.example/embeddedH5/serviceProcess.html";// 客服流程

    }

    /**
     * Ends in a slash, so it names a directory rather than a single file.
     */
    interface Gif {
        String AnimationOpenGIF = "http://oss.media.example/animation/open/";//车辆
    }

    interface Voice {

        String SAVEME_BATTERYVOICE = "http://oss.media.example/voice/notice/saveme.mp3";
        String TAKEOFF_BATTERYVOICE = "http://oss.media.example/voice/notice/takeoff.mp3";
        String REFUND_BATTERYVOICE = "http://oss.media.example/voice/notice/refund.mp3";
        String CLOSEDOOR_BATTERYVOICE = "http://oss.media.example/voice/notice/CloseDoor.mp3";

        /**
         * Unlike the four complete files above, these two end in get_ and put_, so they are
         * prefixes rather than whole file names.
         */
        String GET_BATTERYVOICE = "http://oss.media.example/voice/Get/get_";
        String PUT_BATTERYVOICE = "http://oss.media.example/voice/Put/put_";
    }



    /**
     * 选择图片
     */
    int CHOOSE_PHOTO = 5424;
    /**
     * The four side-specific photo codes run from 5426 to 5429, distinct from CHOOSE_PHOTO at
     * 5424.
     */
    int PHOTO_TOP = 5426;
    int PHOTO_Bottom = 5427;
    int PHOTO_Right = 5428;
    int PHOTO_Left = 5429;





}
