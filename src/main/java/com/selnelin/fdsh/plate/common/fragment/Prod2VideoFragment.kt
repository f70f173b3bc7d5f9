/*
 * Plays one product video in a fragment. onCreateView finds the player, and initViews then sets it
 * up from the "DATA" url and "DATA2" cover picture arguments. State is shared with other screens
 * through an activity-scoped MultiProdViewModel: player callbacks and progress ticks write copy
 * and guess visibility into it, and observers of its detail, empty-count and expanded values
 * resize the player, start it or release every video. A save button downloads the url behind a
 * loading popup. A mute checkbox and the player's mute listener keep isMute in step with the
 * player manager, and onPause and onResume act on whichever player is current.
 */
package com.selnelin.fdsh.plate.common.fragment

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
import com.selnelin.fdsh.plate.common.videoplayer.ProdPlayer
import com.selnelin.fdsh.plate.common.vm.MultiProdViewModel
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
class Prod2VideoFragment : BaseKtVbFragment<FragmentProd2VideoBinding>(){
    private val TAG = "Prod2VideoFragment"

    private var prod2FragVideoPlayer: ProdPlayer?=null
    /**
     * Starts true, so playback begins muted; onPrepared and the detail observer apply it to the
     * player again each time.
     */
    private var isMute = true

    private var url: String? = null
    private var itemPic: String? = null

    /**
     * Read once when the fragment is built, then used as the player height in detail mode, so the
     * video area becomes a square as wide as the screen.
     */
    private val appScreenWidth = ScreenUtils.getAppScreenWidth()

    /**
     * Only assigned in initViews after the url check, so a missing or blank url leaves it
     * uninitialized; onPause checks isInitialized before using it.
     */
    private lateinit var mParentViewModel: MultiProdViewModel

