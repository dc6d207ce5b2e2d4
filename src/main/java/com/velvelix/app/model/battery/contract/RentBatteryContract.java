package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.CouponDetailBean;
import com.velvelix.app.entity.ExRentNewPayPreBean;
import com.velvelix.app.entity.PrePayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;

/**
 * Contract for buying and renewing rental packages, paying, and taking a battery.
 */
public interface RentBatteryContract {
    /**
     * showExRentNewPayPre takes nine String parameters, and the renew call takes six. Every one is
     * positional, so swapping two of them still compiles but sends the wrong values.
     * showCabinetPackage takes isRentMonth as a boolean, while the pay calls take rentOrderId
     * as a String. showZFBScoreOrder takes freezeAmount as a double and bizType and freeFlag as
     * ints.
     * Note the casing: showWXScoreOrderResult, but showWxScoreOrderCancel.
     */
    interface RentBatteryPresenter extends Presenter{
        /**
         * (0)获取规则配置信息
         */
        void showConfigByCode();

        /**
         * （0）获取套餐信息
         */
        void showCabinetPackage(String cabinetUeSn,boolean isRentMonth);
        /**
         * （1）查询主页面状态接口
         */
        void showUserRentStatus();
        /**
         * （2）获取UE电池信息接口
         */
        void showUeStatus();

        /**
         * （3）购买套餐
         * @param productId
         * @param count
         * @param depositAmountStr
         * @param payChannelId
         * @param rentOrderId
         * @param chargeProductOrderId
         */
        void showExRentNewPayPre(String productId,String count, String depositAmountStr, String payChannelId, String rentOrderId,String chargeProductOrderId,String couponId,String freeOrderNo,String ueSn);
        /**
         * （4）续租
         * @param productId
         * @param count
         * @param payChannelId
         * @param rentOrderId
         * @param chargeProductOrderId
         * @param couponId
         * @param freeOrderNo
         */
        void showExRentRenewPayPre(String productId, String count, String payChannelId, String rentOrderId, String chargeProductOrderId, String couponId, String freeOrderNo);
        /**
         * （5）查询租车订单主表支付结果
         * @param outTradeNo
         */
        void showQueryRentPay(String outTradeNo);
        /**
         * 易灯通（6）获取易灯通支付订单ID
         * @param payChannelId
         */
        void showPrePayOrderId(String payChannelId);
        /**
         * （7）领取已存在的优惠券
         * @param ueSn
         */
        void showReceiveCoupon(String ueSn);

        /**
         * 取电接口
         * @param cabinetCode
         */
        void showBatteryTake(String cabinetCode);

        /**
         * 花生（微信支付）（8）获取花生订单id
         */
        void showWXScoreOrder(String packageId);
        /**
         * 花生（微信支付）（8）获取花生结果
         */
        void showWXScoreOrderResult(String orderId);
        /**
         * 花生（微信支付）（8）取消花生订单
         */
        void showWxScoreOrderCancel(String orderNo);
        /**
         * 花生（支付宝支付）（10）获取花生订单id
         */
        void showZFBScoreOrder(String packageId,double freezeAmount,int bizType,int freeFlag);
        /**
         * 花生（支付宝支付）（10）获取花生结果
         */
        void showZFBScoreOrderResult(String orderId);
        /**
         * 花生（支付宝支付）（10）取消花生订单
         */
        void showZFBScoreOrderCancel(String orderId);
    }

    /**
     * getConfigByCode receives the nested QhcxAppSettingsBean, not the whole ConfigByCodeBean. The
     * score-order result and cancel requests have no callbacks of their own here. getBatteryTake
     * also carries an errRecord string.
     */
    interface RentBatteryView extends NetAccessView{
        /**
         * (0)获取规则配置信息
         */
        void getConfigByCode(QhcxAppSettingsBean data);

        /**
         * (0)获取套餐信息
         */
        void getCabinetPackage(CabinetPackageBean cabinetPackageBean);
        /**
         * 查询租车主表
         * @param exRentNewPayPreBean
         */
        void getExRentNewPayPre(ExRentNewPayPreBean exRentNewPayPreBean);
        /**
         * （1）查询主页面状态接口
         */
        void getUserRentStatus(UserRentStatusBean userRentStatusBean);
        /**
         * （2）获取UE电池信息接口
         */
        void getUeStatus(UeStatusBean ueStatusBean);
        /**
         * （5）查询租车订单主表支付结果
         * @param queryRentPayBean
         */
        void getQueryRentPay(QueryRentPayBean queryRentPayBean);
        /**
         * 易灯通（6）获取易灯通支付订单ID
         * @param prePayOrderIdBean
         */
        void getPrePayOrderId(PrePayOrderIdBean prePayOrderIdBean);
        /**
         * （7）领取已存在的优惠券
         * @param couponDetailBean
         */
        void getReceiveCoupon(CouponDetailBean couponDetailBean);
        /**
         * 花生（微信支付）（8）获取花生订单id
         * @param wxScoreOrderBean
         */
        void getWXScoreOrder(WXScoreOrderBean wxScoreOrderBean);

        /**
         * 花生（支付宝支付）（10）获取花生订单id
         * @param zfbScoreOrderBean
         */
        void getZFBScoreOrderBean(ZFBScoreOrderBean zfbScoreOrderBean);

        /**
         * 易灯通要求获取取电接口
         * @param scanBatteryBean
         */
        void getBatteryTake(ScanBatteryBean scanBatteryBean, String errRecord);
    }
}
