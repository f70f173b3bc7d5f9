/*
 * Plays one product video on a page that shares a ProdViewModel with its host activity, and passes
 * player events to that model. initViews reads the video url and cover url from arguments and
 * stops early when either is missing. Otherwise it sets up the ProdPlayer (cover, callbacks, mute,
 * save button) and subscribes to the model. Resume, stop, prepare and progress events push a
 * playing flag through setToggleLiveData. The model's top-visible flag switches the player between
 * a square layout with a save button and a full-height layout with a mute box, and a true flag
 * value releases every player. isMute is shared by the mute checkbox, the player's mute listener
 * and each syncMute call.
 */
package com.selnelin.fdsh.plate.brand.prod.ui

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseKtVbFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentProd2VideoBinding
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.network.DownloadManager
import com.selnelin.fdsh.plate.brand.prod.vm.ProdViewModel
import com.selnelin.fdsh.plate.common.videoplayer.ProdPlayer
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
class BrandProdVideoFragment : BaseKtVbFragment<FragmentProd2VideoBinding>() {
    private val TAG = "BrandProdVideoFragment"

    private var url: String? = null
    private var itemPic: String? = null
    private val appScreenWidth = ScreenUtils.getAppScreenWidth()

    private lateinit var mParentViewModel: ProdViewModel
    private var prod2FragVideoPlayer: ProdPlayer? = null


    /**
     * 初始化View
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // When there are no arguments, the method returns before mParentViewModel is assigned,
        // which is why onPause checks isInitialized.
        arguments?.let {
            url = it.getString("DATA")
            itemPic = it.getString("DATA2")
        } ?: return
        // A blank url leaves the player unconfigured and registers no observers.
        if (url.isBlank) {
            return
        }
        // Scoped to the activity, so this is the same model instance the host uses.
        mParentViewModel = ViewModelProvider(requireActivity()).get(ProdViewModel::class.java)
        initWidget()
        registerObserver()
    }

    override fun onLazyLoad() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If the view is null, the player stays null and every later call on it is skipped through
        // the safe calls.
        prod2FragVideoPlayer = view?.findViewById(R.id.prod2_frag_video_player)
        return view
    }

    /**
     * 当前播放器，全屏时为全屏播放器
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        // In fullscreen, playback runs on a separate full-window player, so pause, resume and
        // release must target that one rather than the embedded view.
        return if (prod2FragVideoPlayer?.fullWindowPlayer != null) {
            prod2FragVideoPlayer?.fullWindowPlayer
        } else {
            prod2FragVideoPlayer
        }
    }

    /**
     * 是否静音
     */
    private var isMute = true

