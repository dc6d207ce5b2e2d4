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
     * showCabinetPackage takes transfer as a boolean, while the pay calls take isTransfer as a
     * String. showZFBScoreOrder takes due_cash as a double and is_Kt and is_bat_ex_renew as ints.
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
        void showCabinetPackage(String cabinetCode,boolean transfer);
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
         * @param cabinetCode
         * @param id
         * @param rent_cycle
         * @param amount
         * @param remark
         * @param isTransfer
         */
        void showExRentNewPayPre(String cabinetCode,String id, String rent_cycle, String amount, String remark,String isTransfer,String rulesId,String endNum,String wyPhone);
        /**
         * （4）续租
         * @param productId
         * @param count
         * @param payChannelId
         * @param secondCardType
         * @param tranceId
         * @param couponId
         * @param receiveCouponOrderNo
         */
        void showExRentRenewPayPre(String productId, String count, String payChannelId, String secondCardType, String tranceId, String couponId, String receiveCouponOrderNo);
        /**
         * （5）查询租车订单主表支付结果
         * @param order_id
         */
        void showQueryRentPay(String order_id);
        /**
         * 易灯通（6）获取易灯通支付订单ID
         * @param order_code
         */
        void showPrePayOrderId(String order_code);
        /**
         * （7）领取已存在的优惠券
         * @param id
         */
        void showReceiveCoupon(String id);

        /**
         * 取电接口
         * @param cabinetCode
         */
        void showBatteryTake(String cabinetCode);

        /**
         * 花生（微信支付）（8）获取花生订单id
         */
        void showWXScoreOrder(String tallye_code);
        /**
         * 花生（微信支付）（8）获取花生结果
         */
        void showWXScoreOrderResult(String doc_code);
        /**
         * 花生（微信支付）（8）取消花生订单
         */
        void showWxScoreOrderCancel(String doc_code);
        /**
         * 花生（支付宝支付）（10）获取花生订单id
         */
        void showZFBScoreOrder(String tallye_code,double due_cash,int is_Kt,int is_bat_ex_renew);
        /**
         * 花生（支付宝支付）（10）获取花生结果
         */
        void showZFBScoreOrderResult(String doc_code);
        /**
         * 花生（支付宝支付）（10）取消花生订单
         */
        void showZFBScoreOrderCancel(String doc_code);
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
        void getUeStatus(UeStatusBean userRentStatusBean);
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
