/*
 * Drives an in-app update: start shows an UpdateDialog built from a CheckAppInfoModel reply, and
 * on confirm it either opens the update address in an external viewer or downloads the APK with a
 * progress notification. The download runs in the activity's lifecycleScope on an IO thread. Each
 * DownloadState from ApkDownloader's flow is stored in state and mirrored to the dialog and to
 * notification id 1 on channel "download". A lifecycle observer tracks whether the activity is
 * resumed, so a finished download installs at once in the foreground, or else waits for the next
 * ON_RESUME to offer an install dialog.
 */
package com.ralbenex.accountservices.logic

import account.AccountHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bean.UpdateBean
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog
import com.ralbenex.accountservices.logic.view.dialog.UpdateInstallDialog
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import java.io.File

class UpdateDelegate(private val activity: FragmentActivity) {
    /**
     * Created lazily by createNotificationManager and null until then, so every use goes through
     * ?. or a prior null check.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Set by showDownloadNotification and reused for every later update, so the notification keeps
     * its title, icon and tap intent.
     */
    private var builder: NotificationCompat.Builder? = null
    // Written by the download on an IO thread and read by the lifecycle callbacks on the main one.
    @Volatile
    private var state: ApkDownloader.DownloadState = ApkDownloader.DownloadState.Idle
    /**
     * True between ON_RESUME and ON_STOP, and decides whether a completed download installs
     * directly or waits.
     */
    @Volatile
    private var resumed = false

    fun isDownloadNotificationActive(): Boolean {
        if (notificationManager == null) {
            createNotificationManager()
        }

        // Counts as active while state has left Idle or while notification id 1 is still posted,
        // for example after a completed download whose notification waits for a tap.
        return state !is ApkDownloader.DownloadState.Idle || notificationManager!!.activeNotifications.any { it.id == 1 }
    }

    suspend fun fetchAccountInfo(): Any? {
        return AccountHelper.getAppInfo(AccountConfig.instance.appId)
    }

    private fun parseUpdateDesc(updateDesc: String): String {
        // Expects a JSON array of strings and ends each entry with a newline, so ["Fix A","Fix B"]
        // gives "Fix A\nFix B\n" and an empty array gives an empty string.
        val list = Gson().fromJson<List<String>>(updateDesc, object : TypeToken<List<String>>() {}.type)
        var result = ""
        list.forEach {
            result += "$it\n"
        }
        return result
    }

