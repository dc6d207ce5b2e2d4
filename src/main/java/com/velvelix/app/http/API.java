/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method's annotations decide the request. A POST sends a
 * caller-built RequestBody, and a GET sends its arguments as URL query parameters, either one by
 * one through Query or as a whole map through QueryMap. Every method returns an RxJava Observable
 * of BaseResponse. Its type argument is the class the JSON payload is mapped into, and a raw
 * BaseResponse leaves the payload untyped. With an RxJava call adapter, nothing is sent until the
 * Observable is subscribed, and each new subscription sends the request again.
 */
package com.velvelix.app.http;

import com.velvelix.app.base.basebean.BaseResponse;
import com.velvelix.app.entity.BankListBean;
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.BleTaskBean;
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.entity.CabinetsSearchBean;
import com.velvelix.app.entity.CarMarkersBean;
import com.velvelix.app.entity.CarOrderInfoBean;
import com.velvelix.app.entity.CarOrderListBean;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CentralControlCmdBean;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.ChooseCouponBean;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.ContractSignUrlBean;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.CouponDetailBean;
import com.velvelix.app.entity.CouponListBean;
import com.velvelix.app.entity.DownloadAgreementBean;
import com.velvelix.app.entity.EbikeInfoUeSnBean;
import com.velvelix.app.entity.ExRentNewPayPreBean;
import com.velvelix.app.entity.GoSignBean;
import com.velvelix.app.entity.HistoryAccountBean;
import com.velvelix.app.entity.HistoryAccountDetailBean;
import com.velvelix.app.entity.IdcardOcrBean;
import com.velvelix.app.entity.IncomeInfoBean;
import com.velvelix.app.entity.InventoryBean;
import com.velvelix.app.entity.InviteInfoBean;
import com.velvelix.app.entity.InviteNewInfoBean;
import com.velvelix.app.entity.InviteUrlBean;
import com.velvelix.app.entity.ListMapBean;
import com.velvelix.app.entity.LoginBean;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.entity.MessagesInfoBean;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.entity.ModelBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.NoticeDetailBean;
import com.velvelix.app.entity.NoticeListBean;
import com.velvelix.app.entity.OrderPayBean;
import com.velvelix.app.entity.OrderPenaltyDetailBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.OrdersPayDetailsBean;
import com.velvelix.app.entity.PackageTemplateBean;
import com.velvelix.app.entity.PayByOtherBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.PeriodDetailsBean;
import com.velvelix.app.entity.PeriodNearListBean;
import com.velvelix.app.entity.PrePayOrderIdBean;
import com.velvelix.app.entity.ProvinceStoresBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RecordEndBean;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.RefundQrCodeBean;
import com.velvelix.app.entity.ReletEntity;
import com.velvelix.app.entity.RentCarInfoBean;
import com.velvelix.app.entity.RentCarListBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.RentOrderPayDetailsBean;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.entity.RepairNearListBean;
import com.velvelix.app.entity.RepairOrderDetailBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.SimpleRentStatusBean;
import com.velvelix.app.entity.SimplenessOrderInfoBean;
import com.velvelix.app.entity.SimplenessOrderListBean;
import com.velvelix.app.entity.StoreCouponsBean;
import com.velvelix.app.entity.StoreInfoRentCarBean;
import com.velvelix.app.entity.TakeWireCountBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserAccountBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserOrderInfoBean;
import com.velvelix.app.entity.UserOrderListBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.VersionBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WXScoreOrderResultBean;
import com.velvelix.app.entity.WireOrderBean;
import com.velvelix.app.entity.WireOrderDetailsBean;
import com.velvelix.app.entity.WireOrderPayBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Several paths here are declared twice, and Retrofit allows this because each method is parsed on
 * its own. The pairs are the period-details path, the pay-details path, the config-by-code path,
 * the SMS code path and the repair nearList path. Which one a caller picks decides the payload
 * class or the query parameters sent. A path that starts with a slash is resolved from the host
 * root of the base URL. A path without one, as in the contract-signing, bank-unbind and withdrawal
 * calls, is resolved against the base URL's own path. The two give the same URL only when the base
 * URL has no path.
 */
public interface API {

    /**
     * 开启免押授权认证
     *
     * @param body
     * @return
     */
    @POST("/api-user/auth/face-recognition")
    Observable<BaseResponse> showFaceRecognition(@Body RequestBody body);

    /**
     * 查询免押授权是否认证成功
     *
     * @return
     */
    @GET("/api-user/auth/face-recognition-result")
    Observable<BaseResponse> showFaceRecognitionResult();

