/*
 * Lets a signed-in user build an avatar from a base picture and a pendant overlay, then save the
 * combined image to the gallery. Startup runs as a chain. initView requests the account info, and
 * that observer shows the account picture and asks PendantNewViewModel for pendant categories. The
 * categories observer then builds the tabs, the pager pages and the foreground image. The base
 * picture can be replaced from the local picker through onActivityResult, or from WeChat through a
 * broadcast, a token exchange and a user-info request. avatarPath and mViewModel.selectedChild are
 * the shared state that saveAvatar reads to render and store the result.
 */
package com.selnelin.fdsh.plate.mine2.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityAvatarHelperNewBinding
import com.selnelin.fdsh.entity.PendantChildDataBean
import com.selnelin.fdsh.entity.PendantContainerDataBean
import com.selnelin.fdsh.entity.WxError
import com.selnelin.fdsh.entity.WxInfo
import com.selnelin.fdsh.entity.WxToken
import com.selnelin.fdsh.entity.tool.FDPermission
import com.selnelin.fdsh.entity.tool.FDPermissionDetail
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.helper.GsonHolder
import com.selnelin.fdsh.helper.PictureSelectorHelper
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity
import com.selnelin.fdsh.plate.common.popup.ChooseAvatarPopup
import com.selnelin.fdsh.plate.mine2.adapter.ItemAvatarHelperViewBinder
import com.selnelin.fdsh.plate.mine2.popup.AvatarHelperPopup
import com.selnelin.fdsh.plate.mine2.vm.MineViewModel2
import com.selnelin.fdsh.plate.mine2.vm.PendantNewViewModel
import com.selnelin.fdsh.plate.user2.vm.LoginNewViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.EncryptUtil
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ImageUtils
import com.selnelin.fdsh.utils.ViewPagerHelper
import com.selnelin.fdsh.widget.AvatarPendantView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.IOException
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import okhttp3.ResponseBody

/**
 * Acts as the ItemListener of every pendant page, so taps on pendants inside the pager come back
 * through onChildItemClick.
 */
class AvatarHelperNewActivity : BaseVmVbActivity<PendantNewViewModel, ActivityAvatarHelperNewBinding>(), ItemAvatarHelperViewBinder.ItemListener {

    /**
     * Set in initView and read again in onDestroy, so the WeChat receiver is unregistered from the
     * same manager it was registered on.
     */
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Holds the base picture: a remote URL from showAvatar or a local file path from
     * onActivityResult. saveAvatar refuses to run while it is null or blank.
     */
    private var avatarPath: String? = null

    // Used by the WeChat authorization receiver
    private val loginViewModel: LoginNewViewModel by lazy {
        LoginNewViewModel()
    }
    /**
     * Created directly rather than through a ViewModel provider, so it lives only as long as this
     * activity instance. It supplies the account info that starts the loading chain.
     */
    private val mineViewModel: MineViewModel2 by lazy {
        MineViewModel2()
    }

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * The same list instance is handed to the adapter in initView. refreshPendants therefore
     * changes it in place and then notifies; replacing the reference would leave the adapter on
     * the old list.
     */
    private val items = ArrayList<Any>()


