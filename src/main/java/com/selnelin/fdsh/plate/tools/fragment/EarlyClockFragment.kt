/*
 * Drives the early-rise check-in screen: it shows the prize pool, a check-in button whose label
 * and action follow the server's button state, yesterday's results, a tabbed ranking, and an
 * invitation poster that can be shared or saved. initViews wires the click listeners and requests
 * the index and ranking from EarlyClockViewModel, and createObserver sends each LiveData result to
 * settingIndexUi, settingRanking or a popup. The sign-up path runs from getClockInfo to the weight
 * popup, then to applyClock, then to a refreshed index. onResume starts the cloud animations and a
 * ten-second polling timer, and onPause tears both down so each resume builds them again.
 */
package com.selnelin.fdsh.plate.tools.fragment

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityEarlyClockBinding
import com.selnelin.fdsh.entity.tool.EarlyIndexClock
import com.selnelin.fdsh.entity.tool.EarlyRaking
import com.selnelin.fdsh.entity.tool.EarlyRakingChild
import com.selnelin.fdsh.entity.tool.EarlyRakingNameChild
import com.selnelin.fdsh.entity.tool.EarlyYesterdayInfo
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.viewWidth
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingOneViewBinder
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingOtherViewBinder
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingTabAdapter
import com.selnelin.fdsh.plate.common.adapter.EarlyUserAmountAdapter
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup
import com.selnelin.fdsh.plate.common.popup.EarlyClockPopup
import com.selnelin.fdsh.plate.common.popup.EarlySignSuccessPopup
import com.selnelin.fdsh.plate.common.popup.EarlySuccessPopup
import com.selnelin.fdsh.plate.common.vm.EarlyClockViewModel
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.decoration.SpaceItemDecoration
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * @description :早起打卡页面
 */
