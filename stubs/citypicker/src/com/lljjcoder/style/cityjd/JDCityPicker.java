// Stand-in for CityPicker (com.lljjcoder): the picker ships no region list here, so it asks for
// province, city and district in a dialog of three text fields and hands the names to the listener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {
    private Context mContext;
    /**
     * Never read here, so the config changes nothing, unlike the library's picker.
     */
    private JDCityConfig mConfig;
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(JDCityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    private EditText field(LinearLayout layout, String hint) {
        EditText editText = new EditText(mContext);
        editText.setHint(hint);
        editText.setSingleLine();
        layout.addView(editText);
        return editText;
    }

    public void showCityPicker() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        EditText province = field(layout, "省");
        EditText city = field(layout, "市");
        EditText district = field(layout, "区/县");
        new AlertDialog.Builder(mContext)
                .setTitle("选择地区")
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mListener == null) {
                        return;
                    }
                    // Beans hold only the typed, trimmed names, which may be empty; the library's
                    // come from its region data.
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setName(province.getText().toString().trim());
                    CityBean cityBean = new CityBean();
                    cityBean.setName(city.getText().toString().trim());
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setName(district.getText().toString().trim());
                    mListener.onSelected(provinceBean, cityBean, districtBean);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .show();
    }
}
