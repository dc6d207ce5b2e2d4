/*
 * Application entry point that stores itself and its context in statics, sets the default
 * pull-to-refresh header and footer, and initialises networking, Bluetooth and the channel name in
 * onCreate. At the end of onCreate a timer starts that calls setServerError, but only while the
 * shared isServerError flag is true. setServerError downloads stored timestamps, compares them
 * with the clock read by getNetworkTime and rewrites isServerError, a public static that other
 * code can read. getInstance and applicationContext are set only once attachBaseContext has run.
 */
package com.velvelix.app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.lzy.okgo.OkGo;
import com.moor.imkf.utils.YKFUtils;
import com.velvelix.app.R;
import com.velvelix.app.base.application.BaseApplication;
import com.velvelix.app.util.BluetoothOSSUploadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class App extends BaseApplication {

    public static String serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static String writeUuid = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static String readCUuid = "0000fff1-0000-1000-8000-00805f9b34fb";


    /**
     * These aliases copy the three UUID values when the class is initialised, so reassigning
     * serviceUuid, writeUuid or readCUuid later does not change them.
     */
    public static String WRITE_CHARACTERISTIC_UUID = writeUuid, NOTIFY_CHARACTERISTIC_UUID = readCUuid, SERVICE_UUID = serviceUuid;

    /**
     * 全局的Context,尽量不要在高耗时的操作时使用，尤其是回调函数中
     */
    public static Context applicationContext;

    /**
     * Assigned in attachBaseContext; getInstance returns null before that call.
     */
    private static App instance;

    /**
     * 是否服务器错误
     */
    public static boolean  isServerError = false ;
    /**
     * 错误次数
     */
    public static int errorNum = 0;
    /**
     * 标志  遥控锁
     */
    public static int miniprogramType = 0;


    /**
     * 是否提示 续费提示
     */
    public static boolean  isInitRenewTpis = false ;

    public static boolean  isInitBeOverdueTips = false ;

    public static boolean  isInitGetBatteryTips = false ;


    /**
     * Filled by initChannel from manifest meta-data. It stays empty if the package lookup throws
     * and becomes null if the APP_CHANNEL key is absent.
     */
    public static String CHANNEL_NAME = "";

    public static App getInstance() {
        return instance;
    }

    public App() {
    }

    static {
        // Runs once, when the class loads and before any refresh layout is built, so layouts
        // created later use these creators for their default header and footer; the header is
        // tinted with colorPrimary and white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both statics are set here, before onCreate, so code that runs during onCreate can
        // already use them.
        applicationContext = this;
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        OkGo.getInstance().init(App.this);
        YKFUtils.init(this);
        initChannel();
        // BleManager has to be initialised with the context before the options on the following
        // chain are set.
        BleManager.getInstance().init(this);
        // Allows one reconnect attempt after 5000 ms, splits writes into 20-byte packets, and
        // allows 10000 ms to connect and 5000 ms for each operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
        // Scans stop after 10000 ms; the rule takes effect only once it is passed to initScanRule
        // below.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)//扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        //每隔两分钟，检测 服务器是否异常
        startTimer();
    }

    /**
     * 服务器是否异常
     **/
    public void setServerError(){
        // Lists the stored objects, downloads each one and reads its content as an epoch timestamp
        // in milliseconds.
        BluetoothOSSUploadUtil.getObjectList(new BluetoothOSSUploadUtil.OssObjectListListener() {
            @Override
            public void onDownLoadSuccess(List<String> ObjectList) {
                // With no objects the method returns at once and the flag keeps its value.
                if (ObjectList.isEmpty()) return;
                List<Long> timeList = new ArrayList<>();
                for (String objectKey : ObjectList) {
                    // Each download callback adds one timestamp, and the check runs once the
                    // collected count equals the number of keys. If any download fails, the count
                    // never gets there, so the check never runs and the flag keeps its value.
                    BluetoothOSSUploadUtil.downLoad(objectKey, new BluetoothOSSUploadUtil.OssDownLoadListener() {
                        @Override
                        public void onDownLoadSuccess(String content) {
                            // The content must be a plain decimal number; anything else makes
                            // parseLong throw NumberFormatException inside this callback.
                            Long Timestamp = Long.parseLong(content);
                            timeList.add(Timestamp);
                            if (timeList.size() == ObjectList.size()) {
                                Long curtime;
                                try {
                                    // Network time is used when it can be read; if every NTP
                                    // server fails, the device clock is used instead.
                                    curtime = getNetworkTime();
                                }catch (Exception e){
                                    curtime = System.currentTimeMillis();
                                }
                                int num = 0;
                                for (Long time:timeList) {
                                    // A timestamp counts as fresh when it is less than 120000 ms
                                    // (two minutes) older than the current time.
                                    if (curtime - time < 1000 * 60 * 2){
                                        num +=1;
                                    }
                                }
                                // The server counts as healthy only when every timestamp is fresh.
                                // For example, with three objects written 30 s, 60 s and 5 min
                                // ago, num is 2 of 3, so isServerError becomes true.
                                isServerError = !(num == timeList.size());
                            }

                        }
                        @Override
                        public void onDownLoadFailure(Exception e) {
                            // getMessage may return null, so it is converted to a string first.
                            Log.d("aaaaa",String.valueOf(e.getMessage()));
                        }
                    });
                }
            }

            // A failed listing leaves isServerError unchanged.
            @Override
            public void onDownLoadFailure(Exception e) {

            }
        });
    }

    private void startTimer() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (isServerError){
                    setServerError();
                }
            }
        };
        // The first run comes after 10000 ms and later runs every 120000 ms; while isServerError
        // is false, a run does nothing.
        timer.schedule(task, 1000 * 10,1000 * 60 * 2);
    }

    /**
     * Servers are tried in this order, and the first one that answers supplies the time.
     */
    private static final List<String> NTP_SERVERS = Arrays.asList(
            "0.pool.ntp.org",
            "1.pool.ntp.org",
            "cn.pool.ntp.org"
    );

    /**
     * Returns the current time in milliseconds as the local return time plus the clock offset
     * worked out from an NTP reply. Each server gets a 5000 ms timeout, and a failure moves on to
     * the next server.
     */
    public static long getNetworkTime() throws Exception {
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(5000);

        for (String server : NTP_SERVERS) {
            try {
                InetAddress address = InetAddress.getByName(server);
                TimeInfo timeInfo = client.getTime(address);
                client.close();
                // computeDetails has to run before getOffset, because the offset is derived from
                // the timestamps in the reply.
                timeInfo.computeDetails();
                return timeInfo.getReturnTime() + timeInfo.getOffset();
            } catch (Exception e) {
                continue;
            }
        }
        client.close();
        // Reached only when every server has failed; setServerError catches this and falls back to
        // the device clock.
        throw new Exception("All NTP servers unreachable");
    }


    /**
     * Reads the APP_CHANNEL entry from this package's manifest meta-data into CHANNEL_NAME; it is
     * called from onCreate, before the Bluetooth setup.
     */
    public void initChannel() {

        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                CHANNEL_NAME = appInfo.metaData.getString("APP_CHANNEL");
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


}
