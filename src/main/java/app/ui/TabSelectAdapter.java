package app.ui;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabSelectAdapter implements OnTabSelectListener {
    @Override
    public void a(int position) {

    }

    @Override
    public void b(int position) {

    }

}
