/*
 * Application subclass whose onCreate stores itself in the companion, initialises MMKV, LitePal
 * and FQDataAPI, sets SmartRefreshLayout's default header and footer, and tracks activities
 * through lifecycle callbacks. The companion holds the state that the static getters read: the app
 * instance, the last created or resumed activity, a cached WeChat API and three executors. The two
 * executor holder classes hand out only those same three executors under several names. Any getter
 * that reads app needs onCreate to have run first.
 */
package com.selnelin.fdsh

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.core.ApplicationHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fqdata.AppStrategy
import com.selnelin.fqdata.FQDataAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.litepal.LitePal
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The application: the shared context, the executors, the WeChat API and the top activity.
 * Java calls the static getters (BasicApp.getContext()); Kotlin calls both them and the
 * property forms (BasicApp.context), so both stand in the companion.
 */
class BasicApp : Application() {

    /** True while no activity of the app is started. */
    var isInBackground = true
        /**
         * Only the lifecycle callbacks below change it.
         */
        private set

    /**
     * Activities that are started and not yet stopped. For example: A starts (1), B starts (2), A
     * stops (1) and the app is still in the foreground; B stops (0) and isInBackground becomes
     * true.
     */
    private var startedActivities = 0

    /**
     * These instance getters return the companion's executors: the main-thread poster, the single
     * disk thread and the three-thread network pool.
     */
    fun mainThreadExecutor(): Executor = mainThread

    fun backgroundExecutor(): Executor = diskIO

    fun getExecutor(): Executor = networkIO

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that everything called later in onCreate can use the static getters.
        // Before this line, reading app throws because it is an uninitialised lateinit.
        app = this
        ApplicationHolder.setApplicationContext(this)
        MMKV.initialize(this)
        LitePal.initialize(this)
        FQDataAPI.init(this, AppStrategy(packageName, "official"))
        // The refresh layouts mostly name no header or footer of their own: they take the app's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // topActivity is set on create and on resume and is not cleared on destroy. The weak
        // reference lets a finished activity be collected, so get() can return null.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                isInBackground = false
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                isInBackground = startedActivities <= 0
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The executors behind getExecutors(): main thread, network and disk. */
    class AppExecutors {
        /**
         * Eleven names, but only three executors behind them: getExecutors, networkIO,
         * networkExecutor and nforWork give the network pool.
         */
        fun mainThread(): Executor = BasicApp.mainThread
        fun mainExecutor(): Executor = BasicApp.mainThread
        fun networkIO(): Executor = BasicApp.networkIO
        fun networkExecutor(): Executor = BasicApp.networkIO
        fun nforWork(): Executor = BasicApp.networkIO
        fun io(): Executor = BasicApp.diskIO
        fun ioExecutor(): Executor = BasicApp.diskIO
        fun diskIO(): Executor = BasicApp.diskIO
        fun taskExecutor(): Executor = BasicApp.diskIO
        fun background(): Executor = BasicApp.diskIO
        fun getExecutors(): Executor = BasicApp.networkIO
    }

    /** The executors behind getAppExecutors(): main thread and work threads. */
    class ThreadExecutors {
        /**
         * workThread is the network pool; backgroundThread and diskIO are the same single disk
         * thread.
         */
        fun mainThread(): Executor = BasicApp.mainThread
        fun workThread(): Executor = BasicApp.networkIO
        fun backgroundThread(): Executor = BasicApp.diskIO
        fun diskIO(): Executor = BasicApp.diskIO
    }

    companion object {
        const val TAG = "BasicApp"

        private lateinit var app: BasicApp
        /**
         * Starts empty, so get() returns null until an activity has been created.
         */
        private var topActivity = WeakReference<Activity>(null)
        /**
         * getIdList returns this list itself, so a change made by one caller is seen by every
         * other caller.
         */
        private val idList = mutableListOf<String>()
        private var api: IWXAPI? = null

        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Each command is posted to the main looper's queue, so it runs later even when it is
         * submitted from the main thread.
         */
        private val mainThread = Executor { command -> mainHandler.post(command) }
        /**
         * One thread, so disk tasks run one at a time in submission order. The network pool below
         * runs at most three tasks at once and queues the rest.
         */
        private val diskIO: Executor = Executors.newSingleThreadExecutor()
        private val networkIO: Executor = Executors.newFixedThreadPool(3)
        private val appExecutors = AppExecutors()
        private val threadExecutors = ThreadExecutors()

        @JvmStatic
        fun getInstance(): BasicApp = app

        @JvmStatic
        fun getContext(): BasicApp = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext

        @JvmStatic
        fun getExecutors(): AppExecutors = appExecutors

        @JvmStatic
        fun getAppExecutors(): ThreadExecutors = threadExecutors

        /**
         * Built and registered on the first call and then cached in api; later calls return the
         * cached instance.
         */
        @JvmStatic
        fun getWxApi(): IWXAPI = api ?: WXAPIFactory.createWXAPI(app, "WX_APP_ID", true).also {
            it.registerApp("WX_APP_ID")
            api = it
        }

        @JvmStatic
        fun getTopActivity(): WeakReference<Activity> = topActivity

        @JvmStatic
        fun getIdList(): MutableList<String> = idList

        /** The mdad task-wall SDK is a stand-in (stubs/): it has nothing to initialise. */
        @JvmStatic
        fun initMduiSdk(context: Context, sid: String?, uniqueId: String?) {
        }

        /**
         * The JvmNames keep these property getters from clashing on the JVM with getContext,
         * getExecutors and getWxApi declared above.
         */
        val context: BasicApp
            @JvmName("contextProperty") get() = app

        val executors: AppExecutors
            @JvmName("executorsProperty") get() = appExecutors

        val wxApi: IWXAPI
            @JvmName("wxApiProperty") get() = getWxApi()
    }
}
