/*
 * Gives each Context short, nullable access to Android system services. Every property getter
 * calls getSystemServiceAny, which reads the wanted service class from the property's declared
 * type. Nothing is cached, so each read asks the Context again. Callers must handle null, since a
 * service the device or Context does not provide comes back as null rather than throwing.
 */
package com.selnelin.fdsh.ext

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Looks up a service by class through ContextCompat.getSystemService, so callers never pass a
 * service-name string or cast the result. Because T is reified and inlined, the class comes from
 * the call site: in `val x: AudioManager? = getSystemServiceAny()` T is inferred as AudioManager.
 */
inline fun <reified T : Any> Context.getSystemServiceAny(): T? = ContextCompat.getSystemService(this, T::class.java)

/**
 * Each property below relies on type inference alone: its declared type fixes T for
 * getSystemServiceAny, so the declared type must be the real service class.
 */
val Context.windowManager: WindowManager? get() = getSystemServiceAny()
val Context.layoutInflater: LayoutInflater? get() = getSystemServiceAny()
val Context.powerManager: PowerManager? get() = getSystemServiceAny()
val Context.alarmManager: AlarmManager? get() = getSystemServiceAny()
val Context.notificationManager: NotificationManager? get() = getSystemServiceAny()
val Context.keyguardManager: KeyguardManager? get() = getSystemServiceAny()
val Context.locationManager: LocationManager? get() = getSystemServiceAny()
val Context.searchManager: SearchManager? get() = getSystemServiceAny()
val Context.vibrator: Vibrator? get() = getSystemServiceAny()
val Context.connectivityManager: ConnectivityManager? get() = getSystemServiceAny()
val Context.wifiManager: WifiManager? get() = getSystemServiceAny()
val Context.audioManager: AudioManager? get() = getSystemServiceAny()
val Context.mediaRouter: MediaRouter? get() = getSystemServiceAny()
val Context.telephonyManager: TelephonyManager? get() = getSystemServiceAny()
val Context.subscriptionManager: SubscriptionManager? get() = getSystemServiceAny()
val Context.carrierConfigManager: CarrierConfigManager? get() = getSystemServiceAny()
val Context.inputMethodManager: InputMethodManager? get() = getSystemServiceAny()
val Context.uiModeManager: UiModeManager? get() = getSystemServiceAny()
val Context.downloadManager: DownloadManager? get() = getSystemServiceAny()
val Context.batteryManager: BatteryManager? get() = getSystemServiceAny()
val Context.jobScheduler: JobScheduler? get() = getSystemServiceAny()
val Context.activityManager: ActivityManager? get() = getSystemServiceAny()
val Context.storageManager: StorageManager? get() = getSystemServiceAny()
val Context.accessibilityManager: AccessibilityManager? get() = getSystemServiceAny()
val Context.clipboardManager: ClipboardManager? get() = getSystemServiceAny()