    /**
     * 版本更新
     *
     * @return
     */
    @GET("/api-system/sys/app/version")
    Observable<BaseResponse<VersionBean>> showVersion(@retrofit2.http.Query("packageName") String packageName);

    /**
     * 消息清空已读
     *
     * @return
     */
    @GET("/api-user/u/user/message/messageRead")
    Observable<BaseResponse> showClearMessageRead(@retrofit2.http.Query("messageType") String type);

    /**
     * 消息详情
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/message/info")
    Observable<BaseResponse<MessagesInfoBean>> showMessagesInfo(@Body RequestBody body);

    /**
     * 通知列表
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/message/message-list")
    Observable<BaseResponse<NoticeListBean>> showMessagesList(@Body RequestBody body);

    /**
     * 消息数量
     *
     * @return
     */
    @GET("/api-user/u/user/message/messagesNums")
    Observable<BaseResponse<MessagesNumsBean>> showMessagesNums();

    /**
     * 车辆退租
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/cancel")
    Observable<BaseResponse> orderCancel(@Body RequestBody body);

    /**
     * 车辆退租信息
     *
     * @param body
     * @return
     */
    @POST("/api-store/car/rent/order/civilInfo")
    Observable<BaseResponse<CarRentOrderInfo>> civilInfo(@Body RequestBody body);

    /**
     * 车辆租赁订单信息
     *
     * @param body
     * @return
     */
    @POST("/api-store/car/rent/order/info")
    Observable<BaseResponse<CarRentOrderInfo>> showCarRentOrderInfo(@Body RequestBody body);

    /**
     * 车辆设防
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/car/operate/civilLockDefend")
    Observable<BaseResponse<String>> civilUnlockDefend(@Body RequestBody body);

    /**
     * 车辆解座
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/car/operate/civilUnlockSeat")
    Observable<BaseResponse<String>> civilUnlockSeat(@Body RequestBody body);

    /**
     * 车辆寻车
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/car/operate/civilRingBell")
    Observable<BaseResponse<String>> civilRingBell(@Body RequestBody body);

    /**
     * 车辆退租检查
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/car/rent/order/civilEndPre")
    Observable<BaseResponse<String>> civilEndPre(@Body RequestBody body);

    /**
     * 车辆退租检查点
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/car/rent/order/civil/check/point")
    Observable<BaseResponse<CheckPointBean>> checkPoint(@Body RequestBody body);

    /**
     * 车辆退租确认
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/civilConfirmEnd")
    Observable<BaseResponse<CivilConfirmEndBean>> civilConfirmEnd(@Body RequestBody body);

    /**
     * 车辆订单详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/info")
    Observable<BaseResponse<CarOrderInfoBean>> showCarOrderInfo(@Body RequestBody body);

    /**
     * 我的车辆信息
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/my/car/info")
    Observable<BaseResponse<MyCarInfoBean>> showMyCarInfo(@Body RequestBody body);

    /**
     * 中控指令
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/central-control/cmd")
    Observable<BaseResponse<CentralControlCmdBean>> showCentralControlCmd(@Body RequestBody body);

    /**
     * 查询车辆列表
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/rent/car/list")
    Observable<BaseResponse<RentCarListBean>> showRentCarList(@Body RequestBody body);

    /**
     * 查询车辆租车信息
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/rent/car/info")
    Observable<BaseResponse<RentCarInfoBean>> showRentCarInfo(@Body RequestBody body);

    /**
     * 分页获取车辆订单
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/list")
    Observable<BaseResponse<CarOrderListBean>> showCarOrderList(@Body RequestBody body);

    /**
     * 车辆租金支付
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/rent-pay-order")
    Observable<BaseResponse<RentOrderEntity>> showVehicleRentPayOrder(@Body RequestBody body);

    /**
     * 车辆订单查询押金租金
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/rent/pre")
    Observable<BaseResponse<CarOrderRentPreBean>> showCarOrderRentPre(@Body RequestBody body);

    /**
     * 获取车辆退款二维码
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/refund/qr-code")
    Observable<BaseResponse<RefundQrCodeBean>> showRefundQrCode(@Body RequestBody body);

    /**
     * 车辆订单退款申请
     *
     * @param body
     * @return
     */
    @POST("/api-order/rent/car/order/refund/apply")
    Observable<BaseResponse> showOrderRefundApply(@Body RequestBody body);

    /**
     * 开启请离阶段
     *
     * @param body
     * @return
     */
    @POST("/api-order//o/leave/record/start")
    Observable<BaseResponse> showLeaveRecordStart(@Body RequestBody body);

    /**
     * 结束请离记录
     *
     * @param body
     * @return
     */
    @POST("/api-order//o/leave/record/end")
    Observable<BaseResponse> showLeaveRecordEnd(@Body RequestBody body);

