/*
 * Supplies the shared scaffolding that the screens in this package extend. onCreate inflates the
 * layout named by getLayoutId() and then calls initView(), so a subclass only fills in those two
 * hooks. Each activity lazily creates one blocking progress dialog and one ViewModelProvider and
 * reuses them on later calls. It also offers toast helpers that use the application context and a
 * helper that hides the keyboard.
 */
package com.selnelin.fqdata.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity的基类
 * 封装通用的方法，和已经写好的方法。
 * <p>
 * <li>Loading</li>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading() and kept for the activity's lifetime, so show and dismiss
     * always act on the same dialog.
     */
    public ProgressDialog loadingDialog;
    public ViewModelProvider viewModelProvider;


    /* Loading 部分 */

    /**
     * 显示 loading
     */
    public void showLoading() {
        // setCancelable(false) means the user cannot close the dialog with back, so every
        // showLoading() must be paired with a dismissLoading().
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("请稍后...");
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * 取消 loading
     */
    public void dismissLoading() {
        // Does nothing if showLoading() was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /* 生命周期 */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The flag is set on the window before super.onCreate and setContentView, so the layout is
        // drawn under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);

        // A subclass that returns 0 has no layout, and startup stops here. getLayoutId() is called
        // twice, so it must return the same value each time.
        if (getLayoutId() == 0) {
            throw new UnsupportedOperationException("Please set layout in \"getLayoutId()\".");
        }

        setContentView(getLayoutId());

        // Runs after setContentView, so findViewById calls inside initView see the inflated
        // layout.
        initView(savedInstanceState);
    }

    /**
     * 获取布局 ID
     *
     * @return 布局 ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局
     *
     * @param savedInstanceState 状态存储
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 获取 ViewModel
     *
     * @param <T>        ViewModel of live data
     * @param modelClass 具体的 ViewModel 类
     * @return 返回得到的ViewModel
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {

        // The provider is scoped to this activity, so get() returns the same ViewModel instance
        // for a given class on repeated calls.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }

        return viewModelProvider.get(modelClass);
    }


    /**
     * 吐司
     *
     * @param message 字符串
     */
    public void showLongToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * 吐司
     *
     * @param message 字符串
     */
    public void showShortToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 吐司
     *
     * @param textId string id
     */
    public void showLongToast(int textId) {
        // Resolves the string resource, then delegates to the String overload.
        showLongToast(getApplicationContext().getString(textId));
    }

    /**
     * 吐司
     *
     * @param textId string id
     */
    public void showShortToast(int textId) {
        showShortToast(getApplicationContext().getString(textId));
    }

    public void hideSoftInput() {
        try {
            // Hiding the keyboard needs a focused view's window token, so nothing happens when no
            // view has focus. Exceptions are printed and swallowed, so callers never see a
            // failure.
            if (getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
