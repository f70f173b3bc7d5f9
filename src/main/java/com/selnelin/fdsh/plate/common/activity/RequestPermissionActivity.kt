/*
 * Shows a rationale screen for an FDPermission passed in the intent. It either asks the system for
 * the permissions not yet granted or, if that same set was asked for before, shows a popup that
 * sends the user to this app's settings page. Past requests are kept in AppSettings as a JSON
 * array of strings, one per requested list, each being that list's toString. A set counts as seen
 * only when the same permissions appear in the same order. initView picks the path,
 * hasRequestedPermissions both checks and records, and onRequestPermissionsResult records refused
 * sets before the activity finishes.
 */
package com.selnelin.fdsh.plate.common.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.databinding.ActivityRequestPermissionBinding
import com.selnelin.fdsh.entity.tool.FDPermission
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.popup.PermissionTipsPopup
import com.selnelin.fdsh.utils.AppSettings
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

/**
 * 权限申请页：未申请过的权限直接申请，申请过的引导用户去应用设置页打开
 */
class RequestPermissionActivity : BaseVbActivity<ActivityRequestPermissionBinding>() {

    companion object {
        const val TAG = "RequestPermissionActivity"
        const val EXTRA_DATA_PERMISSIONS = "data_permissions"
        /**
         * Passed to requestPermissions; onRequestPermissionsResult ignores results that carry any
         * other code.
         */
        const val REQUEST_CODE = 10086
    }

    /**
     * Null until initView reads it from EXTRA_DATA_PERMISSIONS; the popup text later uses it to
     * look up display names.
     */
    private var permission: FDPermission? = null

    /**
     * 保存已申请的权限，以便后续判断是否可以引导用户去设置页
     */
    private fun saveRequestedPermissions(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // An empty or absent stored value takes the else branch, which starts a new one-entry
        // array.
        val permissionListStr = AppSettings.getRequestedPermissionsJson()
        if (!TextUtils.isEmpty(permissionListStr)) {
            val gson = Gson()
            // 这里需要先获取权限列表
            val permissionList: List<String?> =
                gson.fromJson<List<String>>(permissionListStr, PermissionListToken().type)
            // 从本地获取之前保存的数据
            val permissionSaveList: MutableList<String?> =
                mutableListOf()
            for (tempStr in permissionList) {
                permissionSaveList.add(tempStr)
            }

            // 然后遍历权限
            val filterPermissionList: MutableList<String?> = mutableListOf()
            for (tempStr in permissionSaveList) {
                // Matching is by the whole list's string, so [A, B] and [B, A] are separate
                // entries.
                if (tempStr == list.toString()) {
                    // 将已经保存了的权限加到filterList中去
                    filterPermissionList.add(tempStr)
                }
            }

            // 没有保存过才进行保存
            if (filterPermissionList.isEmpty()) {
                // 保存
                permissionSaveList.add(list.toString())
                // Written back only when no equal entry exists, so repeated calls with the same
                // list keep a single entry.
                AppSettings.setRequestedPermissionsJson(Gson().toJson(permissionSaveList))
            }
        } else {
            val permissionSaveList: MutableList<String?> =
                mutableListOf()
            permissionSaveList.add(list.toString())
            val gson = Gson()
            AppSettings.setRequestedPermissionsJson(gson.toJson(permissionSaveList))
        }
    }

