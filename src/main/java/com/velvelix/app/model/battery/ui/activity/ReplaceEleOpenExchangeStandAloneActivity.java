package com.velvelix.app.model.battery.ui.activity;

import com.velvelix.app.R;

/**
 * 电柜蓝牙单机换电页
 * The stand-alone flow of EleOpenExchangeStandAloneActivity for a user whose OSS record already
 * names a battery (rentingOrder.ccuSn): the cabinet takes that battery back and hands out a
 * charged one, which becomes the record's ccuSn. Only the layout, the search window (40 s), the
 * ack wait (3 s) and the texts differ, as between the online exchange screens.
 */
public class ReplaceEleOpenExchangeStandAloneActivity extends EleOpenExchangeStandAloneActivity {

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_replaceeleopenexchange;
    }

    @Override
    protected long getSearchTime() {
        return 40_000;
    }

    @Override
    protected long getAckWaitTime() {
        return 3000;
    }

    @Override
    protected String getDoorOpenText() {
        return "柜门即将打开\n请放入电池，关闭柜门";
    }

    @Override
    protected String getSuccessText() {
        return "换电成功,祝您使用开心！";
    }
}
