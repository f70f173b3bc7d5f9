/*
 * Inflates the share sheet, binds its views through QuickBuyDialogFragment_ViewBinding and
 * releases that binding when the view is destroyed. onViewClick handles the taps: any button other
 * than close reads the page from the arguments and starts an asynchronous share, and every tap,
 * close included, dismisses the sheet.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.utils.WeChatShare;

import butterknife.Unbinder;

/**
 * Share sheet of a quick-buy page: sends the page given in the arguments ("url", "title",
 * "content", "thumb") to a WeChat chat or to Moments, or closes.
 */
public class QuickBuyDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_quick_buy, container, false);
        unbinder = new QuickBuyDialogFragment_ViewBinding(this, view);
        return view;
    }

    public void onViewClick(View v) {
        int id = v.getId();
        Bundle args = getArguments();
        if (id != R.id.close_iv && args != null) {
            // The timeline button picks SCENE_TIMELINE and any other non-close id falls back to
            // SCENE_SESSION.
            int scene = id == R.id.share_wx_time_line ? WeChatShare.SCENE_TIMELINE : WeChatShare.SCENE_SESSION;
            WeChatShare.shareWebpageUrlAsync(scene, args.getString("url"), args.getString("title"),
                    args.getString("content"), args.getString("thumb"));
        }
        // Runs even when the arguments are null, so a tap never leaves the sheet open;
        // dismissAllowingStateLoss does not throw if the state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is cleared after unbinding, so a second onDestroyView does not unbind the
        // same views again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