    /**
     * Prefers the full-window player when one exists, so pause, resume and release act on the
     * instance that is actually showing the video.
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        return if (prod2FragVideoPlayer?.fullWindowPlayer != null) {
            prod2FragVideoPlayer?.fullWindowPlayer
        } else prod2FragVideoPlayer
    }

    /**
     * Must run after mParentViewModel is assigned, because every callback below writes to it.
     */
    private fun initWidget(){
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
//        加载封面图片
        imageView.loadPngUrlNoPlaceholder(itemPic)
        prod2FragVideoPlayer?.setUp(url,true,"")
        prod2FragVideoPlayer?.setIsTouchWiget(false)

        prod2FragVideoPlayer?.setIsTouchWigetFull(false)
        prod2FragVideoPlayer?.setAutoFullWithSize(true)
        hide(prod2FragVideoPlayer?.titleTextView)

        prod2FragVideoPlayer?.setThumbImageView(imageView)

        // Copy visibility follows playback: resume shows it, while stop and prepare hide it until
        // progress ticks report playing.
        prod2FragVideoPlayer?.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                super.onClickResumeFullscreen(url, *objects)
                mParentViewModel.setCopyVisible(true)
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                mParentViewModel.setCopyVisible(true)
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                super.onClickStopFullscreen(url, *objects)
                mParentViewModel.setCopyVisible(false)
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                mParentViewModel.setCopyVisible(false)
                // Applies the saved mute state once a stream is prepared, since a new stream would
                // otherwise ignore the earlier choice.
                prod2FragVideoPlayer?.syncMute(isMute)
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                mParentViewModel.setCopyVisible(false)
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                // Entering fullscreen always forces the full-screen layout flag and shows the
                // guess view.
                prod2FragVideoPlayer?.isLayoutFullScreen = true
                mParentViewModel.setGuessVisible(true)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // Back to the layout state the detailVisible observer sets.
                prod2FragVideoPlayer?.isLayoutFullScreen = mParentViewModel.getDetailVisible().value == true
                mParentViewModel.setGuessVisible(false)
            }
        })

        // Runs on every progress tick, so copy visibility keeps tracking the playing state; the
        // tick values themselves are unused.
        prod2FragVideoPlayer?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            mParentViewModel.setCopyVisible(prod2FragVideoPlayer?.isInPlayingState ?: false)
        }


        prod2FragVideoPlayer?.setOnSingleClickListener (object :  ProdPlayer.OnSingleClickListener {
            override fun onSingleClick(v: View) {
                // A single tap can only switch detail on; when detail is already visible, the tap
                // does nothing.
                if (mParentViewModel.getDetailVisible().value!=true) {
                    mParentViewModel.toggleDetailVisible()
                }
            }

        })
        prod2FragVideoPlayer?.setOnMuteListener (object :  ProdPlayer.OnMuteListener {
            override fun onMuteChanged(isMute: Boolean) {
                // The qualified this is needed because the parameter has the same name as the
                // field.
                this@Prod2VideoFragment.isMute = isMute
            }

        })
        mBinding.prod2FragVideoIvSave.setOnClickListener {
            val loadingPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading()
            loadingPopup.show()
            // The popup is dismissed on both success and error, and a null uri on success is
            // reported as a failure.
            DownloadManager.getInstance().downloadByType(context, url, 1, true, object :
                DownloadManager.DownloadListener {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(uri: Uri?) {
                    loadingPopup.dismiss()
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
            })
        }
        mBinding.prod2FragVideoCbMute.setOnCheckedChangeListener { _, isChecked -> // 切换静音状态
            isMute = isChecked
            // Sets the manager-wide mute flag, so the setting applies through GSYVideoManager
            // rather than to this player alone.
            GSYVideoManager.instance().setNeedMute(isMute)
        }
        // Runs after the listener is attached, so any change to the box's state here also pushes
        // isMute to the manager.
        mBinding.prod2FragVideoCbMute.setChecked(isMute)
    }

    private fun registerObserver(){
        // With detail on, the player is centred with height equal to the screen width (for example
        // 1080 px on a 1080 px wide screen); with detail off, it leaves layout-full and fills its
        // parent. The save button appears only in detail mode and the mute box only outside it.
        mParentViewModel.getDetailVisible().observe(this) { b1 ->
            if (b1) {
                var params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.CENTER
                params.height = appScreenWidth
                prod2FragVideoPlayer?.setLayoutParams(params)
            } else {
                prod2FragVideoPlayer?.exitLayoutFull()
                prod2FragVideoPlayer?.setLayoutParams(FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))

            }
            mBinding.prod2FragVideoIvSave.visibility= if (b1) View.VISIBLE else  View.GONE
            mBinding.prod2FragVideoCbMute.visibility=if (b1) View.GONE else  View.VISIBLE
            prod2FragVideoPlayer?.isLayoutFullScreen = b1
            prod2FragVideoPlayer?.syncMute(isMute)

        }
        // Any emission simulates a tap on the start icon; the count value itself is ignored.
        mParentViewModel.getEmptyCount().observe(this) {
            prod2FragVideoPlayer?.clickStartIcon()
        }


        // 观察 expanded 状态，在适当时机处理 backPressed
        mParentViewModel.expanded.observe(this) { expanded ->
            if (expanded == true) {

                // Callbacks are detached before release so release-time events skip the view-model
                // handlers, and the manager-wide mute is cleared so it does not carry over to
                // later players.
                getCurPlay()?.setVideoAllCallBack(null);
                GSYVideoManager.instance().setNeedMute(false)

                getCurPlay()?.release();
                // Also releases any other video the manager still holds, not just the current one.
                GSYVideoManager.releaseAllVideos();

                LogUtils.log("backPressed",TAG)

            }
        }
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // Without arguments or with a blank url, the method returns early, leaving the player
        // unconfigured and no observers registered.
        val arguments = arguments ?: return
        url=arguments.getString("DATA")
        itemPic=arguments.getString("DATA2")
        if (url.isBlank()) {
            return
        }

        // The activity scope returns the same view-model instance that other fragments of this
        // activity use.
        mParentViewModel = ViewModelProvider(requireActivity()).get(MultiProdViewModel::class.java)
        initWidget()
        registerObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 调用基类的onCreateView方法完成视图的创建
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // 在视图创建后获取视频播放器
        prod2FragVideoPlayer = view?.findViewById(R.id.prod2_frag_video_player)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.log("onDestroyView",TAG)
    }

    override fun onLazyLoad() {
    }

    override fun onPause() {
        super.onPause();
        getCurPlay()?.onVideoPause();
        // Pauses the current player and hides the copy view, but only once the view model exists.
        if (::mParentViewModel.isInitialized) mParentViewModel.setCopyVisible(false)
    }

    override fun onResume() {
        super.onResume(); // 确保在恢复时调用
        getCurPlay()?.onVideoResume(false);
    }
}