    /**
     * 领取优惠券
     *
     * @param couponId
     * @return
     */
    @GET("/api-order/o/coupon/receive")
    Observable<BaseResponse> showCouponsReceive(@retrofit2.http.Query("couponId") String couponId);

    /**
     * 查询用户可用优惠券
     *
     * @return
     */
    @POST("/api-order/o/coupon/user-coupon-page")
    Observable<BaseResponse<CouponListBean>> showCouponList(@Body RequestBody body);

    /**
     * 查询优惠券信息
     *
     * @return
     */
    @POST("/api-order/o/coupon/current/coupon/detail")
    Observable<BaseResponse<CouponDetailBean>> showCouponDetail(@Body RequestBody body);

    /**
     * 查询优惠券
     *
     * @return
     */
    @POST("/api-order/o/coupon/choose-coupon")
    Observable<BaseResponse<ChooseCouponBean>> showChooseCoupon(@Body RequestBody body);

    /**
     * 换电任务
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/cabinet/operate/battery-exchange")
    Observable<BaseResponse<ScanBatteryBean>> showBatteryExchange(@Body RequestBody body);

    /**
     * 电池丢失检测
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/e/battery/lose/check")
    Observable<BaseResponse> showLoseCheck(@Body RequestBody body);

    /**
     * 电池丢失上报
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/e/battery/lose/create")
    Observable<BaseResponse> showLoseCreate(@Body RequestBody body);

    /**
     * 取电任务
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/cabinet/operate/battery-take")
    Observable<BaseResponse<ScanBatteryBean>> showBatteryTake(@Body RequestBody body);

    /**
     * 还电任务
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/cabinet/operate/battery-return")
    Observable<BaseResponse<ScanBatteryBean>> showBatteryReturn(@Body RequestBody body);

    /**
     * 电池救援任务
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/cabinet/operate/battery-rescue")
    Observable<BaseResponse<ScanBatteryBean>> showBatteryRescue(@Body RequestBody body);

    /**
     * 根据UE出厂编号查询电车基础信息
     *
     * @return
     */
    @GET("/api-ebike/e/ebike/info/by/ueSn")
    Observable<BaseResponse<EbikeInfoUeSnBean>> showEbikeInfoUeSn(@retrofit2.http.Query("ueSn") String ueSn);

    /**
     * 商家列表搜索
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/ebike/store/list/search")
    Observable<BaseResponse<List<CabinetsSearchBean>>> showEbikeListSearch(@Body RequestBody body);

    /**
     * 商家信息
     *
     * @param body
     * @return
     */
    @POST("/api-ebike/store/info")
    Observable<BaseResponse<StoreInfoRentCarBean>> showStoreInfoRentCarList(@Body RequestBody body);

    /**
     * 身份证识别
     *
     * @param body
     * @return
     */
    @POST("/api-user/auth/idcard/ocr")
    Observable<BaseResponse<IdcardOcrBean>> showIdcardOcr(@Body RequestBody body);

    /**
     * 退款详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/civil/refundDetail")
    Observable<BaseResponse<RefundDetailBean>> refundDetail(@Body RequestBody body);

    /**
     * 登录
     *
     * @param body
     * @return
     */
    @POST("/api-user/auth/login/password")
    Observable<BaseResponse<LoginBean>> showLoginPassword(@Body RequestBody body);


    /**
     * 登录
     *
     * @param body
     * @return
     */
    @POST("/api-user/auth/login/mobile")
    Observable<BaseResponse<LoginBean>> showLoginMobile(@Body RequestBody body);

    /**
     * 注销
     *
     * @param body
     * @return
     */
    @POST("/api-user/auth/logout")
    Observable<BaseResponse> showLogout(@Body RequestBody body);


    /**
     * 换电池充电电池型号列表
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/specification/battery/modelList")
    Observable<BaseResponse<List<ModelBean>>> getModelList(@Body RequestBody body);

    /**
     * 获取短信验证码
     *
     * @param value
     * @return
     */
    @GET("/api-user/verify/code-sms")
    Observable<BaseResponse> showCodeSms(@retrofit2.http.Query("mobile") String value);

    /**
     * 获取短信验证码（带图形验证码）
     *
     * @param mobile
     * @param imageCode
     * @param randomStr
     * @return
     */
    @GET("/api-user/verify/code-sms")
    Observable<BaseResponse> showCodeSms(@retrofit2.http.Query("mobile") String mobile,
                                         @retrofit2.http.Query("imageCode") String imageCode,
                                         @retrofit2.http.Query("randomStr") String randomStr);

