package com.selnelin.fdsh.plate.common.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selnelin.fdsh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

/**
 * Plays a list of video groups, each with several sources (qualities). playNext moves to the next
 * group; the switchSize text shows the current source and opens SwitchVideoTypeDialog to change it.
 */
public class SwitchVideoPlayer extends StandardGSYVideoPlayer {
    private TextView switchSize;
    private List<SwitchVideoModel> groups;
    private int groupIndex;
    private int sourceIndex;

    public SwitchVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideoPlayer(Context context) {
        super(context);
    }

    public SwitchVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_switch_video_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        switchSize = findViewById(R.id.switchSize);
        switchSize.setOnClickListener(v -> showSwitchDialog());
    }

    /**
     * Starts on the first source of the first group; the title is shown until the next group plays.
     */
    public boolean setUp(List<SwitchVideoModel> groups, boolean cacheWithPlay, String title) {
        this.groups = groups;
        groupIndex = 0;
        sourceIndex = 0;
        return setUpSource(cacheWithPlay, title);
    }

    /**
     * Plays the next group from its first source. At the last group it does nothing.
     */
    public void playNext() {
        if (groups == null || groupIndex + 1 >= groups.size()) {
            return;
        }
        groupIndex++;
        sourceIndex = 0;
        setUpSource(mCache, groups.get(groupIndex).getTitle());
        startPlayLogic();
    }

    private boolean setUpSource(boolean cacheWithPlay, String title) {
        VideoModel source = groups.get(groupIndex).getVideoModels().get(sourceIndex);
        switchSize.setText(source.getName());
        return setUp(source.getUrl(), cacheWithPlay, title);
    }

    private void showSwitchDialog() {
        if (groups == null) {
            return;
        }
        SwitchVideoTypeDialog dialog = new SwitchVideoTypeDialog(getContext());
        dialog.showItems(groups.get(groupIndex).getVideoModels(), position -> {
            if (position != sourceIndex) {
                sourceIndex = position;
                setUpSource(mCache, mTitle);
                startPlayLogic();
            }
        });
        dialog.show();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        if (full instanceof SwitchVideoPlayer && groups != null) {
            SwitchVideoPlayer player = (SwitchVideoPlayer) full;
            player.groups = groups;
            player.groupIndex = groupIndex;
            player.sourceIndex = sourceIndex;
            player.switchSize.setText(switchSize.getText());
        }
        return full;
    }
}
