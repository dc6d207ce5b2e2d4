/*
 * Shared codes and string tags for bus events and screen jumps, declared as interface constants so
 * each is implicitly public, static and final.
 */
package com.velvelix.app.base.rxbus;

public interface RxbusEventConstant {

    /**
     * The negative codes, -11112 to -11119, cannot collide with the small positive jump codes 20
     * to 23 further down.
     */
    int RefreshMessageCode = -11113;
    String RefreshMessageStr = "RefreshMessageStr";//消息刷新

    int MyMessageCloseCode = -11112;
    String MyMessageCloseStr = "MyMessageCloseStr";//关闭掉全部message

    int SearchAddressCode = -11114;//搜索地址

    int RepairAddressCode = -11115;//搜地点

    String START_HOME_Location = "StartHomeLocation";//单车定位
    String CLOSE_HOME_Location = "CloseHomeLocation";//关闭单车定位


    int ServerErrorCode = -11119;//服务器错误


    int GetuiIntentCode = 20;//个推消息跳转
    int Hidden = 23;//推出智能锁
    int TOHOMECODE = 21; //默认显示跳转到首页
    String TOHOMESTR = "toHomeStr"; //默认显示跳转到首页
    int TOVEHICLECODE = 22; //默认显示跳转到智能锁页面
    String TOVEHICLESTR = "toVehicleStr"; //默认显示跳转到智能锁页面
    String HomeIndexStr = "HomeIndexStr"; //底部Tab页 id


}