    /**
     * 重置密码
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/update-pwd")
    Observable<BaseResponse> showUpdatePwd(@Body RequestBody body);

    /**
     * 查询分期详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/mayilian/period/details")
    Observable<BaseResponse<List<PeriodDetailsBean>>> showPeriodDetails(@Body RequestBody body);

    /**
     * 查询分期详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/mayilian/period/details")
    Observable<BaseResponse<List<MayilianPeriodDetails>>> showMayilianPeriodDetails(@Body RequestBody body);

    /**
     * 订单支付详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/pay/details")
    Observable<BaseResponse<List<RentOrderPayDetailsBean>>> showRentOrderPayDetails(@Body RequestBody body);

    /**
     * 订单支付详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/pay/details")
    Observable<BaseResponse<List<OrdersPayDetailsBean>>> showOrdersPayDetails(@Body RequestBody body);

    /**
     * 租金支付查询
     *
     * @param body
     * @return
     */

    @POST("/api-order/o/rent/order/query/rent/pay")
    Observable<BaseResponse<QueryRentPayBean>> showQueryRentPay(@Body RequestBody body);


    /**
     * 创建微信支付分订单
     *
     * @param body
     * @return
     */
    @POST("/api-order/wx-score-order/add")
    Observable<BaseResponse<WXScoreOrderBean>> showWXScoreOrder(@Body RequestBody body);

    /**
     * 查询微信支付分订单结果
     *
     * @param orderNo
     * @return
     */
    @GET("/api-order/wx-score-order/info")
    Observable<BaseResponse<WXScoreOrderResultBean>> showWXScoreOrderResult(@retrofit2.http.Query("orderNo") String orderNo);

    /**
     * 取消微信支付分订单
     *
     * @param body
     * @return
     */
    @POST("/api-order/wx-score-order/cancel")
    Observable<BaseResponse> showWxScoreOrderCancel(@Body RequestBody body);

    /**
     * 查询当前登录用户详情
     *
     * @return
     */
    @GET("/api-user/u/user/current-user-detail")
    Observable<BaseResponse<UserInfoBean>> showCurrentUserDetail();

    /**
     * 绑定新手机号码
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/update-phone")
    Observable<BaseResponse> showUpdatePhone(@Body RequestBody body);

    /**
     * 修改头像
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/update-head")
    Observable<BaseResponse> showUpdateHead(@Body RequestBody body);

    /**
     * 更新cid
     *
     * @param body
     * @return
     */
    @POST("/api-user/u/user/update-cid")
    Observable<BaseResponse> showUpdateCid(@Body RequestBody body);

    /**
     * 查询用户当前租用单车状态
     *
     * @return
     */
    @GET("/api-order/o/rent/order/user-rent-status")
    Observable<BaseResponse<UserRentStatusBean>> showUserRentStatus();

    /**
     * 用户订单详情
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/user-order-info")
    Observable<BaseResponse<UserOrderInfoBean>> showUserOrderInfo(@Body RequestBody body);

    /**
     * 用户订单列表
     *
     * @param body
     * @return
     */
    @POST("/api-order/o/rent/order/user-order-list")
    Observable<BaseResponse<UserOrderListBean>> showUserOrderList(@Body RequestBody body);


    /**
     * 根据编码查询配置
     *
     * @return
     */
    @GET("/api-system/sys/config/by/code")
    Observable<BaseResponse> showConfigByCode(@retrofit2.http.Query("code") String code);

    /**
     * 根据编码查询配置
     *
     * @return
     */
    @GET("/api-system/sys/config/by/code")
    Observable<BaseResponse> configByCode(@retrofit2.http.Query("code") String code);


    /**
     * 邀请信息
     *
     * @return
     */
    @GET("/api-user/invite-new/info")
    Observable<BaseResponse<InviteNewInfoBean>> showInviteNewInfo();

    /**
     * 收益信息
     *
     * @return
     */
    @GET("/api-user/invite-new/income-info")
    Observable<BaseResponse<IncomeInfoBean>> showIncomeInfo(@retrofit2.http.Query("startTimeStr") String startTimeStr,
                                                            @retrofit2.http.Query("endTimeStr") String endTimeStr,
                                                            @retrofit2.http.Query("continueType") String continueType,
                                                            @retrofit2.http.Query("current") int current,
                                                            @retrofit2.http.Query("size") int size);

    /**
     * 邀请记录
     *
     * @return
     */
    @GET("/api-user/invite-new/invite-info")
    Observable<BaseResponse<InviteInfoBean>> showInviteInfo(@retrofit2.http.Query("startTimeStr") String startTimeStr,
                                                            @retrofit2.http.Query("endTimeStr") String endTimeStr,
                                                            @retrofit2.http.Query("certifyFlag") String certifyFlag,
                                                            @retrofit2.http.Query("current") int current,
                                                            @retrofit2.http.Query("size") int size);

