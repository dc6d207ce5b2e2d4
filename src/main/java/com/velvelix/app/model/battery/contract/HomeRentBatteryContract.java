/*
 * Declares the contract between the home screen's presenter and its view. Presenter methods take
 * only request inputs and return nothing, while view methods take result beans. Results can
 * therefore reach the screen only through the view's callbacks, never as return values. Both sides
 * extend the shared Presenter and NetAccessView base types.
 */
package com.velvelix.app.model.battery.contract;

import com.velvelix.app.base.presenter.Presenter;
import com.velvelix.app.base.view.NetAccessView;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.InviteUrlBean;
import com.velvelix.app.entity.ListMapBean;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.entity.ModelBean;
import com.velvelix.app.entity.OrderUserListBean;
import com.velvelix.app.entity.RecordRunningBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;

import java.util.HashMap;
import java.util.List;

public interface HomeRentBatteryContract {
    /**
     * Every method returns void, and most take no argument. showListMap, getCivilUnlockSeat and
     * getCheckPoint pass their query values in a raw HashMap, so the key and value types go
     * unchecked. showBatteryExchange takes the battery code before the cabinet code, so swapping
     * the two still compiles.
     */
    interface HomeRentBatteryPresenter extends Presenter {
        /**
         * (0)获取规则配置信息
         */
        void showConfigByCode();

        /**
         * （1）查询主页面状态接口
         */
        void showUserRentStatus();

        /**
         * （2）获取UE电池信息接口
         */
        void showUeStatus();

        /**
         * （3）查询电柜车型
         */
        void getModelList();

        /**
         * （4）查询附近点位
         */
        void showListMap(HashMap map);

        /**
         * （5）查询拼单眼和空间
         */
        void getCivilUnlockSeat(HashMap map);

        /**
         * （6）取消点位拼单眼和空间
         */
        void getCheckPoint(HashMap map);

        /**
         * （7）取电接口
         */
        void showBatteryTake(String cabinetCode);

        /**
         * （进入首页后）判断用户是否实名认证
         */
        void showCurrentUserDetail();

        /**
         * （8）换电接口
         */
        void showBatteryExchange(String batteryCode,String cabinetCode);

        /**
         * 查询站内信最新未读数目
         */
        void showMessagesNums();

        /**
         * 组队列表接口
         */
        void showOrderUserList();

        /**
         * 寻电记录接口
         */
        void showRecordRunning();
        /**
         * 获取拉新信息
         */
        void showInviteUrl();
    }

    /**
     * Each method receives the result of one request. getBatteryTake also gets a userLevel String,
     * and getBatteryExchange gets a raw HashMap next to its ScanBatteryBean.
     */
    interface HomeRentBatteryView extends NetAccessView {
        /**
         * （2）查询电柜车型
         */
        void setModelList(List<ModelBean> modelBeans);

        /**
         * （3）查询附近点位
         */
        void getListMap(List<ListMapBean> listMapBean);

        /**
         * 取消点位拼单眼和空间
         */
        void setCheckPoint(CheckPointBean checkPointBean);


        /**
         * （6）取电接口
         */
        void getBatteryTake(ScanBatteryBean scanBatteryBean, String userLevel);

        /**
         * Takes no data; unlike the other view methods here, it carries no result bean.
         */
        void onErrorRefresh();

        /**
         * 查询自己资料
         *
         * @param data
         */
        void getCurrentUserDetail(UserInfoBean data);

        /**
         * 查询站内信最新未读数目
         *
         * @param messagesNumsBean
         */
        void getMessagesNums(MessagesNumsBean messagesNumsBean);

        /**
         * （8）还电接口
         */
        void getBatteryExchange(ScanBatteryBean scanBatteryBean,HashMap map);

        /**
         * 组队列表接口
         */
        void getOrderUserList(OrderUserListBean orderUserListBeans);

        /**
         * 寻电记录接口
         */
        void getRecordRunning(RecordRunningBean recordRunningBean);

        /**
         * （1）查询用户租车接口
         */
        void getUserRentStatus(UserRentStatusBean userRentStatusBean);
        /**
         * 获取拉新信息
         */
        void getInviteUrl(InviteUrlBean inviteUrlBean);
        /**
         * （2）获取UE电池信息接口
         */
        void getUeStatus(UeStatusBean ueStatusBean);
    }
}
