/*
 * Shows a swipeable gallery of invite images with a row of dots, and lets the user share a poster
 * or link, copy an invite phrase or open a video. initViews() creates the view model, tracks page
 * changes and starts the invite request. On success, handleInviteStatus fills inviteImages, builds
 * one dot per image and the pager adapter, and stores videoLink, shareWord and shareFunction. A
 * tap on the page already in view requests a banner for that page's type, and handleBannerStatus
 * decodes it and writes it back into the same page.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.InviteFriendBean;
import com.selnelin.fdsh.entity.ShareAppBannerImage;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.plate.commission.widget.ShareAppCenterPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.plate.mine.adapter.ShareAppPagerAdapter;
import com.selnelin.fdsh.plate.mine.vm.ShareAppViewModel;
import com.selnelin.fdsh.widget.GalleryViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

import kotlin.Unit;
public class ShareAppActivity extends BaseActivity implements ShareAppPagerAdapter.OnPagerClickListener {

    private static final String TAG = ShareAppActivity.class.getSimpleName();

    @BindView(R.id.title_tv)
    public TextView mTVTitle;
    @BindView(R.id.view_pager)
    public GalleryViewPager mViewPager;
    @BindView(R.id.tv_video_tip)
    public TextView tvVideoTip;
    @BindView(R.id.ll_point)
    public LinearLayout mLinearLayout;
    @BindView(R.id.constraint_layout)
    public ConstraintLayout container;

    private ShareAppViewModel viewModel;
    private ShareAppPagerAdapter pagerAdapter;
    /**
     * Null until the invite request succeeds; index i matches pager page i and dot i.
     */
    private List<InviteFriendBean.ImageListBean> inviteImages;
    private String videoLink;
    private Function.FunctionModel shareFunction;
    /**
     * The page in view, updated by onPageSelected; the int default of 0 matches the pager's first
     * page.
     */
    private int currentPosition;
    /**
     * The page that asked for a banner, captured at tap time so the response is applied to that
     * page even if the user swipes away before it arrives.
     */
    private int bannerPosition;
    /**
     * Starts empty and may become null from the response; the copy button checks it with
     * TextUtils.isEmpty, which covers both cases.
     */
    private String shareWord = "";
    /**
     * Type of the page in view; it stays blank until data arrives, which makes showSharePopup
     * refuse to open.
     */
    private String currentType = "";

    /**
     * Both handlers take a raw Status, so each one casts status.content to the type it expects.
     */
    private Observer<Status<InviteFriendBean>> inviteObserver = status -> handleInviteStatus(status);
    private Observer<Status<ShareAppBannerImage>> bannerObserver = status -> handleBannerStatus(status);

    /**
     * Runs for each state of the banner request; only the success branch with code 200 changes
     * page data.
     */
    private void handleBannerStatus(Status status) {
        switch (status.status) {
            case 2: // loading
                showLoading();
                break;

            case 0: // success
                dismissLoading();
                ShareAppBannerImage content = (ShareAppBannerImage) status.content;

                if (content == null) {
                    ToastUtils.showError("\u6570\u636e\u6709\u8bef");
                    return;
                }

                if (content.getCode() == 200) {
                    String base64 = content.getData().getBase64();
                    // Drops everything up to and including the seven-character "base64," marker.
                    // For "data:image/png;base64,AAAA", i is 15 and the substring starts at 22,
                    // leaving "AAAA".
                    int i = base64.indexOf("base64,");
                    base64 = base64.substring(i + 7);
                    byte[] decode = Base64.decode(base64, Base64.DEFAULT);

                    if (decode == null) {
                        ToastUtils.showError("\u6570\u636e\u9519\u8bef");
                        return;
                    }

                    // The image goes to the page that was tapped when the request was made, and
                    // setClick(true) marks that item.
                    InviteFriendBean.ImageListBean imageListBean = inviteImages.get(bannerPosition);
                    imageListBean.setBitmapArray(decode);
                    imageListBean.setClick(true);
                    inviteImages.set(bannerPosition, imageListBean);

                    pagerAdapter.updateImage(bannerPosition, imageListBean);
                } else {
                    ToastUtils.showError(content.getMsg());
                }
                break;

            case 1: // error
                dismissLoading();
                ToastUtils.showError(status.message);
                break;

            default:
                break;
        }
    }

    /**
     * Assumes every child of mLinearLayout is one of the ImageView dots made in
     * handleInviteStatus. For position 2 of four dots, dot 2 gets the selected drawable and dots
     * 0, 1 and 3 get the gray one.
     */
    private void updatePointIndicator(int position) {
        for (int j = 0; j < mLinearLayout.getChildCount(); j++) {
            ImageView imageView = (ImageView) mLinearLayout.getChildAt(j);

            if (j == position) {
                imageView.setImageResource(R.drawable.selected_point_sp);
            } else {
                imageView.setImageResource(R.drawable.gray_point_sp);
            }
        }
    }


    /**
     * shareFunction is null until the invite response arrives, and it stays null if the response
     * had no shareapp block; in either case an error toast shows instead.
     */
    private void openShareFunction() {
        if (shareFunction != null) {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11024", shareFunction);
        } else {
            ToastUtils.showError("\u6570\u636e\u6709\u8bef");
        }
    }

    /**
     * StringUtils.isSpace is true for null, empty or whitespace-only text, so the popup opens only
     * once a real type is known. Outside touches and the back key are both disabled, so only the
     * popup itself can close it.
     */
    private void showSharePopup(String type) {
        if (StringUtils.isSpace(type)) {
            ToastUtils.showInfo("\u6570\u636e\u89e3\u6790\u9519\u8bef");
            return;
        }
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ShareAppCenterPopup(this, type))
                .show();
    }

    private void handleInviteStatus(Status status) {
        switch (status.status) {
            case 1: // error
                dismissLoading();
                ToastUtils.showError(status.message);
                break;

            case 2: // loading
                showLoading();
                break;

            case 0: // success
                dismissLoading();
                InviteFriendBean content = (InviteFriendBean) status.content;

                // An empty or missing list returns before anything is built, so the dots, adapter,
                // video, shareWord and shareFunction all stay unset.
                inviteImages = content.getList();

                if (inviteImages == null || inviteImages.size() == 0) {
                    return;
                }

                // The pager opens on page 0 without calling onPageSelected, so the first type is
                // set here by hand.
                currentType = inviteImages.get(0).getType();

                for (int i = 0; i < inviteImages.size(); i++) {
                    //生成圆点
                    ImageView pImageview = new ImageView(ShareAppActivity.this);
                    if (i == 0) {//默认选中第一张图，所以第一个点也要选中
                        pImageview.setImageResource(R.drawable.selected_point_sp);
                    } else {
                        //非选中的图片设置
                        pImageview.setImageResource(R.drawable.gray_point_sp);
                    }

                    pImageview.setPadding(10, 15, 10, 15);

                    mLinearLayout.addView(pImageview);//每生成一个圆点，就添加到LinearLayout
                }

                pagerAdapter = new ShareAppPagerAdapter(ShareAppActivity.this, inviteImages);
                // The adapter reports page taps back through onPageClick on this activity.
                pagerAdapter.setOnPagerClickListener(ShareAppActivity.this);

                // Keeps every page other than the current one alive, so no page is rebuilt on a
                // swipe; five images give a limit of four.
                mViewPager.setOffscreenPageLimit(inviteImages.size() - 1);
                mViewPager.setAdapter(pagerAdapter);

                InviteFriendBean.VideoBean video = content.getVideo();
                if (video != null) {
                    videoLink = video.getLink();
                    tvVideoTip.setText(video.getContent() + "");
                }

                shareWord = content.getShareword();

                InviteFriendBean.ShareappBean shareapp = content.getShareapp();
                if (shareapp != null) {
                    shareFunction = shareapp.getFunctionModel();
                }
                break;

            default:
                dismissLoading();
                break;
        }
    }

    /**
     * Returns Unit so it fits the Kotlin function type that dealWithAllowStorage is given.
     */
    private Unit sharePosterAction() {
        showSharePopup(currentType);
        return null;
    }

    private Unit shareLinkAction() {
        openShareFunction();
        return null;
    }

    public void onSharePosterClick() {
        CommonExtKt.dealWithAllowStorage(this, ()-> sharePosterAction());
    }

    public void onShareLinkClick() {
        CommonExtKt.dealWithAllowStorage(this, ()-> shareLinkAction());
    }

    /**
     * Only a tap on the page already in view loads a banner. For example, with page 1 current, a
     * tap at position 2 is ignored, while a tap at 1 sets bannerPosition to 1 and requests a
     * banner for currentType.
     */
    @Override
    public void onPageClick(int position) {

        if (currentPosition == position) {
            bannerPosition = position;
            // Each call observes the LiveData the view model returns, tied to this activity's
            // lifecycle.
            viewModel.loadShareBanner(currentType).observe(this, bannerObserver);
        }
    }

    @Override
    public void initViews(Bundle state) {
        // Pushes the title below the status bar by adding a top margin equal to its height.
        BarUtils.addMarginTopEqualStatusBarHeight(mTVTitle);
        viewModel = new ViewModelProvider(this).get(ShareAppViewModel.class);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition, the dots and currentType in step with the page in view;
                // onPageClick compares taps against currentPosition.
                currentPosition = position;
                updatePointIndicator(position);

                if (inviteImages != null) {
                    currentType = inviteImages.get(position).getType();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Observing with this activity as lifecycle owner stops callbacks once it is destroyed.
        viewModel.loadInviteFriend().observe(this, inviteObserver);
    }

    /**
     * Returning true consumes the event, so the pager's own touch handling would not run; the
     * explicit onTouchEvent call is what keeps swiping working.
     */
    @OnTouch({R.id.view_pager})
    public boolean onViewTouchEvent(View v, MotionEvent action) {
        mViewPager.onTouchEvent(action);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }

    /**
     * One handler serves five views and branches on the id; any other id falls to the empty
     * default.
     */
    @OnClick({R.id.back_iv, R.id.tv_video, R.id.tv_share_poster, R.id.tv_share_invite_link, R.id.tv_copy_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.tv_copy_invite_code:
                // A null or empty shareWord shows an error; otherwise the boolean from
                // CopyUtils.copy picks the success or failure toast.
                if (!TextUtils.isEmpty(shareWord)) {
                    if (CopyUtils.copy(this, shareWord)) {
                        ToastUtils.showSuccess("\u9080\u8bf7\u53e3\u4ee4\u5df2\u590d\u5236");
                    } else {
                        ToastUtils.showError("\u590d\u5236\u5931\u8d25");
                    }
                } else {
                    ToastUtils.showError("\u6570\u636e\u6709\u8bef");
                }
                break;

            case R.id.tv_share_invite_link:
                onShareLinkClick();
                break;

            case R.id.tv_share_poster:
                onSharePosterClick();
                break;

            case R.id.tv_video:
                // Starts VideoPlayerActivity with the link under "video_id" and "isVideo" set to
                // true; without a link, only an error toast shows.
                if (!TextUtils.isEmpty(videoLink)) {
                    Intent intent = new Intent(ShareAppActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("video_id", videoLink);
                    intent.putExtra("isVideo", true);
                    startActivity(intent);
                } else {
                    ToastUtils.showError("\u6570\u636e\u6709\u8bef");
                }
                break;

            default:
                break;
        }
    }
}