    /**
     * 邀请链接
     *
     * @return
     */
    @GET("/api-user/invite-new/invite-url")
    Observable<BaseResponse<InviteUrlBean>> showInviteUrl();


    /**
     * 设备状态
     *
     * @return
     */
    @GET("/api-ebike/common/ue-status")
    Observable<BaseResponse<UeStatusBean>> showUeStatus();


    /**
     * 附近站点
     *
     * @return
     */
    @GET("/api-ebike/common/list-shop-4-map")
    Observable<BaseResponse<List<CarMarkersBean>>> getListShop(@QueryMap Map<String, String> data);

    /**
     * 查询换电柜任务
     *
     * @return
     */
    @GET("/api-ebike/e/cabinet/task")
    Observable<BaseResponse<ScanBatteryBean>> showCabinetTask(@retrofit2.http.Query("taskId") String taskId);


    /**
     * 获取换电柜套餐
     *
     * @return
     */
    @POST("/api-order/o/rent/order/get/cabinet/package")
    Observable<BaseResponse<CabinetPackageBean>> showCabinetPackage(@Body RequestBody body);

    /**
     * 获取预支付订单号
     *
     * @return
     */
    @POST("/api-pay/umsPay/get/pre-pay/order-id")
    Observable<BaseResponse<PrePayOrderIdBean>> showPrePayOrderId(@Body RequestBody body);

    /**
     * 地图换电柜列表
     *
     * @return
     */
    @GET("/api-ebike/common/list-4-map")
    Observable<BaseResponse<List<ListMapBean>>> showListMap(@QueryMap Map<String, String> data);

    /**
     * 柜门状态检测
     *
     * @return
     */
    @GET("/api-ebike/cabinet/operate/door-status")
    Observable<BaseResponse<Boolean>> showOperateDoorStatus(@retrofit2.http.Query("cabinetId") String cabinetId, @retrofit2.http.Query("gateNo") String gateNo);


    /**
     * 签署提现合同
     *
     * @return
     */
    @POST("api-user/allinpay/certify/sign/withdraw/contract")
    Observable<BaseResponse<ContractSignUrlBean>> showSignContract(@Body RequestBody body);

    /**
     * 解绑银行卡
     *
     * @return
     */
    @POST("api-pay/pay/user/bank/card/unbind")
    Observable<BaseResponse> getBankUnbind(@Body RequestBody body);

    /**
     * 银行卡列表
     *
     * @return
     */
    @POST("/api-pay/pay/user/bank/card/user-bank/list")
    Observable<BaseResponse<List<BankListBean>>> showBankList(@Body RequestBody body);

    /**
     * 上报离线数据
     *
     * @return
     */
    @POST("/api-iot/cabinet/offline/report/handleData")
    Observable<BaseResponse<BleTaskBean>> handleData(@Body RequestBody body);

    /**
     * 根据sn查询换电柜
     *
     * @return
     */
    @GET("/api-ebike/e/cabinet/getCabinetBySn")
    Observable<BaseResponse<InventoryBean>> getCabinetBySn(@retrofit2.http.Query("sn") String sn);


    /**
     * 查询设备信息
     *
     * @return
     */
    @POST("/api-cabinet-platform/device/info")
    Observable<BaseResponse<BleDeviceBean>> getDeviceInfo(@Body RequestBody body);

    /**
     * 根据编码查询套餐模板
     *
     * @return
     */
    @GET("/api-order/o/package/template/getPackageTemplateByCode")
    Observable<BaseResponse<PackageTemplateBean>> getPackageTemplateByCode(@retrofit2.http.Query("code") String code, @retrofit2.http.Query("packageType") String packageType);

    /**
     * 电池转换检测
     *
     * @return
     */
    @GET("/api-ebike/e/battery/convert/checkInfo")
    Observable<BaseResponse<ConvertCheckInfoBean>> convertCheckInfo();


    /**
     * 添加支付账户
     *
     * @return
     */
    @POST("/api-user/adminPlatform/v3.1/userpayaccounts/add")
    Observable<BaseResponse<String>> accountAdd(@Body RequestBody body);

    /**
     * 用户提现
     *
     * @return
     */
    @GET("api-user/adminPlatform/v3.1/users/user-withdrawal")
    Observable<BaseResponse> userWithdrawal(@QueryMap Map<String, String> data);

    /**
     * 待接收接线订单数量
     *
     * @return
     */
    @GET("/api-order/o/wire/order/getNeedTakeWireOrderCount")
    Observable<BaseResponse<TakeWireCountBean>> getNeedTakeWireOrderCount(@retrofit2.http.Query("userId") String userId);

