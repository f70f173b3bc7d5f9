/*
 * Sets itself as the process-wide handler for uncaught exceptions the first time getInstance runs,
 * keeping whatever handler was installed before. On a crash, and only if the network is available
 * and reportDir is non-empty, it turns the stack trace plus device, app, memory and storage
 * details into one text block. It stores that block in errorInfo and wraps it, with user and
 * device fields, in a CrashReport passed to UploadCrashReportService. The listener then gets
 * errorInfo, after which the previous handler runs or the process is killed.
 */
package com.selnelin.fdsh.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.CrashReport;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.base.util.ScreenUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface UncaughtExceptionHandlerListener {
        void onCrash(StringBuffer errorInfo);
    }

    private static final String hourFormat = "yyyy-MM-dd_HH";
    private static final String crashLogSuffix = "_crash.log";
    private static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Joins the process name, an underscore, the crash time cut to the hour via hourFormat, and
     * crashLogSuffix, so crashes of one process within the same hour share a name.
     */
    private String logFileName(String processName, long time) {
        return processName + "_" + AppDateNetworkHelper.formatDate(new Date(time), hourFormat) + crashLogSuffix;
    }

    private static CrashHandler instance;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private UncaughtExceptionHandlerListener listener;

    /**
     * Filled only by buildAndUploadReport; it stays null if no report has been built in this
     * process, and the listener receives it as is.
     */
    private StringBuffer errorInfo;

    /**
     * Uses the second ": "-separated segment of the message when there is one, else the class
     * name. Example: message "java.lang.IllegalStateException: foo: bar" splits into three parts
     * and yields "foo"; a message without ": " keeps the class name.
     */
    private String getExceptionName(Throwable ex) {
        String exceptionName = ex.getClass().getName();
        String msg = ex.getLocalizedMessage();
        if (!TextUtils.isEmpty(msg)) {
            String[] names = msg.split(": ");
            if (names.length > 1) {
                exceptionName = names[1];
            }
        }

        return exceptionName;
    }

    private static final String tag = CrashHandler.class.getSimpleName();

    /**
     * Only the first call's context is kept; later contexts are ignored because the existing
     * instance is returned unchanged.
     */
    public static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    private void reportIfEnabled(Throwable ex) {
        if (ex == null) {
            return;
        }
        // A report is built only when the network is available and reportDir is non-empty, so
        // setReportDir with null or "" turns reporting off.
        boolean isEnabled = AppDateNetworkHelper.isNetworkAvailable(context);
        if (isEnabled && !TextUtils.isEmpty(reportDir)) {
            buildAndUploadReport(ex);
        }
    }

    private void buildAndUploadReport(Throwable ex) {
        // printStackTrace writes the full trace, including causes, into the in-memory writer,
        // which is read as a string before closing.
        StringWriter stackInfoWriter = new StringWriter();
        PrintWriter stackInfoPrintWriter = new PrintWriter(stackInfoWriter);
        ex.printStackTrace(stackInfoPrintWriter);
        String result = stackInfoWriter.toString();
        stackInfoPrintWriter.close();

        StringBuffer logBuilder = new StringBuffer();
        long crashTime = System.currentTimeMillis();
        logBuilder.append("时间:");
        logBuilder.append(AppDateNetworkHelper.formatDate(new Date(crashTime), dateTimeFormat));
        logBuilder.append("\n");

        logBuilder.append("设备系统版本号:");
        logBuilder.append(com.blankj.utilcode.util.DeviceUtils.getSDKVersionName());
        logBuilder.append("\n");

        logBuilder.append("设备系统版本码:");
        logBuilder.append(com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode());
        logBuilder.append("\n");

        logBuilder.append("应用版本号:");
        logBuilder.append(AppDateNetworkHelper.getAppVersion(context));
        logBuilder.append("\n");

        logBuilder.append("设备 ABIs:");
        logBuilder.append(Arrays.toString(com.blankj.utilcode.util.DeviceUtils.getABIs()));
        logBuilder.append("\n");

        logBuilder.append("是否平板:");
        logBuilder.append(com.blankj.utilcode.util.DeviceUtils.isTablet());
        logBuilder.append("\n");

        logBuilder.append("是否Root:");
        logBuilder.append(com.blankj.utilcode.util.DeviceUtils.isDeviceRooted());
        logBuilder.append("\n");

        logBuilder.append("模拟器:");
        logBuilder.append(com.blankj.utilcode.util.DeviceUtils.isEmulator());
        logBuilder.append("\n");

        logBuilder.append("ROM信息:");
        logBuilder.append(RomUtils.getRomInfo());

        // The memory line is appended only when memory info is non-null, with its newline written
        // first so no blank line is left when it is skipped.
        ActivityManager.MemoryInfo memoryInfo = ScreenUtils.getMemoryInfo(context);
        if (memoryInfo != null) {
            logBuilder.append("\n");
            logBuilder.append("运行内存 可用/总内存:");
            logBuilder.append(Formatter.formatFileSize(context, memoryInfo.availMem));
            logBuilder.append("/");
            logBuilder.append(Formatter.formatFileSize(context, memoryInfo.totalMem));
        }

        logBuilder.append("\n");
        logBuilder.append("内部存储 可用/总内存:");
        logBuilder.append(Formatter.formatFileSize(context, SDCardUtils.getInternalAvailableSize()));
        logBuilder.append("/");
        logBuilder.append(Formatter.formatFileSize(context, SDCardUtils.getInternalTotalSize()));

        logBuilder.append("\n");
        logBuilder.append("异常详细内容:");
        logBuilder.append("\n");
        logBuilder.append(result);

        // Set before the upload so uncaughtException can hand the same text to the listener.
        errorInfo = logBuilder;

        CrashReport report = new CrashReport();

        report.event = "$AppCrash";
        report.time = String.valueOf(System.currentTimeMillis());
        report.sessionId = "fdsh";
        report.time = String.valueOf(System.currentTimeMillis());

        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        // With no logged-in user, both ids fall back to the same placeholder text.
        if (userInfo != null) {
            report.distinctId = userInfo.getSid();
            report.userId = userInfo.getSid();
        } else {
            report.distinctId = "未知";
            report.userId = "未知";
        }

        CrashReport.Properties properties = new CrashReport.Properties();
        properties.errorStack = logBuilder.toString();
        properties.model = com.blankj.utilcode.util.DeviceUtils.getModel();
        properties.brand = com.blankj.utilcode.util.DeviceUtils.getManufacturer();
        properties.versionName = ScreenUtils.getVersionName(context);
        properties.versionCode = ScreenUtils.getVersionCode(context);
        properties.exceptionName = getExceptionName(ex);

        String msg = ex.getLocalizedMessage();
        // An empty or null message leaves exceptionMessage unset rather than storing an empty
        // string.
        if (!TextUtils.isEmpty(msg)) {
            properties.exceptionMessage = msg;
        }

        report.properties = properties;

        ReportUtils.logError(tag, "发生了错误:" + report.toString());

        UploadCrashReportService.Companion.start(context, report);
    }

    private String reportDir;

    public String getCrashDir() {
        // Lives under the app's internal files directory; the mkdirs result is not checked, so the
        // path is returned whether or not creation succeeded.
        File dir = new File(context.getFilesDir(), "fdsh_crash_report");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private CrashHandler(Context context) {
        this.context = context;
        // The current default must be read before replacing it, otherwise defaultHandler would
        // point at this object and chaining would call back into itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        // Gives reportDir a non-empty default, so reporting is on unless setReportDir changes it.
        this.reportDir = getCrashDir();
    }

    public void setReportDir(String reportDir) {
        this.reportDir = reportDir;
    }

    public void setListener(UncaughtExceptionHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // Reporting runs first so errorInfo is ready before the listener sees it; chaining or
        // killing the process comes last because the process may end there.
        reportIfEnabled(e);
        if (listener != null) {
            listener.onCrash(errorInfo);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            // Without a previous handler nothing else would end the process, so it kills itself.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