    /**
     * 判断是否可以引导用户去设置页，即判断是否申请过该权限；没申请过则记录下来
     */
    private fun hasRequestedPermissions(list: List<String>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        val permissionListStr = AppSettings.getRequestedPermissionsJson()
        if (!TextUtils.isEmpty(permissionListStr)) {
            val gson = Gson()
            // 这里需要先获取权限列表
            val permissionList = gson.fromJson<List<String>>(
                permissionListStr,
                PermissionCheckListToken().type
            )
            // 然后遍历权限
            val filterPermissionList: MutableList<String?> =
                mutableListOf()
            for (tempStr in permissionList) {
                if (tempStr == list.toString()) {
                    // 将已经保存了的权限加到filterList中去
                    filterPermissionList.add(tempStr)
                }
            }
            // A match means this exact set was requested before, so the caller shows the settings
            // popup instead of the system dialog.
            if (!filterPermissionList.isEmpty()) {
                return true
            }
            // Not seen yet: it is recorded now, so the next check with the same set returns true.
            saveRequestedPermissions(list)
        } else {
            saveRequestedPermissions(list)
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCheckTitle(false)
        BarUtils.setNavBarLightMode(this, false)
        //处理刘海屏
        mBinding.cd.setTopMargin(BarUtils.getStatusBarHeight())
        //只处理6.0以上，6.0以下的跳过
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            // Runtime permission requests through requestPermissions need API 23, so older devices
            // just close.
            finish()
            return
        }


        if (intent != null) {
            permission = intent.getParcelableExtra(EXTRA_DATA_PERMISSIONS)
            if (permission == null) {
                // Without an FDPermission extra there is nothing to ask for, so the activity
                // closes at once.
                finish()
                return
            }

            mBinding.tvTitle.text = permission?.title ?: ""
            mBinding.tvContent.text = permission?.desc ?: ""

            // Only the permissions not yet granted are kept. A permission object with no entries, or
            // with all of them granted, yields an empty list. That skips the prompt and then
            // finishes at the all-granted check.
            val permissions: List<String> = permission?.permissions
                ?.map { it.permission }?.filter {
                    ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
                } ?: emptyList()
            //判断是否申请过~申请过引导去设置页申请
            if (hasRequestedPermissions(permissions)) {
                // Builds the popup text from a fixed lead-in, then each ungranted permission's
                // display name followed by a space, then a closing sentence.
                val builder = StringBuilder()
                builder.append("为保证您正常使用此功能，需要获取您的")
                ReportUtils.logError(TAG, "以下权限未获得授权：")
                permissions.forEach {
                    ReportUtils.logError(TAG, it)
                    // Finds the FDPermission entry for this permission string and uses only the
                    // first match; a permission with no matching entry adds no name.
                    val list = permission?.permissions?.filter { permission ->
                        return@filter permission.permission == it
                    }
                    if (!list.isNullOrEmpty()) {
                        builder.append(list[0].name + " ")
                    }
                }
                builder.append("，请点击下方[确认]前往应用权限设置打开权限。")
                // Back presses and outside taps cannot close the popup, so the user leaves only
                // through the confirm or cancel callbacks, and both finish the activity.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        PermissionTipsPopup(this,
                            builder.toString(),
                            object : PermissionTipsPopup.OnOkListener {
                                override fun onPositive() {
                                    //跳转应用的设置页
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // The package: URI points the details screen at this app.
                                    val uri = Uri.parse("package:$packageName")
                                    intent.data = uri
                                    startActivity(intent)
                                    // Finishes right after launching settings; no result from the
                                    // settings screen is awaited.
                                    finish()
                                }
                            },
                            object : PermissionTipsPopup.OnCancelListener {
                                override fun onCancel() {
                                    finish()
                                }
                            })
                    )
                    .show()
                return
            }

            //申请新的权限
            val needRequestArray: MutableList<String> = mutableListOf()

            //先判断有没有权限，没有就加入待申请列表
            permissions.forEach {
                // Rechecks the grant state; since permissions was already filtered the same way,
                // this normally yields the same list.
                if (ContextCompat.checkSelfPermission(this, it)
                    != PackageManager.PERMISSION_GRANTED) {
                    needRequestArray.add(it)
                }
            }

            if (needRequestArray.size == 0) {
                //全部获权
                ReportUtils.logEvent(TAG, "所有权限已获得(0)")
                finish()
                return
            }

            //保存已申请的权限
            saveRequestedPermissions(needRequestArray)

            // The set was recorded before the dialog appears, so a later visit with the same
            // ungranted set makes hasRequestedPermissions return true and shows the settings popup
            // instead.
            requestPermissions(needRequestArray.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            // 权限申请结果返回
            val result = grantResults.filter {
                it == PackageManager.PERMISSION_GRANTED
            }
            // Compares granted count with requested count: 3 requested and 2 granted gives 2 != 3,
            // so the set is recorded. An empty grantResults with a non-empty request also counts
            // as not all granted.
            if (result.size == permissions.size) {
                //全部获权
                ReportUtils.logEvent(TAG, "所有权限已获得(1)")
            } else {
                // listOf(*permissions).toString() has the same [a, b] form as the list stored
                // before the request, so the duplicate check normally finds it already present.
                saveRequestedPermissions(listOf(*permissions))
            }
            // Finishes on every outcome, but only for REQUEST_CODE.
            finish()
        }
    }

    /**
     * Back is swallowed, so the activity closes only through the finish calls in initView, the
     * popup callbacks or the permission result.
     */
    override fun onBackPressed() {
        //do nothing
    }


}