    /**
     * 查询输入sn的时候是否支持接线 还是购买
     *
     * @return
     */
    @GET("/api-order/o/wire/order/isSupportTakeWireByUserAndCabinet")
    Observable<BaseResponse<Boolean>> isSupportTakeWireByUserAndCabinet(@retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("sn") String sn);

    /**
     * 接线订单列表
     *
     * @return
     */
    @POST("/api-order/o/wire/order/vo/page")
    Observable<BaseResponse<WireOrderBean>> wireOrder(@Body RequestBody body);

    /**
     * 接线订单支付
     *
     * @return
     */
    @POST("/api-order/o/wire/order/pay/save")
    Observable<BaseResponse<WireOrderPayBean>> wireOrderPay(@Body RequestBody body);

    /**
     * 接线订单支付结果
     *
     * @return
     */
    @POST("/api-order/o/wire/order/query/payResult")
    Observable<BaseResponse<String>> wireOrderPayResult(@Body RequestBody body);

    /**
     * 接线订单详情
     *
     * @return
     */
    @POST("/api-order/o/wire/order/vo/info/by/id")
    Observable<BaseResponse<WireOrderDetailsBean>> wireOrderInfo(@Body RequestBody body);

    /**
     * 关闭接线订单
     *
     * @return
     */
    @POST("/api-order/o/wire/order/close/save")
    Observable<BaseResponse<String>> wireOrderClose(@Body RequestBody body);

    /**
     * 接线订单退款
     *
     * @return
     */
    @POST("/api-order/o/wire/order/refund/save")
    Observable<BaseResponse<String>> wireOrderRefund(@Body RequestBody body);

    /**
     * 接收接线订单
     *
     * @return
     */
    @POST("/api-order/o/wire/order/take/save")
    Observable<BaseResponse<Boolean>> wireOrderTake(@Body RequestBody body);

    /**
     * 推荐车辆列表
     *
     * @return
     */
    @POST("/api-ebike/rent/car/recommendList")
    Observable<BaseResponse<RentCarListBean>> getRecommendList(@Body RequestBody body);

    /**
     * 他人代付
     *
     * @return
     */
    @POST("/api-order/rent/car/order/mayilian/pay-by-other")
    Observable<BaseResponse<PayByOtherBean>> showPayByOther(@Body RequestBody body);

    /**
     * 开始签署协议
     *
     * @return
     */
    @POST("/api-order/rent/car/order/agreement/start")
    Observable<BaseResponse<GoSignBean>> agreementStart(@Body RequestBody body);

    /**
     * 下载协议
     *
     * @return
     */
    @POST("/api-order/rent/car/order/download/agreement")
    Observable<BaseResponse<DownloadAgreementBean>> showDownloadAgreement(@Body RequestBody body);

    /**
     * 变更通知详情
     *
     * @return
     */
    @GET("/api-user/u/user/change/notice/detail")
    Observable<BaseResponse<NoticeDetailBean>> noticeDetail();

    /**
     * 购买接线订单
     *
     * @return
     */
    @POST("/api-order/o/wire/order/buy/save")
    Observable<BaseResponse<String>> orderBuySave(@Body RequestBody body);

    /**
     * 简易租赁租金预查询
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/rent/pre")
    Observable<BaseResponse<RentOrderRentPreBean>> rentOrderRentPre(@Body RequestBody body);

    /**
     * 取消简易租赁订单
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/cancel")
    Observable<BaseResponse> rentOrderCancel(@Body RequestBody body);

    /**
     * 简易租赁订单支付
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/rent-pay-order")
    Observable<BaseResponse<OrderRentPayOrderBean>> orderRentPayOrder(@Body RequestBody body);

    /**
     * 简易租赁支付结果查询
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/query/simple-rent/pay")
    Observable<BaseResponse<QueryRentPayBean>> querySimpleRentPay(@Body RequestBody body);

    /**
     * 简易租赁状态
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/simple-rent-status")
    Observable<BaseResponse<SimpleRentStatusBean>> simpleRentStatus(@Body RequestBody body);

    /**
     * 简易租赁订单列表
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/user-order-list")
    Observable<BaseResponse<List<SimplenessOrderListBean>>> userOrderList(@Body RequestBody body);

    /**
     * 简易租赁订单详情
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/user-order-info")
    Observable<BaseResponse<SimplenessOrderInfoBean>> userOrderInfo(@Body RequestBody body);

    /**
     * 获取简易租赁预支付订单号
     *
     * @return
     */
    @POST("/api-pay/umsPay/get/pre-pay/simple-order-id")
    Observable<BaseResponse<SimPayOrderIdBean>> simpleOrderId(@Body RequestBody body);