class EarlyClockFragment : BaseVmVbFragment<EarlyClockViewModel, ActivityEarlyClockBinding>(),
    EarlyRankingTabAdapter.OnItemListener {

    /**
     * Grid adapter for the ranking tabs; this fragment is its listener, so a tab tap lands in
     * OnItemClick.
     */
    private var mScreeningAdapter: EarlyRankingTabAdapter? = null
    /**
     * Index of the selected ranking tab; it survives ranking refreshes and is reset to 0 in
     * settingRanking when the new list is shorter.
     */
    private var mPosstion = 0
    /**
     * settingRanking assigns the same object here and to mEarlyRakingData; OnItemClick reads
     * total_carve_up_list from this one and ranking_list from the other.
     */
    private var mEarlyRanking: EarlyRaking? = null
    /**
     * One list instance that is cleared and refilled on each ranking load and then handed to
     * mScreeningAdapter again.
     */
    private var mEarlyRakingNameChildList: MutableList<EarlyRakingNameChild> = mutableListOf()
    private var mEarlyRakingData: EarlyRaking? = null
    /**
     * Guards addItemDecoration so repeated ranking loads do not stack spacing decorations on the
     * tab grid.
     */
    private var isAddDecoration = false

    private var mEarlyUserAmountAdapter: EarlyUserAmountAdapter? = null

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Server button state "1", "2" or "3" from btn_type; while it is empty, before the first index
     * result, a tap on the header button does nothing.
     */
    private var mBtnType = ""
    /**
     * Yesterday's value joined with clock_hour, for example "X" and "Y" give "XY", shown in the
     * check-in result popup.
     */
    private var mEarlyTime = ""

    /**
     * cloudAnim1 animates cloud2Image and cloudAnim2 animates cloud1Image; both are cancelled and
     * nulled in cancelCloudAnim.
     */
    private var cloudAnim1: ObjectAnimator? = null
    private var cloudAnim2: ObjectAnimator? = null

    private val mEarlyRankingAdapter by lazy { MultiTypeAdapter() }
    /**
     * Backing list for the ranking: the first element is the String tab title and the rest are
     * EarlyRakingChild rows, matching the two types registered in initViews.
     */
    private val mEarlyRankingItems = mutableListOf<Any>()

    /**
     * True means the next state-"2" index result may restart the countdown; it is cleared while a
     * countdown runs so the ten-second polling does not restart it.
     */
    private var isUpdateCount = true
    /**
     * True lets settingYesterdayInfo rebuild the user amount strip; it is cleared after one fill
     * and set again only when the countdown reaches zero.
     */
    private var isUpdateAmount = true


    override fun onLazyLoad() {

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // setInvisible leaves these header views taking up layout space while they are hidden.
        mBinding.headerParallaxImage.setInvisible()
        mBinding.headerPinImage.setInvisible()
        mBinding.headerTitleParallaxText.setInvisible()
        mBinding.headerTitlePinText.setInvisible()
        mBinding.recordParallaxText.setInvisible()
        mBinding.headerRecordPinText.setInvisible()

        // Sets a background from the local clock straight away; settingIndexUi replaces it with
        // the server's background_type once the index arrives.
        accordingTimeBack()

        mScreeningAdapter = EarlyRankingTabAdapter(this)

        // MultiTypeAdapter picks the binder by item class, so the String title uses the first-row
        // layout and each EarlyRakingChild uses the other-row layout.
        mEarlyRankingAdapter.register(String::class.java, EarlyRankingOneViewBinder())
        mEarlyRankingAdapter.register(EarlyRakingChild::class.java,  EarlyRankingOtherViewBinder())

        mEarlyUserAmountAdapter = EarlyUserAmountAdapter(requireContext())

        // Both record texts, the parallax one and the pinned one, dispatch the same function code,
        // so either header state opens the same page.
        mBinding.recordParallaxText.setOnClickListener{
            FunctionDispatcher.getInstance().dispatchStyle(context,"B11083", null)
        }

        mBinding.headerRecordPinText.setOnClickListener{
            FunctionDispatcher.getInstance().dispatchStyle(context,"B11083", null)

        }

        mBinding.invitationImage.setOnClickListener {
            mViewModel.getInvitePoster()
        }

        // Example: with mBtnType "3", a tap requests clock info; that result opens
        // EarlyClockPopup, whose choice calls applyClock, and success there refreshes the index.
        mBinding.headerButtonText.setOnClickListener {
            when(mBtnType){
                "1"->{
                    mViewModel.clockIn()
                }
                "2"->{
                    ToastUtils.showInfo("打卡时间未到")
                }
                "3"->{
                    mViewModel.getClockInfo()
                }
            }
        }

        //页面发生滚动后显示吸顶栏，否则隐藏
        mBinding.clockScrollView.setOnScrollChangedListener { _, t, _, _ ->
            mBinding.pinLayout.setVisibility(if (t > 0) View.VISIBLE else View.INVISIBLE)
        }

        // The first index request passes true and every later refresh passes false.
        mViewModel.getClockIndex(true)
        mViewModel.getRanking(false)
    }


    /**
     * 根据当前时间自动设置背景
     */
    private fun accordingTimeBack() {
        // Example: at 14:00 the hour is 14, which falls in 12..17, so background type "3" is
        // applied; at 05:00 the else branch applies "1".
        val calendar = Calendar.getInstance()
        when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 6..11 -> {
                settingBack("2")
            }
            in 12..17 -> {
                settingBack("3")
            }
            else -> {
                settingBack("1")
            }
        }
    }

    /**
     * 取消云的动画
     */
    private fun cancelCloudAnim() {
        // Nulling both fields after cancel means startCloudAnim always builds fresh animators
        // instead of resuming old ones.
        cloudAnim2?.cancel()
        cloudAnim2 = null
        cloudAnim1?.cancel()
        cloudAnim1 = null
        mBinding.cloud1Image.clearAnimation()
        mBinding.cloud2Image.clearAnimation()
    }

    /**
     * Each observer treats status 0 as success; the index and ranking observers ignore any other
     * status without telling the user.
     */
    override fun createObserver() {
        mViewModel.run {
            getClockIndexData().observe(this@EarlyClockFragment) { resultState ->
                if (resultState.status == 0) {
                    val data = resultState.content
                    data?.run {
                        settingIndexUi(this)
                    }
                }
            }

            getClockWeightData().observe(this@EarlyClockFragment) { resultState ->
                if (resultState.status == 0) {
                    // The popup can be closed only through its own controls; the id the user picks
                    // goes straight to applyClock.
                    XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(
                            EarlyClockPopup(
                                requireContext(),
                                resultState.content,
                                object : EarlyClockPopup.OnItemListener {
                                    override fun onItemClick(id: Int) {
                                        mViewModel.applyClock(id)
                                    }
                                })
                        ).show()
                } else {
                    ToastUtils.showInfo("请求错误")
                }
            }

            getRankingData().observe(this@EarlyClockFragment) { resultState ->
                if (resultState.status == 0) {
                    settingRanking(resultState.content)
                }
            }

            getApplyResultData().observe(this@EarlyClockFragment) { resultState ->
                if (resultState.status == 0) {
                    // After a successful sign-up, the index is reloaded so the button state and
                    // the pool amount catch up before the confirmation popup shows.
                    mViewModel.getClockIndex(false)
                    XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(EarlySignSuccessPopup(requireContext()))
                        .show()
                } else {
                    ToastUtils.showInfo("报名失败:${resultState.message}")
                }
            }

            getClockInResultData().observe(this@EarlyClockFragment){ resultState ->
                if (resultState.status == 0) {
                    // Success and failure both show EarlySuccessPopup, which differs only in the
                    // boolean flag, and confirming either one calls getClockInfo.
                    XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(EarlySuccessPopup(requireContext(),mEarlyTime,true,object : EarlySuccessPopup.OnItemListener{
                            override fun onConfirm() {
                                mViewModel.getClockInfo()
                            }
                        }))
                        .show()
                }else{
                    XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(EarlySuccessPopup(requireContext(),mEarlyTime,false,object : EarlySuccessPopup.OnItemListener{
                            override fun onConfirm() {
                                mViewModel.getClockInfo()
                            }
                        }))
                        .show()
                }
            }

            getInvitePosterData().observe(this@EarlyClockFragment){
                if(it.status == 0){
                    val base64 = it.content.base64
                    if(!TextUtils.isEmpty(base64)){
                        // Removes a data-URI prefix; for "data:image/png;base64,AAAA", indexOf
                        // returns 15, adding the 7 characters of "base64," gives 22, so decoding
                        // starts at "AAAA".
                        val base64Data = base64.substring(base64.indexOf("base64,") + 7)
                        val decode = Base64.decode(base64Data,Base64.DEFAULT)
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // and that case reaches the "数据错误" toast through the elvis branch.
                        val bitmap = BitmapFactory.decodeByteArray(decode,0,decode.size)
                        bitmap?.run {
                            XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(true).asCustom(
                                    BottomInvitationPopup(
                                        requireContext(),
                                        this, object : BottomInvitationPopup.ItemListener{
                                            override fun onItemSelected(type: BottomInvitationPopup.ItemType) {
                                                share(bitmap,type)
                                            }
                                        }
                                    )
                                ).show()
                        }?: ToastUtils.showError("数据错误")

                    }else{
                        ToastUtils.showError("数据为空")
                    }
                }
            }
        }


    }

    /**
     * Applies one index result to the header: background, rules link, button state and countdown,
     * the failure popup, pool amount and yesterday's block.
     */
    private fun settingIndexUi(data: EarlyIndexClock) {
        // A null background_type falls back to "1".
        settingBack(data.background_type ?: "1")

        data.rule?.run{
            // The rules click listener is set only when rule is present, so without a rule the
            // text keeps any earlier listener or none.
            mBinding.headerRulesText.setOnClickListener {
                FunctionDispatcher.getInstance().dispatchStyle(requireContext(),functionCode,functionModel)
            }
        }
        mEarlyTime = "${data.yesterday}${data.clock_hour}"

        data.btn_type?.let { btnType ->
            mBtnType = btnType
            // The remaining time is clock_in_time minus now_time; settingCountdown uses it only
            // when the state is "2".
            settingCountdown(data.clock_in_time-data.now_time,btnType)
        }

        // When fail_popup is "1" this popup is shown on every index result, so a polling refresh
        // that repeats the flag shows it again.
        if(data.fail_popup == "1"){
            XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                EarlySuccessPopup(requireContext(),data.yesterday ?: "时间不存在",false,object :
                    EarlySuccessPopup.OnItemListener {
                    override fun onConfirm() {
                        mViewModel.getClockInfo()
                    }
                })
            ).show()
        }
        mBinding.headerTitleTipsText.text = "本期奖池金额(元)"

        mBinding.dateDataText.text = "上期战况"

        mBinding.headerBonusNumberText.text = data.total_money

        data.yesterday_info?.run {
            settingYesterdayInfo(this)
        }
    }

    /**
     * State "1" and state "3" stop any countdown and show a fixed label and re-arm isUpdateCount;
     * state "2" starts a countdown only when isUpdateCount allows it.
     */
    private fun settingCountdown(countTime: Long,btnType:String){
        when(btnType){
            "1"->{
                mBinding.headerButtonText.stopCountDown()
                mBinding.headerButtonText.text = "立即打卡"
                isUpdateCount = true
            }
            "2"->{
                if(isUpdateCount){
                    mBinding.headerButtonText.stopCountDown()
                    isUpdateCount = false
                    mBinding.headerButtonText
                        .setNormalText("正在加载中...")
                        .setBeforeIndex(8)
                        .setCountDownClickable(true)
                        .setIsShowComplete(false)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {
                            override fun onCountDownTick(hour: Int, minute: Int, second: Int, totalSecond: Int) {
                                val time = String.format("%02d:%02d:%02d", second, minute, hour)
                                mBinding.headerButtonText.text = "打卡倒计时 ${time}"
                            }

                            override fun onTick(totalMilliSecond: Long, finishText: String?, countDownTextView: CountDownDayTextView?) {
                                // When the countdown reaches zero, the index is fetched again and
                                // both update flags are re-armed, so the new state and the amount
                                // strip are redrawn.
                                if(totalMilliSecond == 0L){
                                    mViewModel.getClockIndex(false)
                                    isUpdateCount = true
                                    isUpdateAmount = true
                                }
                            }
                        })
                    // Starts from the countTime given at entry; later index results do not adjust
                    // this countdown while it runs.
                    mBinding.headerButtonText.startCountDown(countTime)
                }
            }
            "3"->{
                mBinding.headerButtonText.stopCountDown()
                mBinding.headerButtonText.text = "报名打卡瓜分奖金"
                isUpdateCount = true
            }
        }
    }



    /**
     * 显示排行榜
     */
    private fun settingRanking(data: EarlyRaking) {
        mEarlyRakingData = data
        val titleList = ArrayList<String>()

        data.ranking_list?.forEach {
            // A null name becomes "unknown", so the title list always has the same length as
            // ranking_list.
            val key = it.name ?: "unknown"
            titleList.add(key)
        }

        // Example: with mPosstion 3 and a new list of 2 tabs, selection returns to tab 0, which
        // keeps titleList[mPosstion] below in range.
        if (mPosstion >= titleList.size) {
            mPosstion = 0
        }

        mEarlyRakingNameChildList.clear()

        titleList.forEachIndexed { index, s ->
            val bean = EarlyRakingNameChild()
            bean.isSeleted = index == mPosstion
            bean.name = s
            mEarlyRakingNameChildList.add(bean)
        }

        // Leftover width after 17dp padding on each side and four 60dp tabs; at density 3 with a
        // 1080px width that is 1080 - 102 - 720 = 258px.
        val space = mBinding.screeningRecyclerView.width - dpToPxInt(17) * 2 - dpToPxInt(60) * 4
        val itemDecoration = SpaceItemDecoration(space,requireActivity(),4)

        mBinding.screeningRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mScreeningAdapter
            // The decoration is added only on the first load, so its space comes from the width
            // measured at that time and is not recomputed.
            if(!isAddDecoration){
                addItemDecoration(itemDecoration)
                isAddDecoration = true
            }

        }
        mScreeningAdapter?.setNewData(mEarlyRakingNameChildList)

        mEarlyRanking = data
        // The row list and the tab grid are shown only when ranking_list has entries; otherwise
        // both are hidden behind the empty text.
        if(!data.ranking_list.isNullOrEmpty()){
            val mEarlyRankingTitle = titleList[mPosstion]
            settingRankingChild(mEarlyRankingTitle,data.ranking_list?.get(mPosstion)?.ranking)
            mBinding.rankingRecyclerView.show()
            mBinding.screeningRecyclerView.show()
            mBinding.rankingEmptyText.hide()
        }else{
            mBinding.screeningRecyclerView.hide()
            mBinding.rankingRecyclerView.hide()
            mBinding.rankingEmptyText.show()
        }

    }

    /**
     * 显示筛选后的排行榜
     */
    private fun settingRankingChild(title:String,data:List<EarlyRakingChild>?){
        mEarlyRankingItems.clear()
        mEarlyRankingItems.add(title)
        data?.run {
            mEarlyRankingItems.addAll(this)
        }

        mBinding.rankingRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mEarlyRankingAdapter
        }

        // The adapter is handed the same list instance each time, and notifyDataSetChanged rebinds
        // every row.
        mEarlyRankingAdapter.items = mEarlyRankingItems
        mEarlyRankingAdapter.notifyDataSetChanged()
    }


    /**
     * 显示昨日数据
     */
    private fun settingYesterdayInfo(data: EarlyYesterdayInfo) {
        // Until both the highest and the average figures have left the "统计中" placeholder, the
        // colored participation summary is replaced by a fixed message.
        if(data.max_carve_up != "统计中" && data.avg_carve_up != "统计中"){
            SpanUtils.with(mBinding.involvementText)
                .append("${data.total_num}人参与，")
                .append("${data.successful_num}").setForegroundColor(Color.parseColor("#2D7510"))
                .append("人成功，")
                .append("${data.fail_num}").setForegroundColor(Color.parseColor("#FF381D"))
                .append("人失败")
                .create()
        }else{
            mBinding.involvementText.text = "打卡情况正在统计哦，08:00再回来看看~"
        }


        mBinding.totalMoneyText.text = data.total_money


        // Smaller text is used while the figures are still being counted and larger text once they
        // are final.
        if(data.max_carve_up != "统计中" && data.avg_carve_up != "统计中"){
            mBinding.totalMoneyText.setTextSize(20f)
            mBinding.highestText.setTextSize(20f)
            mBinding.averageText.setTextSize(20f)
        }else{
            mBinding.totalMoneyText.setTextSize(16f)
            mBinding.highestText.setTextSize(16f)
            mBinding.averageText.setTextSize(16f)
        }

        mBinding.highestText.text = data.max_carve_up
        mBinding.averageText.text = data.avg_carve_up

        // The amount strip is filled once per countdown cycle, so the ten-second polling does not
        // reset its scrolling on every refresh.
        if(isUpdateAmount){
            isUpdateAmount = false
            mBinding.averageRecyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                adapter = mEarlyUserAmountAdapter
            }
            if (!data.yesterday_user_list.isNullOrEmpty()) {
                mEarlyUserAmountAdapter?.setNewData(data.yesterday_user_list ?: ArrayList())
                mBinding.averageRecyclerView.show()
            }else{
                mBinding.averageRecyclerView.hide()
            }
        }
    }

    /**
     * Recolors the bar, header, root, pinned bar, bonus text and cloud alpha for types "1" to "3";
     * any other value leaves the current colors in place.
     */
    private fun settingBack(type: String) {
        when (type) {
            "1" -> //早晨
            {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#1E4E7C"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_morning)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#217182"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFE050"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E61E4E7C"))
                mBinding.cloud1Image.alpha = 0.2f
                mBinding.cloud2Image.alpha = 0.2f
            }
            "2" -> //中午
            {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#3DB1F3"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_atnoon)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#27A95F"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E63DB1F3"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.cloud1Image.alpha = 0.5f
                mBinding.cloud2Image.alpha = 0.5f
            }
            "3" -> //黄昏
            {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#DCA4B9"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_evening)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#93974A"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E693974A"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.cloud1Image.alpha = 0.5f
                mBinding.cloud2Image.alpha = 0.5f
            }
        }
    }

    /**
     * Tapping the tab that is already selected does nothing; otherwise the selection flags are
     * rewritten and the rows for the new index are shown.
     */
    override fun OnItemClick(mPosstion: Int) {
        if(this.mPosstion != mPosstion){
            // The tab switch is dropped while total_carve_up_list is null or empty, even if
            // ranking_list has entries.
            if(mEarlyRanking?.total_carve_up_list.isNullOrEmpty()){
                return
            }
            this.mPosstion = mPosstion
            mEarlyRakingNameChildList.forEachIndexed { index, earlyRakingChild ->
                earlyRakingChild.isSeleted = index == mPosstion
            }
            mScreeningAdapter?.setNewData(mEarlyRakingNameChildList)
            mEarlyRakingData?.ranking_list?.let { rankingList ->
                settingRankingChild(
                    rankingList[this.mPosstion].name ?: "unknown",
                    rankingList[this.mPosstion].ranking
                )
            }
        }
    }

    /**
     * Cloud motion and the amount strip run only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        startCloudAnim()
        mBinding.averageRecyclerView.start()

        if (timer == null) {
            timer = Timer()
            if (timerTask == null) {
                val task = object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's own thread, so the ViewModel calls
                        // are posted to the main dispatcher.
                        lifecycleScope.launch(Dispatchers.Main) {
                            mViewModel.getClockIndex(false)
                            mViewModel.getRanking(false)
                        }
                    }
                }
                timerTask = task
                // First run after 10000 ms, then every 10000 ms, refreshing both the index and the
                // ranking.
                timer?.schedule(task, 10000, 10000)
            }
        }
    }


    override fun onPause() {
        cancelCloudAnim()
        mBinding.averageRecyclerView.stop()
        // A cancelled java.util.Timer cannot be scheduled again, so both fields are nulled and
        // onResume creates a new timer and task.
        if (timer != null) {
            timerTask?.cancel()
            timer?.cancel()
            timerTask = null
            timer = null
        }
        super.onPause()
    }


    /**
     * Each cloud slides between 0 and the screen width minus its viewWidth and reverses forever;
     * at a 1080px width and a 300px cloud, cloud2 goes from 780 to 0 over 30 s, and cloud1 goes
     * the other way over 40 s.
     */
    private fun startCloudAnim() {
        val animator1 = ObjectAnimator.ofFloat(mBinding.cloud2Image, "translationX",appScreenWidth.toFloat()-mBinding.cloud2Image.viewWidth,0f)
        animator1.duration = 30000 //设置时间
        animator1.repeatCount = ObjectAnimator.INFINITE
        animator1.repeatMode = ObjectAnimator.REVERSE
        animator1.interpolator = LinearInterpolator() //匀速
        animator1.start()
        cloudAnim1 = animator1

        val animator2 = ObjectAnimator.ofFloat(mBinding.cloud1Image, "translationX",0f,appScreenWidth.toFloat()-mBinding.cloud1Image.viewWidth)
        animator2.duration = 40000 //设置时间
        animator2.repeatCount = ObjectAnimator.INFINITE
        animator2.repeatMode = ObjectAnimator.REVERSE
        animator2.interpolator = LinearInterpolator() //匀速
        animator2.start()
        cloudAnim2 = animator2
    }

    fun scrollToTop(){
        // Scrolls to 0; the scroll listener then hides the pinned bar because t is 0.
        mBinding.clockScrollView.scrollTo(0,0)
    }

    fun share(bitmap: Bitmap,itemType: BottomInvitationPopup.ItemType){
        // The two WeChat targets differ only in the first argument to shareBitmap, 0 for TYPE_WX
        // and 1 for TYPE_MOMENT, and both check that the API object exists and that WeChat is
        // installed.
        when(itemType){
            BottomInvitationPopup.ItemType.TYPE_WX->{
                if(BasicApp.getWxApi()!= null && BasicApp.getWxApi().isWXAppInstalled){
                    WeChatShare.shareBitmap(0,bitmap)
                }else{
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }
            BottomInvitationPopup.ItemType.TYPE_MOMENT->{
                if(BasicApp.getWxApi()!= null && BasicApp.getWxApi().isWXAppInstalled){
                    WeChatShare.shareBitmap(1,bitmap)
                }else{
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }
            BottomInvitationPopup.ItemType.TYPE_SAVE->{
                // The save runs inside the dealWithAllowStorage callback, and a null path from
                // saveShareBitmapImage counts as a failed save.
                dealWithAllowStorage(requireContext()) {
                    val path = FileUtils2.saveShareBitmapImage(bitmap)
                    if(path != null){
                        ToastUtils.showWarning("图片已保存至相册")
                    }else{
                        ToastUtils.showInfo("图片保存失败")
                    }
                }
            }
        }
    }


}