    @SuppressLint("MissingPermission", "NotificationTrampoline")
    private fun showDownloadNotification(activity: Activity) {
        // The maximum of 100 lets the later setProgress calls fill the bar in percent, and
        // setOngoing keeps it from being swiped away during the download.
        builder = NotificationCompat.Builder(activity, "download")
            .setContentTitle(AppUtils.getAppName() + "最新包")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setLargeIcon(AppUtils.getAppIcon()?.toBitmap())
            .setProgress(100, 0, false)
            .setAutoCancel(true)
            .setOngoing(true)
            .setOnlyAlertOnce(false).setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setTicker("s").also {
            // Tapping reopens this activity class; SINGLE_TOP reuses an instance already on top
            // instead of stacking one, and NEW_TASK lets the intent start from outside an
            // activity.
            val intent = Intent(activity, activity.javaClass)
            intent.setPackage(activity.packageName)
            // 设置启动模式为FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0, and
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            it.setContentIntent(
                PendingIntent.getActivity(
                    activity,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        // Id 1 is shared with the progress updates, the cancellations and the check in
        // isDownloadNotificationActive.
        notificationManager?.notify(1, builder!!.build())
    }

    @SuppressLint("ServiceCast")
    private fun createNotificationManager() {
        // Channels exist only from Android 8.0; below that the manager is fetched without one, and
        // the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "download",
                "name",
                NotificationManager.IMPORTANCE_HIGH,
            )
            notificationManager =
                activity.getSystemService(NotificationManager::class.java)

            // Creating a channel whose id already exists leaves a single channel, so repeated
            // calls add nothing.
            notificationManager?.createNotificationChannel(
                channel
            )
        } else {
            notificationManager =
                activity.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        }
    }


    private fun registerActivityLifecycleCallback(onDone: () -> Unit) {
        // Each call adds a new observer, which removes itself on ON_DESTROY.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumed = true
                        // 弹框提示安装？
                        if (state is ApkDownloader.DownloadState.Completed) {
                            // Reached when the download finished while the activity was stopped:
                            // handleDownloadState then left state at Completed, so this resume
                            // offers the install instead.
                            UpdateInstallDialog()
                                .setInstallNow {
                                    AccountConfig.instance.context!!.let {
                                        // Installs from temp.apk in the cache directory of
                                        // AccountConfig's context, not from the path carried by
                                        // the Completed state.
                                        val apkPath = it.cacheDir.path + "/temp.apk"
                                        AppUtils.installApp(File(apkPath))
                                    }
                                }
                                .setForceUpdate(true)
                                .show(activity.supportFragmentManager, "no")

                            notificationManager?.cancel(1)

                            // Resetting to Idle keeps later resumes from showing the dialog again.
                            state = ApkDownloader.DownloadState.Idle
                            onDone.invoke()
                        }
                    }

                    Lifecycle.Event.ON_STOP -> {
                        resumed = false
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        activity.lifecycle.removeObserver(this)
                    }

                    else -> {}
                }
            }

        })
    }

    fun start(updateAppInfo: CheckAppInfoModel) {
        // A reply without data shows nothing.
        val updateAppInfoData = updateAppInfo.data ?: return

        // 弹框提示更新
        val dialog = UpdateDialog()
        // forceUpdate 0 lets the dialog be dismissed; any other value blocks dismissal and is also
        // passed on as ifForceUpdate below.
        dialog.isCancelable = updateAppInfoData.forceUpdate == 0
        updateAppInfoData.updateDesc?.let {
            dialog.setUpdateBean(UpdateBean(parseUpdateDesc(it)))
        }
        dialog.setOnConfirm {
            // Only addresses containing "aliyuncs" are downloaded in-app; any other address is
            // handed to an ACTION_VIEW intent.
            if (updateAppInfoData.updateUrl?.contains("aliyuncs") == true) {
                // The manager must exist before showDownloadNotification posts, and the builder it
                // sets must exist before downloadApk, which otherwise ends at once.
                if (notificationManager == null) {
                    createNotificationManager()
                }
                showDownloadNotification(activity)
                // Registered before the download starts so that a completion seen while stopped is
                // picked up on the next resume, which then dismisses the dialog.
                registerActivityLifecycleCallback {
                    dialog.dismiss()
                }
                downloadApk(updateAppInfoData.updateUrl!!, { progress ->
                    dialog.updateProgress(progress)
                }, {
                    dialog.dismiss()
                })
                true
            } else {
                // A reply without an update address has nothing to open, and the dialog stays.
                updateAppInfoData.updateUrl?.let {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it)
                    )
                    activity.startActivity(intent)
                }
                false
            }
        }
        dialog.setForceUpdateAndOnCancel(ifForceUpdate = updateAppInfoData.forceUpdate != 0, onCancel = {
        })
        dialog.show(activity.supportFragmentManager, "update")
    }

    private fun downloadApk(
        updateUrl: String,
        onProgress: (Int) -> Unit,
        onDone: () -> Unit,
    ) {
        // Without a builder there is nothing to report progress to, so the download is skipped and
        // the dialog is closed through onDone.
        if (builder == null) {
            Logger.log("builder is null")
            onDone.invoke()
            return
        }

        // Scoped to the activity, so a download still running when it is destroyed stops with it.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val flow = ApkDownloader().download(updateUrl)
            // A null flow means the download never started, and onDone then runs on the IO thread.
            if (flow == null) {
                onDone()
            } else {
                // collect suspends until the flow completes and handles states in the order they
                // are emitted.
                flow.collect {
                    handleDownloadState(
                        it,
                        onProgress,
                        onDone
                    )
                }
            }
        }
    }

    @SuppressLint("MissingPermission", "NotificationTrampoline")
    private suspend fun handleDownloadState(
        newState: ApkDownloader.DownloadState,
        onProgress: (Int) -> Unit,
        onDone: () -> Unit,
    ) {
        // The lock serialises writes from this method, while reads elsewhere rely on @Volatile.
        synchronized(this) {
            state = newState
        }

        when (newState) {
            is ApkDownloader.DownloadState.Progress -> {
                // Dialog and notification updates run on the main thread; progress 42, for
                // example, shows "已下载 42%" and a bar at 42 of 100.
                withContext(Dispatchers.Main) {
                    onProgress(newState.progress)

                    builder!!.setContentText("已下载 ${newState.progress}%")
                    builder!!.setProgress(100, newState.progress, false)
                    notificationManager?.notify(1, builder!!.build())
                }
            }

            is ApkDownloader.DownloadState.Completed -> {
                // When resumed, the install starts straight from the reported path; otherwise
                // state stays Completed for the ON_RESUME handler.
                if (resumed) {
                    AppUtils.installApp(File(newState.path))
                    notificationManager?.cancel(1)
                    onDone.invoke()
                } else {
                    // setProgress(0, 0, false) removes the bar and leaves the tap-to-install text,
                    // and tapping reopens the activity, which triggers ON_RESUME.
                    builder!!.setContentText("下载成功, 点击开始安装").setProgress(0, 0, false)
                    notificationManager?.notify(1, builder!!.build())
                }
            }

            is ApkDownloader.DownloadState.Failed -> {
                // A failed download removes the notification and closes the dialog, and state
                // stays Failed.
                notificationManager?.cancel(1)
                onDone.invoke()
            }

            else -> {}
        }
    }
}