    /**
     * 简易租赁支付详情
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/pay/details")
    Observable<BaseResponse<List<RentOrderPayDetailsBean>>> simpleOrderPayDetails(@Body RequestBody body);

    /**
     * 简易租赁续费
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/renewal/topup")
    Observable<BaseResponse<OrderRenewalTopUpBean>> orderRenewalTopUp(@Body RequestBody body);

    /**
     * 换电新租支付预查询
     *
     * @return
     */
    @POST("/api-order/o/rent/order/ex-rent-new/pay/pre")
    Observable<BaseResponse<ExRentNewPayPreBean>> showExRentNewPayPre(@Body RequestBody body);

    /**
     * 换电续租支付预查询
     *
     * @return
     */
    @POST("/api-order/o/rent/order/ex-rent-renew/pay/pre")
    Observable<BaseResponse<ExRentNewPayPreBean>> showExRentRenewPayPre(@Body RequestBody body);

    /**
     * 换电租赁退款
     *
     * @return
     */
    @POST("/api-order/o/rent/order/ex-rent-refund")
    Observable<BaseResponse> showExRentRefund(@Body RequestBody body);

    /**
     * 简易租赁退款申请
     *
     * @return
     */
    @POST("/api-order/o/simple/rent/order/refund/apply")
    Observable<BaseResponse> orderRefundApply(@Body RequestBody body);

    /**
     * Posts to the simple-rent refund-apply cancel path, the counterpart of orderRefundApply just
     * above, which posts to the same path without the trailing cancel segment. The caller builds
     * the RequestBody, so its media type and fields are not fixed by this declaration. The raw
     * BaseResponse means only the envelope's own fields are mapped, and no typed payload reaches
     * the caller.
     */
    @POST("/api-order/o/simple/rent/order/refund/apply/cancel")
    Observable<BaseResponse> refundApplyCancel(@Body RequestBody body);

    /**
     * Posts to the user account-history path and maps the payload into HistoryAccountBean. The
     * detail call below sends to the same path with a trailing detail segment and maps into
     * HistoryAccountDetailBean instead. The caller supplies both request bodies, so this interface
     * does not tie the fields of the two together.
     */
    @POST("/api-pay/pay/account/history/user-account-history")
    Observable<BaseResponse<HistoryAccountBean>> showHistoryAccount(@Body RequestBody body);

    /**
     * 账户流水详情
     *
     * @return
     */
    @POST("/api-pay/pay/account/history/user-account-history/detail")
    Observable<BaseResponse<HistoryAccountDetailBean>> showHistoryAccountDetail(@Body RequestBody body);

    /**
     * 绑定银行卡
     *
     * @return
     */
    @POST("/api-pay/pay/user/bank/card/bind")
    Observable<BaseResponse> showBindBank(@Body RequestBody body);

    /**
     * 账户提现
     *
     * @return
     */
    @POST("/api-pay/pay/account/withdraw")
    Observable<BaseResponse> showAccountWithdraw(@Body RequestBody body);

    /**
     * 用户账户余额
     *
     * @return
     */
    @POST("/api-pay/pay/account/user-account")
    Observable<BaseResponse<UserAccountBean>> showUserAccount(@Body RequestBody body);

    /**
     * 省份门店
     *
     * @return
     */
    @GET("/api-order//o/discount/coupon/province-stores")
    Observable<BaseResponse<List<ProvinceStoresBean>>> showProvinceStores();

    /**
     * 门店优惠券
     *
     * @return
     */
    @GET("/api-order/o/discount/coupon/store-coupons")
    Observable<BaseResponse<List<StoreCouponsBean>>> showStoreCoupons(@retrofit2.http.Query("storeId") String storeId);

    /**
     * 账号注销
     *
     * @return
     */
    @POST("/api-user/auth/cancellation")
    Observable<BaseResponse> showAuthCancellation(@Body RequestBody body);

    /**
     * 收藏维修门店
     *
     * @return
     */
    @POST("/api-user/u/user/repair/store/love")
    Observable<BaseResponse> showRepairStoreLove(@Body RequestBody body);

    /**
     * 附近维修门店列表
     *
     * @return
     */
    @GET("/api-store/repair/nearList")
    Observable<BaseResponse<PeriodNearListBean>> showPeriodNearList(@retrofit2.http.Query("latitude") String latitude,
                                                                    @retrofit2.http.Query("longitude") String longitude,
                                                                    @retrofit2.http.Query("page") String page,
                                                                    @retrofit2.http.Query("pageSize") String pageSize);