    private fun initWidget() {
        //加载封面
        val thumbImageView = ImageView(context)
        thumbImageView.scaleType = ImageView.ScaleType.FIT_XY
        thumbImageView.loadPngUrlNoPlaceholder(itemPic)
        //setUp video
        prod2FragVideoPlayer?.run {
            // The empty title is never shown because the title view is hidden below.
            setUp(url, true, "")
            //是否可以滑动调整
            setIsTouchWiget(false)
            //是否可以滑动调整 全屏
            setIsTouchWigetFull(false)

            setAutoFullWithSize(true)
        }
        //隐藏title
        prod2FragVideoPlayer?.titleTextView.hide()

        prod2FragVideoPlayer?.run {
            //设置封面
            setThumbImageView(thumbImageView)

            //播放状态回调
            setVideoAllCallBack(object : GSYSampleCallBack() {
                // Resume callbacks report true and stop callbacks report false, so the model's
                // toggle value follows whether playback is running.
                override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickResumeFullscreen(url, *objects)
                    mParentViewModel.setToggleLiveData(true)
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    mParentViewModel.setToggleLiveData(true)
                }

                override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickStopFullscreen(url, *objects)
                    mParentViewModel.setToggleLiveData(false)
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    mParentViewModel.setToggleLiveData(false)
                }

                // Reapplies the stored mute choice to the freshly prepared stream.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    mParentViewModel.setToggleLiveData(false)
                    prod2FragVideoPlayer?.syncMute(isMute)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // Fullscreen always forces the full layout flag; on quit it is restored from
                    // topVisible instead of simply cleared.
                    prod2FragVideoPlayer?.isLayoutFullScreen = true
                    mParentViewModel.setPanelVisible(true)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Back to the layout state the topVisible observer sets.
                    prod2FragVideoPlayer?.isLayoutFullScreen = mParentViewModel.getTopVisible().value == true
                    mParentViewModel.setPanelVisible(false)
                }
            })

            //视频播放进度监听
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                mParentViewModel.setToggleLiveData(prod2FragVideoPlayer?.isInPlayingState ?: false)
            }

            setOnSingleClickListener(object : ProdPlayer.OnSingleClickListener {
                override fun onSingleClick(view: View) {
                    // A tap can switch topVisible on but never off.
                    if (mParentViewModel.getTopVisible().value != true) {
                        mParentViewModel.toggleTopVisible()
                    }
                }
            })

            setOnMuteListener(object : ProdPlayer.OnMuteListener {
                override fun onMuteChanged(isMuted: Boolean) {
                    // Stored so later syncMute calls and the top-visible observer reapply the
                    // user's choice.
                    this@BrandProdVideoFragment.isMute = isMuted
                }
            })
        }

        mBinding.prod2FragVideoIvSave.setOnClickListener {
            // The loading popup cannot be dismissed by an outside touch, so it is closed only in
            // the success or error callbacks.
            val loadingPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading()

            loadingPopup.show()
            DownloadManager.getInstance()
                .downloadByType(context, url, 1, true, object : DownloadManager.DownloadListener {
                    override fun onSuccess(uri: Uri?) {
                        loadingPopup.dismiss()
                        // A success callback without a Uri is still reported as a failure.
                        if (uri != null) {
                            ToastUtils.showWarning("已保存至相册")
                        } else {
                            ToastUtils.showError("下载失败")
                        }
                    }

                    override fun onError(e: Exception?) {
                        loadingPopup.dismiss()
                        ToastUtils.showError("下载失败，请重试")
                    }

                    // Progress is ignored; only the popup marks the download as busy.
                    override fun onProgress(progress: Int) {}

                })
        }
        mBinding.prod2FragVideoCbMute.setOnCheckedChangeListener { buttonView, isChecked ->
            isMute = isChecked
            // Applied through the global manager so it affects whichever player, embedded or
            // full-window, is active.
            GSYVideoManager.instance().setNeedMute(isMute)
        }
        // This is set after the listener is attached, so if it changes the box state, the listener
        // also pushes the mute to GSYVideoManager.
        mBinding.prod2FragVideoCbMute.isChecked = isMute
    }

    /**
     * 监听ViewModel数据
     */
    private fun registerObserver() {
        mParentViewModel.getTopVisible().observe(this) {
            if (it) {
                // When topVisible is true, the player becomes a centered square whose height
                // equals the app screen width, for example 1080 by 1080 on a 1080-pixel-wide
                // screen.
                prod2FragVideoPlayer?.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.CENTER
                        height = appScreenWidth
                    }
            } else {
                // When false, the player leaves layout fullscreen and then fills its parent.
                prod2FragVideoPlayer?.exitLayoutFull()
                prod2FragVideoPlayer?.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // The save button and the mute box are never visible together.
            mBinding.prod2FragVideoIvSave.visibility = if (it) View.VISIBLE else View.GONE
            mBinding.prod2FragVideoCbMute.visibility = if (it) View.GONE else View.VISIBLE
            prod2FragVideoPlayer?.isLayoutFullScreen = it
            // Mute is reapplied after each layout switch.
            prod2FragVideoPlayer?.syncMute(isMute)
        }

        mParentViewModel.getRetryCountLiveData().observe(this) {
            // Any emission restarts playback; the emitted count itself is ignored.
            prod2FragVideoPlayer?.clickStartIcon()
        }

        mParentViewModel.getFlagLiveData().observe(this) {
            if (it == true) {
                // Callbacks are cleared first so that the release below cannot reach the model
                // through them.
                getCurPlay()?.setVideoAllCallBack(null)
                GSYVideoManager.instance()
                    .setNeedMute(false)
                getCurPlay()?.release()
                GSYVideoManager.releaseAllVideos()
                LogUtils.log("backPressed", TAG)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.log("onDestroyView", TAG)
    }

    /**
     * 生命周期
     */
    override fun onPause() {
        super.onPause()
        getCurPlay()?.onVideoPause()
        // The model exists only when initViews found arguments and a non-blank url.
        if (::mParentViewModel.isInitialized) {
            mParentViewModel.setToggleLiveData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        getCurPlay()?.onVideoResume(false)
    }
}
