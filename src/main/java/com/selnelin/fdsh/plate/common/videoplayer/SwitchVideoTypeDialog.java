/*
 * Dialog that lists VideoModel entries and, on a tap, dismisses itself and passes the tapped
 * position to a listener. onCreate adds nothing, so showItems must be called to give the dialog
 * any content. showItems inflates the layout, binds an ArrayAdapter over the list, wires the click
 * handler and sizes the window. The caller shows the dialog afterwards.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selnelin.fdsh.R;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
    private ListView listView = null;
    private ArrayAdapter<VideoModel> adapter = null;
    private OnListItemClickListener listener;
    private List<VideoModel> items;
    private Context context;

    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    public void showItems(List<VideoModel> items, OnListItemClickListener listener) {
        this.listener = listener;
        this.items = items;
        View view = LayoutInflater.from(context).inflate(R.layout.switch_video_dialog, null);
        listView = view.findViewById(R.id.switch_dialog_list);
        setContentView(view);
        // ArrayAdapter fills each row from the item's toString, so rows show VideoModel names.
        adapter = new ArrayAdapter<>(context, R.layout.switch_video_dialog_item, this.items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DialogItemClickListener());

        // The dialog takes 80% of the screen width
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives a dialog 864 px wide. The height keeps the
        // window's existing setting.
        params.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }

    public class DialogItemClickListener implements AdapterView.OnItemClickListener {
        private DialogItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The dialog closes before the callback runs. The position indexes into the list
            // passed to showItems.
            dismiss();
            // The listener comes from showItems and is called without a null check, so a non-null
            // one must be supplied.
            getItemClickListener(SwitchVideoTypeDialog.this).onItemClick(position);
        }
    }

    /**
     * Static accessor that the inner click handler uses to reach the private listener field.
     */
    public static OnListItemClickListener getItemClickListener(SwitchVideoTypeDialog stv) {
        return stv.listener;
    }
}
