/*
 * Shows a non-cancelable popup whose image comes from a Function passed in the arguments. Tapping
 * the image dispatches that function's code and model through FunctionDispatcher, and both the
 * image and the close view dismiss the popup. onCreate registers a local receiver for a show-popup
 * action, and receiving that action dismisses this dialog. Each dismissal through
 * dismissAllowingStateLoss notifies the optional OnDismissListener and unregisters the receiver,
 * with onDestroy unregistering again. mActivity, set in onAttach and cleared in onDetach, is the
 * context for the broadcast manager, the dialog, inflation and image loading.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;

public class RedPaperDialogFragment extends DialogFragment {
    private final static String TAG = RedPaperDialogFragment.class.getSimpleName();
    private Activity mActivity;
    public ImageView mImageView;
    private Function mFunction;
    private OnDismissListener mOnDismissListener;
    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Called from onCreateDialog before the image is loaded, so mImageView must be assigned here
     * first.
     */
    private void initView(View view) {
        mImageView = view.findViewById(R.id.image_view);
        mImageView.setOnClickListener(v -> {
            // When there is no Function argument, a tap only dismisses the dialog.
            if (mFunction != null) {
                // The single model is wrapped in a one-element array for dispatchStyle.
                FunctionDispatcher.getInstance()
                        .dispatchStyle(mActivity, mFunction.getFunctionCode(),
                                new Function.FunctionModel[]{mFunction.getFunctionModel()});
            }
            dismissAllowingStateLoss();
        });

        view.findViewById(R.id.close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * The Function is stored as a Parcelable under "data", which onCreate reads back.
     */
    public static RedPaperDialogFragment newInstance(Function function) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", function);
        RedPaperDialogFragment dialog = new RedPaperDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        if (mLocalBroadcastManager != null) {
            // LocalBroadcastManager returns without effect for a receiver that is no longer
            // registered, so the second unregister in onDestroy does nothing.
            mLocalBroadcastManager.unregisterReceiver(mPopupReceiver);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the attaching context is an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFunction = bundle.getParcelable("data");
        }
        // Uses the activity stored in onAttach, which runs before onCreate. This registration is
        // paired with the unregister in dismissAllowingStateLoss or onDestroy.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP");
        mLocalBroadcastManager.registerReceiver(mPopupReceiver, intentFilter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The AlertDialog is built empty and given the inflated view below, so the layout supplies
        // all of the content.
        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Color value 0 is fully transparent, so the default dialog background is hidden
            // behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Passing the content view as the parent with attachToRoot false lets the layout params
        // resolve without attaching the view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_red_paper, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        initView(view);
        dialog.setView(view);
        // Back presses and outside taps do not close it, which leaves the image, the close view
        // and the broadcast.
        setCancelable(false);
        if (mFunction != null) {
            String url = mFunction.getShowImage();
            // The content description is set only when the name is non-empty.
            if (!TextUtils.isEmpty(mFunction.getName())) {
                mImageView.setContentDescription(mFunction.getName());
            }
            Glide.with(mActivity).load(url).into(mImageView);
        }
        return dialog;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mPopupReceiver);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference after detach keeps the fragment from holding the activity.
        if (mActivity != null) {
            mActivity = null;
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Checks the action again even though the filter already limits delivery to the same string.
     */
    private final BroadcastReceiver mPopupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && "com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP".equals(intent.getAction())) {
                dismissAllowingStateLoss();
            }
        }
    };

}
