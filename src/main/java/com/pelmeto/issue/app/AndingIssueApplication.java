/*
 * Process-wide application object that starts its libraries and shared stores in onCreate, in a
 * fixed order. It exposes the dependency graph, the leak watcher and a device id to the rest of
 * the app through getters. MultiDex is installed in attachBaseContext, and the instance
 * initializer sets the social platform keys, so both run before onCreate. The database is
 * initialised first so that the one-time settings row can be read and seeded later in the same
 * method. Static fields hold the instance, the device id and the push registration result, and
 * each stays empty or false until onCreate or the matching callback has run.
 */
package com.pelmeto.issue.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;

import com.pelmeto.issue.AppConfig;
import com.pelmeto.issue.common.http.HttpModule;
import com.pelmeto.issue.common.http.bean.CommonBean;
import com.pelmeto.issue.common.utils.AssetUtils;
import com.pelmeto.issue.ui.push.UmengNotificationService;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.common.QueuedWork;
import com.util.log.LogUtils;

public class AndingIssueApplication extends MultiDexApplication {

    /**
     * Set as the first step of onCreate, so getInstance returns null before that.
     */
    private static AndingIssueApplication instance;
    private RefWatcher refWatcher;
    /**
     * Stays null until fetchDeviceId is called with true, and getDeviceIdOrTime falls back on the
     * clock while it is null.
     */
    private static String deviceId = null;
    private AppComponent appComponent;
    /**
     * Written only by the push registration callbacks: false until a success arrives, and set back
     * to false on failure.
     */
    public static boolean pushRegistered = false;

    public static AndingIssueApplication getInstance() {
        return instance;
    }

    /**
     * Inside LeakCanary's own analysis process this returns the no-op watcher instead of
     * installing a second one.
     */
    private RefWatcher createRefWatcher() {
        return LeakCanary.isInAnalyzerProcess(this)
                ? RefWatcher.DISABLED
                : LeakCanary.install(this);
    }

    /**
     * The application context must be this class, or the cast throws ClassCastException; the
     * result is null if this is called before onCreate assigns the field.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return ((AndingIssueApplication) context.getApplicationContext()).refWatcher;
    }

    @Override
    public void onCreate() {
        instance = this;
        // This must come before initCommonBean, which queries the database through SQLite.select.
        FlowManager.init(this);
        //init push msg
        initPush();
        initAppComponent();
        initShareSdk();
        initX5();

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


        // This runs while LogUtils still has its default enabled flag of true, because setEnabled
        // is called only afterwards, so its debug line is printed even when LOG_ENABLED is false.
        initCommonBean();

        // 设定Log输出控制
        LogUtils.setEnabled(AppConfig.LOG_ENABLED);

        // The watcher is created after the other libraries, and getRefWatcher returns null until
        // this line has run.
        refWatcher = createRefWatcher();

        super.onCreate();

    }

    /**
     * Returns null until onCreate has built the graph.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void initAppComponent() {
        // Builds the app-wide graph from an AppModule over this application and an HttpModule.
        // onCreate builds it once, so its @Singleton bindings last as long as the process.
        appComponent = AppComponentImpl.builder()
                .setAppModule(new AppModule(this))
                .setHttpModule(new HttpModule(this))
                .build();
    }


    /**
     * Passing true reads the telephony device id into the static field; the suppression only
     * silences lint, so the phone-state permission must really be held at runtime. Passing false
     * only logs and keeps any earlier id. The Boolean is unboxed, so passing null throws
     * NullPointerException.
     */
    @SuppressLint("MissingPermission")
    public void fetchDeviceId(Boolean permission) {
        if (permission) {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            LogUtils.d("------get device id --------- " + deviceId);
        } else {
            LogUtils.d("------get device id ------failure--- ");
        }
    }

    /**
     * With no device id, this returns the current time in milliseconds as text, which changes on
     * every call. Callers get no stable value until fetchDeviceId has stored an id.
     */
    public static String getDeviceIdOrTime() {
        return deviceId == null ? System.currentTimeMillis() + "" : deviceId;
    }


    {
        // 微信appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // 新浪微博appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        // QQ zone
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    /**
     * Turns off the share library's debug output and its thread pool, then creates its API object
     * bound to this application.
     */
    private void initShareSdk() {
        Config.DEBUG = false;
        QueuedWork.isUseThreadPool = false;
        UMShareAPI.get(this);
    }


    /**
     * Registration is asynchronous: the result arrives later in the callback, so pushRegistered
     * can still be false right after onCreate returns.
     */
    private void initPush() {

        PushAgent mPushAgent = PushAgent.getInstance(this);
        com.andview.refreshview.c.a.a(false);

        //注册推送服务

        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token

                pushRegistered = true;
                LogUtils.d("-------deviceToken----------" + deviceToken);
                LogUtils.d("-------pushIsSuccess----------" + pushRegistered);
            }

            @Override
            public void onFailure(String code, String message) {
                pushRegistered = false;
            }
        });

        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);


    }

    /**
     * Starts the web core setup with the application context. The callback only logs, once view
     * setup finishes, whether the X5 core is in use.
     */
    private void initX5() {

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                LogUtils.d("app", " onViewInitFinished is ==" + isX5Core);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    /**
     * On first launch, when no CommonBean row exists, this saves one with push turned on and the
     * home tab JSON read from assets. The tab data is left unset if the asset read returns null.
     * When a row already exists nothing is changed, so later edits to the asset never reach it.
     */
    private void initCommonBean() {
        CommonBean mCommonBean = SQLite.select().from(CommonBean.class).querySingle();
        if (mCommonBean == null) {
            mCommonBean = new CommonBean();
            mCommonBean.setPush(true);

            String tabData = AssetUtils.readAssetFile(this, "homeTabData.json");
            if (tabData != null)
                mCommonBean.setHomeTabData(tabData);
            LogUtils.d("---initCommonBean----tabData-----=" + tabData);
            mCommonBean.save();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can be loaded by everything that runs later, including onCreate.
        MultiDex.install(this);
    }
}
