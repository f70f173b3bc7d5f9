/*
 * A centered popup that shows a keyword and offers a search button, four platform buttons and a
 * close button. Each search or platform tap builds a FunctionModel with the keyword and a type
 * number, passes it to FunctionDispatcher under style "B11014", copies the keyword to the
 * clipboard inside [cp] tags and closes the popup. Close only copies and closes. The constructor
 * stores the context and keyword, onCreate binds the views and fetches the clipboard service, and
 * onViewClick handles every tap.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.lxj.xpopup.core.CenterPopupView;

import com.selnelin.fdsh.common.FunctionDispatcher;

public class CheckTitlePopup extends CenterPopupView {
    /**
     * Null until ButterKnife.bind runs in onCreate, so the constructor must not touch it.
     */
    @BindView(R.id.content)
    public TextView mContent;
    /**
     * Set in onCreate. copyToClipboard checks it for null, so a copy attempted before onCreate is
     * skipped rather than thrown.
     */
    private ClipboardManager clipboardManager;
    private Context context;
    /**
     * Fixed at construction. It is both shown in mContent and sent with every dispatch and copy.
     */
    private String keyword;

    public CheckTitlePopup(@NonNull Context context, String keyword) {
        super(context);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain content, search, close and the four tv_popup_* ids, because the
        // binding treats each one as required.
        return R.layout.popup_check_title_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate has inflated getImplLayoutId's layout. Binding any earlier
        // would find no views. ButterKnife.bind(this) runs CheckTitlePopup_ViewBinding, which
        // fills mContent and attaches the click listeners.
        ButterKnife.bind(this);
        //获取系统剪贴板
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null keyword leaves the text empty here, while the clipboard text would read
        // "[cp]null[/cp]" through string concatenation.
        mContent.setText(keyword);
    }

    @OnClick({R.id.search, R.id.close, R.id.tv_popup_pdd, R.id.tv_popup_jd, R.id.tv_popup_vip, R.id.tv_popup_sn})
    public void onViewClick(View view) {
        // Buttons map to type numbers as follows: search 0, tv_popup_pdd 1, tv_popup_jd 2,
        // tv_popup_vip 3, tv_popup_sn 4. Every branch uses the same style code and keyword, and
        // each one dispatches first, then copies, then dismisses.
        switch (view.getId()) {
            // Close never dispatches, but it still copies the keyword before dismissing.
            case R.id.close:
                copyToClipboard();
                dismiss();
                break;
            case R.id.search:
                Function.FunctionModel modelCheckTitle = new Function.FunctionModel();
                modelCheckTitle.setKeyword(keyword);
                modelCheckTitle.setType(0);
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", modelCheckTitle);
                copyToClipboard();
                dismiss();
                break;
            case R.id.tv_popup_pdd:
                Function.FunctionModel modelCheckTitlePDD = new Function.FunctionModel();
                modelCheckTitlePDD.setKeyword(keyword);
                modelCheckTitlePDD.setType(1);
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", modelCheckTitlePDD);
                copyToClipboard();
                dismiss();
                break;
            case R.id.tv_popup_jd:
                Function.FunctionModel modelCheckTitleJD = new Function.FunctionModel();
                modelCheckTitleJD.setKeyword(keyword);
                modelCheckTitleJD.setType(2);
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", modelCheckTitleJD);
                copyToClipboard();
                dismiss();
                break;
            case R.id.tv_popup_vip:
                Function.FunctionModel modelCheckTitleVIP = new Function.FunctionModel();
                modelCheckTitleVIP.setKeyword(keyword);
                modelCheckTitleVIP.setType(3);
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", modelCheckTitleVIP);
                copyToClipboard();
                dismiss();
                break;
            case R.id.tv_popup_sn:
                Function.FunctionModel modelCheckTitleSN = new Function.FunctionModel();
                modelCheckTitleSN.setKeyword(keyword);
                modelCheckTitleSN.setType(4);
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", modelCheckTitleSN);
                copyToClipboard();
                dismiss();
                break;
        }
    }

    /**
     * Keyword "shoe" becomes "[cp]shoe[/cp]" under the label "content". Any exception from the
     * clipboard service is printed and swallowed, so a failed copy never stops the caller's
     * dismiss.
     */
    private void copyToClipboard() {
        try {
            if (clipboardManager != null) {
                //参数一，label是显示时的标签，参数二是文本内容
                ClipData testMsg = ClipData.newPlainText("content", "[cp]" + keyword + "[/cp]");
                //将转化后的文本内容设置到系统剪贴板中
                clipboardManager.setPrimaryClip(testMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
