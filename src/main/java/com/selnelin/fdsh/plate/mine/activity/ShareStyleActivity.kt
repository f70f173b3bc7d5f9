/*
 * Lets the user page through six share-style preview images and saves the chosen page index as the
 * share style, returning it to the caller. initViews adjusts the pager margins to the screen
 * width, wires the listeners, fills mDatas through initData, adds one indicator dot per image,
 * then attaches the adapter and opens the pager at the "type" extra. The page-change listener
 * keeps the dots, the description text and currentPosition in step with the visible page.
 * saveStyleAndFinish later reads currentPosition, so the listener has to be registered before
 * paging starts.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityShareStyleBinding
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin
import com.selnelin.fdsh.plate.mine.adapter.ShareStylePagerAdapter
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.ScreenUtils

class ShareStyleActivity : BaseActivity() {

    lateinit var mPagerAdapter: ShareStylePagerAdapter
    private lateinit var binding: ActivityShareStyleBinding
    lateinit var mDatas: ArrayList<Int>
    /**
     * Index of the page last reported by onPageSelected; it stays 0 until the pager reports a
     * selection, and saveStyleAndFinish stores and returns it.
     */
    var currentPosition: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_share_style
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityShareStyleBinding.bind(findViewById<ConstraintLayout>(R.id.container))

        //适配
        var deltaScreenWidth: Int = ScreenUtils.getScreenWidth(this) - 1920
        // Integer division truncates toward zero, so a 1080px-wide screen gives delta -840,
        // -840/20 = -42 and a margin of 106dp, while a 1920px screen keeps 64dp; narrower screens
        // get wider side margins.
        val margin = ScreenUtils.dp2px(this, (64 - deltaScreenWidth / 20).toFloat())
        setLeftMargin(binding.viewPager, margin)
        setRightMargin(binding.viewPager, margin)

        val currentType = intent.getIntExtra("type", 0)

        binding.imageBack.setOnClickListener { finish() }
        binding.mineShareStyleButton.setOnClickListener { saveStyleAndFinish() }
        // Touches anywhere on the outer container are passed to the pager, so swipes in the margin
        // area beside the pager still turn pages; returning true consumes each event.
        binding.shareStyleCl.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            binding.viewPager.onTouchEvent(motionEvent)
            return@setOnTouchListener true
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                refreshIndicator(position)
                updateDescription(position)
                currentPosition = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // mDatas is lateinit and is read by the dot loop and the adapter below, so initData has to
        // run before them.
        initData()

        // One dot per image keeps each child index of llPoint equal to a page position, which
        // refreshIndicator relies on; dot 0 starts highlighted.
        for (i in 0 until mDatas.size) {
            val imageView = ImageView(this)

            if (i == 0) {
                imageView.setImageResource(R.drawable.selected_point_sp)
            } else {
                imageView.setImageResource(R.drawable.gray_point_sp)
            }

            imageView.setPadding(10, 15, 10, 15)

            binding.llPoint.addView(imageView)
        }

        mPagerAdapter = ShareStylePagerAdapter(this, mDatas)
        // With six images the limit is 5, so every page stays loaded instead of being rebuilt
        // during swipes.
        binding.viewPager.setOffscreenPageLimit(mDatas.size - 1)
        binding.viewPager.adapter = mPagerAdapter
        // The caller's "type" extra is used directly as the starting page index, so it has to
        // follow the same order as mDatas.
        binding.viewPager.currentItem = currentType
    }

    /**
     * Persists the style index, then returns it under "type" with result code 1 before closing.
     */
    fun saveStyleAndFinish() {
        AppSettings.setShareStyle(currentPosition)
        ToastUtils.showWarning("设置成功")
        val intent = Intent()
        var bundle = Bundle()
        bundle.putInt("type", currentPosition)
        intent.putExtras(bundle)
        setResult(1, intent)
        finish()
    }

    /**
     * The list order defines the meaning of each index: it has to match the cases in
     * updateDescription and the index passed in through the "type" extra.
     */
    fun initData() {
        mDatas = ArrayList()

        mDatas.add(R.drawable.share_style_price)
        mDatas.add(R.drawable.share_style_price_nocode)

        mDatas.add(R.drawable.share_style_discount)
        mDatas.add(R.drawable.share_style_discount_nocode)

        mDatas.add(R.drawable.share_style_infomation)
        mDatas.add(R.drawable.share_style_infomation_nocode)
    }

    // Highlights the indicator dot of the selected page
    private fun refreshIndicator(position: Int) {
        // Every child of llPoint is cast to ImageView, so the container must hold only the dots
        // added in initViews.
        for (i in 0 until binding.llPoint.childCount) {
            val imageView = binding.llPoint.getChildAt(i) as ImageView
            if (i == position) {
                imageView.setImageResource(R.drawable.selected_point_sp)
            } else {
                imageView.setImageResource(R.drawable.gray_point_sp)
            }
        }
    }

    /**
     * Cases 0 to 5 follow the mDatas order; any other position leaves both text views unchanged.
     */
    fun updateDescription(position: Int) {
        when (position) {
            0 -> {
                binding.mineShareStyleCardTypeTv.text = "样式一：突出到手价+带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品到手价，主图->标题->券后价，整体视觉比较舒服，" +
                        " 同时带橙果优选LOGO及邀请码快速助力裂变。"
            }
            1 -> {
                binding.mineShareStyleCardTypeTv.text = "样式二：突出到手价+不带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品到手价，主图->标题->券后价，整体视觉比较舒服，" +
                        " 商品二维码图片不带邀请码；"
            }
            2 -> {
                binding.mineShareStyleCardTypeTv.text = "样式三：突出优惠力度+带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品优惠力度，吸引用户兴趣，增加用户点击，同时带" +
                        " 橙果优选LOGO及邀请码快速助力裂变。"
            }
            3 -> {
                binding.mineShareStyleCardTypeTv.text = "样式四：突出优惠力度+不带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品优惠力度，吸引用户兴趣，增加用户点击。"
            }
            4 -> {
                binding.mineShareStyleCardTypeTv.text = "样式五：突出商品信息+带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品信息，突出用户对该商品中需求的使用场景，同时" +
                        " 带橙果优选LOGO及邀请码快速助力裂变。"
            }
            5 -> {
                binding.mineShareStyleCardTypeTv.text = "样式六：突出商品信息+不带邀请码"
                binding.mineShareStyleCardContentTv.text = "*该样式主要突出商品信息，突出用户对该商品中需求的使用场景。"
            }
        }
    }

}