    /**
     * 创建支付宝冻结订单
     *
     * @return
     */
    @POST("/api-pay/pay/freeze/order/create")
    Observable<BaseResponse<ZFBScoreOrderBean>> showZFBScoreOrder(@Body RequestBody body);

    /**
     * 解冻支付宝冻结订单
     *
     * @return
     */
    @GET("/api-pay/pay/freeze/order/unFreeze")
    Observable<BaseResponse> showZFBScoreOrderCancel(@retrofit2.http.Query("freezeId") String freezeId);

    /**
     * 查询支付宝冻结订单状态
     *
     * @return
     */
    @GET("/api-pay/pay/freeze/order/status")
    Observable<BaseResponse<WXScoreOrderResultBean>> showZFBScoreOrderResult(@retrofit2.http.Query("freezeId") String freezeId);

    /**
     * 取消维修订单
     *
     * @return
     */
    @POST("/api-order/o/repair/order/cancel")
    Observable<BaseResponse> showOrderCancelt(@Body RequestBody body);

    /**
     * 维修订单更换门店
     *
     * @return
     */
    @POST("/api-order/o/repair/order/updateStore")
    Observable<BaseResponse> showOrderUpdateStore(@Body RequestBody body);

    /**
     * 维修订单列表
     *
     * @return
     */
    @POST("/api-order/o/repair/order/user/list")
    Observable<BaseResponse<OrderUserListBean>> showOrderUserList(@Body RequestBody body);

    /**
     * 创建维修订单
     *
     * @return
     */
    @POST("/api-order/o/repair/order/create")
    Observable<BaseResponse> showOrderCreate(@Body RequestBody body);

    /**
     * 维修订单评价
     *
     * @return
     */
    @POST("/api-order/o/repair/order/evaluation")
    Observable<BaseResponse> showOrderEvaluation(@Body RequestBody body);

    /**
     * 维修订单详情
     *
     * @return
     */
    @GET("/api-order/o/repair/order/detail")
    Observable<BaseResponse<RepairOrderDetailBean>> showRepairOrderDetail(@retrofit2.http.Query("orderId") String orderId);

    /**
     * 维修订单支付
     *
     * @return
     */
    @POST("/api-order/o/repair/order/pay")
    Observable<BaseResponse<OrderPayBean>> showOrderPay(@Body RequestBody body);


    /**
     * 上传异常日志
     *
     * @return
     */
    @POST("/api-system/sys/exception/log")
    Observable<BaseResponse> shwoExceptionLog(@Body RequestBody body);


    /**
     * 附近维修门店
     *
     * @return
     */
    @GET("/api-store/repair/nearList")
    Observable<BaseResponse<RepairNearListBean>> showRepairNearList(@retrofit2.http.Query("orderId") String orderId,
                                                                    @retrofit2.http.Query("latitude") String latitude,
                                                                    @retrofit2.http.Query("longitude") String longitude);

    /**
     * 进行中的救援记录
     *
     * @return
     */
    @GET("/api-order/o/rescue/record/running")
    Observable<BaseResponse<RecordRunningBean>> showRecordRunning();
    /**
     * 救援记录结束
     *
     * @return
     */
    @GET("/api-order/o/rescue/record/end")
    Observable<BaseResponse<RecordEndBean>> showRecordEnd();

    /**
     * 发起救援
     *
     * @return
     */
    @POST("/api-order/o/rescue/record/launch")
    Observable<BaseResponse> showRecordLaunch(@Body RequestBody body);

    /**
     * 接收救援
     *
     * @return
     */
    @POST("/api-order/o/rescue/record/receive")
    Observable<BaseResponse> showRecordReceive(@Body RequestBody body);


    /**
     * 取消救援
     *
     * @return
     */
    @POST("/api-order/o/rescue/record/cancel")
    Observable<BaseResponse> showRecordCancel(@Body RequestBody body);

    /**
     * 违约金详情
     *
     * @return
     */
    @POST("/api-order/o/car/rent/order/penalty/detail")
    Observable<BaseResponse<OrderPenaltyDetailBean>> orderPenaltyDetail(@Body RequestBody body);

    /**
     * 车辆订单续费
     *
     * @return
     */
    @POST("/api-order/rent/car/order/renewal/topup")
    Observable<BaseResponse<ReletEntity>> showRenewalTopup(@Body RequestBody body);

    /**
     * 获取车辆预支付订单号
     *
     * @return
     */
    @POST("/api-pay/umsPay/get/pre-pay/car-order-id")
    Observable<BaseResponse<PayOrderIdBean>> showVehiclePrePayOrderId(@Body RequestBody body);

}