    /**
     * Builds the tab navigator for the pendant categories.
     */
    private fun createNavigator(tabData: List<PendantContainerDataBean>): CommonNavigator {
        // Inside apply, adapter refers to the navigator's own adapter, not the activity's
        // MultiTypeAdapter field. Adjust mode spreads the titles over the available width.
        return CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabData.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    // getCount limits the requested indexes to this range; with three tabs they
                    // are 0, 1 and 2.
                    if (index in 0..tabData.size - 1) {
                        val customLayout = LayoutInflater.from(context)
                            .inflate(R.layout.layout_custom_avatar_tab_indicator_item, null)
                        val avatarTv = customLayout.findViewById<TextView>(R.id.avatar_tv)
                        val titleText = tabData.get(index)
                        avatarTv.text = titleText.title ?: ""
                        commonPagerTitleView.setContentView(customLayout)

                        // getIndicator returns no indicator, so selection is shown only through
                        // these callbacks. The selected title gets white bold text on a rounded
                        // drawable background, and the others get grey text on a transparent
                        // background.
                        commonPagerTitleView.onPagerTitleChangeListener =
                            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                override fun onSelected(index: Int, totalCount: Int) {
                                    avatarTv.setTextColor(Color.parseColor("#ffffff"))
                                    avatarTv.paint.isFakeBoldText = true
                                    avatarTv.setBackgroundResource(R.drawable.corner20_color_ff2b44)
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    avatarTv.setTextColor(Color.parseColor("#666666"))
                                    avatarTv.paint.isFakeBoldText = false
                                    avatarTv.setBackgroundColor(Color.TRANSPARENT)
                                }

                                override fun onLeave(
                                    index: Int,
                                    totalCount: Int,
                                    leavePercent: Float,
                                    leftToRight: Boolean
                                ) {
                                }

                                override fun onEnter(
                                    index: Int,
                                    totalCount: Int,
                                    enterPercent: Float,
                                    leftToRight: Boolean
                                ) {
                                }
                            }

                    }
                    // Tapping a title moves the pager to the same index. Tab order must therefore
                    // match the order of pager items, and both come from the same container list.
                    commonPagerTitleView.setOnClickListener {
                        mBinding.imageVp.setCurrentItem(index)
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
        }
    }

    /**
     * A null or blank URL is ignored, leaving the previous avatarPath and image in place.
     */
    private fun showAvatar(headImgUrl: String?) {
        if (!StringUtils.isSpace(headImgUrl)) {
            avatarPath = headImgUrl
            GlideUtils.loadImage(
                headImgUrl,
                mBinding.ivAvatarBg
            )
        }
    }

    /**
     * Builds a new navigator each time containers load, so the titles follow the latest list.
     */
    private fun bindNavigator(tabData: List<PendantContainerDataBean>) {
        val commonNavigator = createNavigator(tabData)
        mBinding.tabMi.navigator = commonNavigator
    }

    /**
     * Handles the user-info reply that follows handleWxToken. A body containing "errcode" is
     * treated as an error and parsed as WxError. Any other body is parsed as WxInfo, and its
     * picture is shown.
     */
    private fun handleWxUserInfo(body: ResponseBody) {
        dismissLoading()
        try {
            val result = body.string()
            if (result.contains("errcode")) {
                dismissLoading()
                val wxError = GsonHolder.Instance.gson.fromJson(result, WxError::class.java)
                ToastUtils.showError(wxError.errMsg + ":" + wxError.errCode)
            } else {
                // Example: an image URL ending in a/b/132 becomes a/b/0, while a URL with no slash
                // is used unchanged.
                val wxInfo = GsonHolder.Instance.gson.fromJson(result, WxInfo::class.java)
                // Replace the size segment at the end of the url with "0"
                showAvatar(if (wxInfo.headImgUrl.contains("/")) wxInfo.headImgUrl.substring(0, wxInfo.headImgUrl.lastIndexOf("/") + 1) + "0" else wxInfo.headImgUrl)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dismissLoading()
            ToastUtils.showError("\u6570\u636e\u9519\u8bef")
        }
    }

    /**
     * Second step of the WeChat flow. On success, the openId and access token are cached together
     * with the current time, joined by "FDSH" (for example "5000FDSHabcFDSHxyz"), and the user
     * info is requested at once. wxAuthReceiver and isExpiredToken read this cache back by
     * splitting on the same separator, so the field order must stay time, openId, token.
     */
    private fun handleWxToken(body: ResponseBody) {
        try {
            val result = body.string()
            if (result.contains("errcode")) {
                dismissLoading()
                val wxError = GsonHolder.Instance.gson.fromJson(result, WxError::class.java)
                ToastUtils.showError(wxError.errMsg + "->" + wxError.errCode)
            } else {
                val wxToken = GsonHolder.Instance.gson.fromJson(result, WxToken::class.java)
                AppSettings.setWxOpenId("" + System.currentTimeMillis() + "FDSH" + wxToken.openId + "FDSH" + wxToken.accessToken)
                loginViewModel.getWxInfo(wxToken.accessToken, wxToken.openId)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dismissLoading()
            ToastUtils.showError("\u6570\u636e\u9519\u8bef")
        }
    }

    /**
     * Also reloads the foreground pendant image from the current selection. This keeps the pages
     * and the overlay in step both after the first load and after a new choice. A null image is
     * passed on as an empty string.
     */
    private fun refreshPendants(list: List<PendantContainerDataBean>) {
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
        val selectedChild = mViewModel.selectedChild
        selectedChild?.let {
            mBinding.ivAvatarFg.loadPngUrl(selectedChild.image ?: "")
        }
    }

    /**
     * Only starts the request; the result arrives through containersStatus in registerObserver.
     */
    private fun requestAvatarData() {
        mViewModel.getPendantList()
    }

    /**
     * Does nothing when no pendant is selected. Rendering, capture and the file write run on the
     * disk executor, off the main thread. The toast and dismissLoading are posted back to the main
     * thread because they touch the UI.
     */
    private fun saveAvatar() {
        val selectedChild = mViewModel.selectedChild ?: return
        if (!StringUtils.isSpace(avatarPath) && !StringUtils.isSpace(selectedChild.image)) {
            showLoading()
            val activity = this@AvatarHelperNewActivity
            BasicApp.executors.diskIO().execute {
                val avatarPendantView = AvatarPendantView(activity)
                avatarPendantView.setData(activity.avatarPath, selectedChild.image)
                // Both measure specs are UNSPECIFIED with size 0, so the view takes whatever size
                // its content asks for. The capture then uses exactly that measured width and
                // height.
                avatarPendantView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val captureBitmap = ImageUtils.captureView(
                    avatarPendantView,
                    avatarPendantView.measuredWidth,
                    avatarPendantView.measuredHeight)
                val uid = EncryptUtil.md5("" + activity.avatarPath + selectedChild.image + System.currentTimeMillis()) + ".jpg"
                // A null return means the write failed, and it selects the error toast below.
                val saveBitmap = FileUtils2.saveShareBitmapImage(captureBitmap)
                BasicApp.executors.mainThread().execute {
                    if (saveBitmap != null) {
                        ToastUtils.showWarning("\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c")
                    } else {
                        ToastUtils.showError("\u4fdd\u5b58\u5931\u8d25")
                    }
                    dismissLoading()
                }
            }
        } else {
            // Reached when either the base picture or the pendant image is missing.
            ToastUtils.showInfo("\u8bf7\u5236\u4f5c\u5934\u50cf\u518d\u4fdd\u5b58")
        }
    }

    /**
     * Opened from tvChoosePicture. The WeChat choice stores the auth type "update" before starting
     * authorization, because wxAuthReceiver requires that value; without it, the returned code
     * would be ignored here.
     */
    private fun showChooseAvatarPopup() {
        XPopup.Builder(this@AvatarHelperNewActivity).asCustom(
            ChooseAvatarPopup(this@AvatarHelperNewActivity, object : ChooseAvatarPopup.OnItemClickListener {
                override fun onWechatSelected() {
                    AppSettings.setWxAuthType("update")
                    startWxLogin()
                }

                override fun onLocalSelected() {
                    // Picking a local picture needs storage permission
                    if (HttpClientManager.getInstance().userInfo != null) {
                        val writePermissionRequest = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            this@AvatarHelperNewActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        val readPermissionRequest = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            this@AvatarHelperNewActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (writePermissionRequest && readPermissionRequest) {
                            PictureSelectorHelper.openPictureSelector(this@AvatarHelperNewActivity, true, false)
                        } else {
                            val permission1 = FDPermissionDetail("\u5b58\u50a8\u6743\u9650", Manifest.permission.READ_EXTERNAL_STORAGE)
                            val permission2 = FDPermissionDetail("", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            val requestPermissionBean = FDPermission(
                                "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                                "\u7528\u4e8e\u4ece\u60a8\u7684\u624b\u673a\u8bfb\u53d6\u6587\u4ef6\u6216\u8005\u4fdd\u5b58\u6587\u4ef6\u5230\u60a8\u7684\u624b\u673a\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u4e0a\u4f20\u5934\u50cf\u3001\u4fdd\u5b58\u56fe\u7247\u6216\u4e0b\u8f7d\u5176\u4ed6\u6587\u4ef6\u7b49\u529f\u80fd\u3002" +
                                        "\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u8fd9\u4e9b\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                                listOf(permission1, permission2),
                            )
                            startActivity(Intent(this@AvatarHelperNewActivity, RequestPermissionActivity::class.java).apply {
                                putExtra("data_permissions", requestPermissionBean)
                            })
                        }
                    }
                }

                override fun onCancel() {
                }

            })
        )
            .show()
    }

    /**
     * Registers the pendant binder before assigning items, so each PendantContainerDataBean has a
     * view binder when the pager first binds. The receiver is registered before any WeChat request
     * can start. A signed-out user gets a toast, and the activity finishes without loading
     * anything.
     */
    override fun initView(savedInstanceState: Bundle?) {
        adapter.register(
            PendantContainerDataBean::class.java,
            ItemAvatarHelperViewBinder(this@AvatarHelperNewActivity))
        adapter.items = items
        mBinding.imageVp.adapter = adapter

        // Listen for WeChat authorization results
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        // Must match the action compared in onReceive, or the receiver will never act.
        intentFilter.addAction("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED")
        broadcastManager?.registerReceiver(wxAuthReceiver, intentFilter)
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            showLoading()
            mineViewModel.getAgentInfo(userInfo.token)
        } else {
            ToastUtils.showInfo("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7")
            finish()
        }

        bindClickListeners()
    }

    /**
     * The save button repeats the storage permission check of the local picker path and calls
     * saveAvatar only when both read and write are granted.
     */
    fun bindClickListeners() {
        mBinding.avatarHelperBackIv.setOnClickListener {
            finish()
        }
        mBinding.avatarHelperShutIv.setOnClickListener {
            finish()
        }
        mBinding.avatarHelperIv.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    AvatarHelperPopup(this)
                )
                .show()
        }
        mBinding.tvChoosePicture.setOnClickListener {
            showChooseAvatarPopup()
        }
        mBinding.saveLl.setOnClickListener {
            val writePermissionRequest = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readPermissionRequest = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            if (writePermissionRequest && readPermissionRequest) {
                saveAvatar()
            } else {
                val permission1 = FDPermissionDetail("\u5b58\u50a8\u6743\u9650", Manifest.permission.READ_EXTERNAL_STORAGE)
                val permission2 = FDPermissionDetail("", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val requestPermissionBean = FDPermission(
                    "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                    "\u7528\u4e8e\u4ece\u60a8\u7684\u624b\u673a\u8bfb\u53d6\u6587\u4ef6\u6216\u8005\u4fdd\u5b58\u6587\u4ef6\u5230\u60a8\u7684\u624b\u673a\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u4e0a\u4f20\u5934\u50cf\u3001\u4fdd\u5b58\u56fe\u7247\u6216\u4e0b\u8f7d\u5176\u4ed6\u6587\u4ef6\u7b49\u529f\u80fd\u3002" +
                            "\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u8fd9\u4e9b\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                    listOf(permission1, permission2),
                )
                startActivity(Intent(this, RequestPermissionActivity::class.java).apply {
                    putExtra("data_permissions", requestPermissionBean)
                })
            }
        }
    }

    /**
     * When nothing is selected yet, any click passes unless the clicked id is also null. After the
     * new child is stored, updateSelection receives the tab title of the clicked item, and the
     * pages are rebuilt from the cached containers. When containers is null, the selection is
     * stored but nothing is redrawn.
     */
    override fun onChildItemClick(title: String, selectedChildData: PendantChildDataBean) {
        // Ignore a click on the item that is already selected
        val selectedChild = mViewModel.selectedChild
        if (selectedChild?.id != selectedChildData.id) {
            mViewModel.selectedChild = selectedChildData
            mViewModel.updateSelection(title)
            val containers = mViewModel.containers
            containers?.let {
                refreshPendants(containers)
            }
        }
    }

    /**
     * Only the first picked item is used. Its final path replaces avatarPath and is shown directly
     * with Glide, overriding any WeChat picture shown earlier.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: result of the picture selector
        if (resultCode == RESULT_OK && requestCode == 188) {
            val list: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (!list.isNullOrEmpty()) {
                avatarPath = PictureSelectorHelper.getFinalPath(list[0])
                Glide.with(this@AvatarHelperNewActivity).load(avatarPath).into(mBinding.ivAvatarBg)
            }
        }
    }

    /**
     * Unregisters before super.onDestroy so that no broadcast reaches a destroyed activity.
     */
    override fun onDestroy() {
        broadcastManager?.unregisterReceiver(wxAuthReceiver)
        super.onDestroy()
    }

    /**
     * The observers follow the loading chain. agentInfo triggers the pendant request,
     * containersStatus fills the UI, and the two WeChat results feed handleWxToken and then
     * handleWxUserInfo. Status codes other than those handled are ignored.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.containersStatus.observe(this) { status ->
            when (status.status) {
                0 -> {// loaded
                    mBinding.emptyLayout.hide()
                    mViewModel.containers = status.content
                    mViewModel.updateSelection() // select the default item
                    mViewModel.containers?.let { containers ->
                        bindNavigator(containers)
                        refreshPendants(containers)
                        // The page limit equals the tab count, so every category page stays
                        // created and switching tabs does not rebuild it; with 5 categories the
                        // limit is 5.
                        mBinding.imageVp.setOffscreenPageLimit(containers.size)
                        // Bound after both the navigator and the pager adapter are set, so the tab
                        // strip and the pager start from the same page.
                        ViewPagerHelper.bind(mBinding.tabMi, mBinding.imageVp)
                        dismissLoading()
                    }
                }
                // A failed load shows the empty layout and leaves the cached containers unchanged.
                1 -> {
                    ToastUtils.showError(status.message)
                    // load failed
                    mBinding.emptyLayout.show()
                }
            }
        }
        mineViewModel.agentInfo.observe(this) { status ->
            when(status.status) {
                // Success with null content only closes the loading dialog and does not request
                // pendants.
                0 -> {
                    dismissLoading()
                    status.content?.let { agentInfo ->
                        showAvatar(agentInfo.headImgUrl)
                        requestAvatarData()
                    }
                }
                1 -> {
                    dismissLoading()
                    ToastUtils.showError("\u8d26\u53f7\u4fe1\u606f\u83b7\u53d6\u5931\u8d252")
                }
                // Status 2 shows the loading dialog again.
                2 -> {
                    showLoading()
                }
            }
        }
        // WeChat token and user info results
        loginViewModel.wxTokenResult.observe(this) { result ->
            when (result.status) {
                0 -> {
                    handleWxToken(result.content)
                }

                1 -> {
                    ToastUtils.showError(result.message)
                }
            }
        }
        loginViewModel.wxInfoResult.observe(this) { result ->
            when (result.status) {
                0 -> {
                    handleWxUserInfo(result.content)
                }

                1 -> {
                    ToastUtils.showError(result.message)
                }
            }
        }
    }

    /**
     * Receives the WeChat authorization result.
     */
    private val wxAuthReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Broadcasts are ignored when the stored auth type is not "update", so authorizations
        // started by other screens are not handled here. A new code, or a cache older than ten
        // minutes, goes through getWxToken, and that code is stored for the next comparison.
        // Otherwise the cached openId and token are reused and the user info is requested
        // directly, skipping handleWxToken.
        override fun onReceive(context: Context, intent: Intent) {
            val status = AppSettings.getWxAuthType()
            // Only handle authorizations started for the avatar update
            if (intent.action == "com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED" && "update" == status) {
                val code = intent.getStringExtra("code")
                // Request a new token if the cached one is older than 10 minutes or the code changed
                if (isExpiredToken() || code != AppSettings.getWxAuthCode()) {
                    AppSettings.setWxAuthCode(code)
                    ReportUtils.logError("AvatarHelperNewActivity", "\u8d85\u8fc710\u5206\u949f\uff1a")
                    code?.let {
                        // Exchange the code for an access token and openid
                        loginViewModel.getWxToken(
                            "YOUR_WECHAT_APP_ID",
                            "YOUR_WECHAT_APP_SECRET", it, "authorization_code")
                    }
                } else {
                    val wxOpenId = AppSettings.getWxOpenId()
                    // Split example: "5000FDSHabcFDSHxyz" gives openId "abc" at index 1 and
                    // accessToken "xyz" at index 2.
                    val openId = wxOpenId.split("FDSH")[1]
                    val accessToken = wxOpenId.split("FDSH")[2]
                    ReportUtils.logError("AvatarHelperNewActivity", "\u5341\u5206\u949f\u5185\uff1a$openId")
                    loginViewModel.getWxInfo(accessToken, openId)
                }
            }
        }
    }

    /**
     * Shows only an error toast when the WeChat API object is missing or the client is not
     * installed. The reply arrives later through wxAuthReceiver, not as a return value.
     */
    private fun startWxLogin() {
        // Send the WeChat authorization request
        if (BasicApp.wxApi != null && BasicApp.wxApi.isWXAppInstalled) {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo" // authorization scope
                state = "wechat_login_fq_fdsh_app"  // identifier echoed back with the result
            }
            BasicApp.wxApi.sendReq(req)
        } else {
            ToastUtils.showError("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef")
        }
    }

    // The cached value has the form "time FDSH openId FDSH accessToken" and expires after 10 minutes
    private fun isExpiredToken(): Boolean {
        val wxOpenId = AppSettings.getWxOpenId()
        // This literal value is reported as expired without being parsed.
        return if ("0FDSH0FDSH0" == wxOpenId) {
            true
        } else {
            val lastTime = wxOpenId.split("FDSH")[0].toLong()
            val nowTime = System.currentTimeMillis()
            val diff = nowTime - lastTime
            // Worked example: lastTime 5000 and now 605000 give a diff of 600000, exactly 10 * 60
            // * 1000. That counts as expired because the test is >=, whereas 604999 would still be
            // valid.
            diff >= 10 * 60 * 1000L
        }
    }

}
