/*
 * A video player view built on the GSY StandardGSYVideoPlayer that adds a mute checkbox, a
 * single-tap callback and one more flag, isLayoutFullScreen, next to the base class's own
 * window-fullscreen flag, mIfCurrentIsFullscreen. Each UI-state override first lets the base class
 * set widget visibility and then hides the top and bottom bars again according to those two flags.
 * The top bar stays visible only in window fullscreen, and the bottom bar stays visible in either
 * fullscreen mode. Mute state moves from the checkbox into GSYVideoManager and out to an optional
 * listener.
 */
package com.selnelin.fdsh.plate.common.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.ext.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class ProdPlayer : StandardGSYVideoPlayer{

    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var singleClickListener: OnSingleClickListener? = null
    private var muteListener: OnMuteListener? = null
    /**
     * Set from outside, and read by every visibility override below; while true, the bottom bar
     * survives the hide rules even in the embedded (non-window-fullscreen) view.
     */
    var isLayoutFullScreen: Boolean = false
    private lateinit var cbMute: CheckBox
    private val tag: String get() = "ProdPlayer"

    override fun init(context: Context) {
        super.init(context)
        ReportUtils.logEvent(tag, "init-isLayoutFullScreen:$isLayoutFullScreen")
        ReportUtils.logEvent(tag, "init-mIfCurrentIsFullscreen:$mIfCurrentIsFullscreen")
        cbMute = findViewById(R.id.cb_prod_video_mute)
        // The fullscreen button always enters window fullscreen with both the action bar and the
        // status bar flags false.
        mFullscreenButton.setOnClickListener {
            startWindowFullscreen(context,false,false)
        }
        // Fires only when the checked state actually changes; forwards it to
        // GSYVideoManager.instance().setNeedMute and the listener.
        cbMute.setOnCheckedChangeListener { _, isChecked ->
            GSYVideoManager.instance().setNeedMute(isChecked)
            muteListener?.onMuteChanged(isChecked)
        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        ReportUtils.logEvent(tag, "startWindowFullscreen")
        val player = super.startWindowFullscreen(context, actionBar, statusBar)

        return player
    }

    /**
     * The empty body ignores double-tap-up events, so the base class gets no double-tap handling
     * from this player.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    override fun getLayoutId(): Int {
        // The layout is chosen by the base window-fullscreen flag, so a fullscreen instance and an
        // embedded instance inflate different layouts.
        return if (mIfCurrentIsFullscreen) R.layout.layout_prod_player_land
        else R.layout.layout_prod_player_normal
    }

    override fun getEnlargeImageRes(): Int { return R.drawable.ic_enlarge }
    override fun getShrinkImageRes(): Int { return R.drawable.ic_shrink }

    override fun hideAllWidget() {
        super.hideAllWidget()
        ReportUtils.logEvent(tag, "hideAllWidget")
        // Example: with isLayoutFullScreen true and mIfCurrentIsFullscreen false, the top bar is
        // hidden and the bottom bar keeps whatever state the base class gave it.
        if (!mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mBottomContainer, View.INVISIBLE) }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        ReportUtils.logEvent(tag, "changeUiToNormal")
        if (!mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        ReportUtils.logEvent(tag, "changeUiToPreparingShow")
        if (!mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mBottomContainer, View.INVISIBLE) }
    }
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        ReportUtils.logEvent(tag, "changeUiToPrepareingClear")
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        ReportUtils.logEvent(tag, "changeUiToPlayingShow")
        if (!mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mBottomContainer, View.INVISIBLE) }
    }
    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        ReportUtils.logEvent(tag, "changeUiToPlayingClear")
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        ReportUtils.logEvent(tag, "changeUiToPauseShow")
        if (!mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mBottomContainer, View.INVISIBLE) }
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        ReportUtils.logEvent(tag, "changeUiToPauseClear")

    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        ReportUtils.logEvent(tag, "changeUiToPlayingBufferingShow")
    }
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        ReportUtils.logEvent(tag, "changeUiToPlayingBufferingClear")
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        ReportUtils.logEvent(tag, "changeUiToCompleteShow")
        // Unlike the other states, the top bar is also kept here while only isLayoutFullScreen is
        // true.
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mTopContainer, View.INVISIBLE) }
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen) { setViewShowState(mBottomContainer, View.INVISIBLE) }
    }
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        ReportUtils.logEvent(tag, "changeUiToCompleteClear")
    }

    override fun changeUiToError() {
        super.changeUiToError()
        ReportUtils.logEvent(tag, "changeUiToError")
    }
    override fun changeUiToClear() {
        super.changeUiToClear()
        ReportUtils.logEvent(tag, "changeUiToClear")
    }

    override fun resolveNormalVideoShow(
        oldF: View,
        vp: ViewGroup,
        gsyVideoPlayer: GSYVideoPlayer
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        ReportUtils.logEvent(tag, "resolveNormalVideoShow")
    }

    override fun resolveFullVideoShow(
        context: Context,
        gsyVideoPlayer: GSYBaseVideoPlayer,
        frameLayout: FrameLayout
    ) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout)
        ReportUtils.logEvent(tag, "resolveFullVideoShow")
        LogUtils.log("resolveFullVideoShow-mIfCurrentIsFullscreen=$mIfCurrentIsFullscreen", tag)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
        ReportUtils.logEvent(tag, "onClickUiToggle")
        ReportUtils.logEvent(tag, "onClickUiToggle-isLayoutFullScreen=$isLayoutFullScreen")
        ReportUtils.logEvent(tag, "onClickUiToggle-mIfCurrentIsFullscreen=$mIfCurrentIsFullscreen")
        // The listener is told of every tap, in both modes, before any hiding happens.
        singleClickListener?.onSingleClick(this)
        // In the plain embedded view a tap shows no controls: the top bar, the bottom bar and the
        // start button are all hidden again after the base toggle.
        if (!isLayoutFullScreen && !mIfCurrentIsFullscreen){
            setViewShowState(mTopContainer, View.INVISIBLE)
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(getStartButton(), View.INVISIBLE)
        }
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
        ReportUtils.logEvent(tag, "clickStartIcon")
        // The top bar is visible only in window fullscreen, and the bottom bar in either
        // fullscreen mode, mirroring the hide rules above.
        setViewShowState(mTopContainer, if (mIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (isLayoutFullScreen || mIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * 退出布局全屏
     */
    fun exitLayoutFull(){
        // hideAllWidget hides the bottom bar only if isLayoutFullScreen is already false when this
        // runs; otherwise the bar stays visible.
        hideAllWidget()
    }

    fun setOnSingleClickListener(listener: OnSingleClickListener){
        singleClickListener=listener
    }

    interface OnSingleClickListener{
        fun onSingleClick(view: View)
    }

    fun syncMute(mute:Boolean){
        // If the value differs from the current checked state, the checkbox listener also fires,
        // setting the mute and notifying muteListener. The explicit call below still applies the
        // mute when the state is unchanged and the listener does not fire.
        cbMute.isChecked = mute
        GSYVideoManager.instance().setNeedMute(mute)
    }

    fun setOnMuteListener(listener: OnMuteListener){
        muteListener=listener
    }
    interface OnMuteListener{
        fun onMuteChanged(isMute: Boolean)
    }

}
