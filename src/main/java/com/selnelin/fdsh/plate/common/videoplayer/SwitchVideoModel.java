/*
 * Plain data holder that groups an int id and a title with a list of VideoModel entries. toString
 * prints all three, and the list part shows each entry's name, since that is what
 * VideoModel.toString returns.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import java.util.List;

public class SwitchVideoModel {
    private int id;
    private String title;
    /**
     * The list is stored and returned by reference, so a caller's later changes to it show here.
     * It is null when the no-argument constructor is used and no setter is called.
     */
    private List<VideoModel> videoModels;

    public SwitchVideoModel() {
    }

    public int getId() {
        return id;
    }

    public List<VideoModel> getVideoModels() {
        return videoModels;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoModels(List<VideoModel> videoModels) {
        this.videoModels = videoModels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SwitchVideoModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", videoModels=" + videoModels +
                '}';
    }

    public SwitchVideoModel(int id, String title, List<VideoModel> videoModels) {
        this.id = id;
        this.title = title;
        this.videoModels = videoModels;
    }
}
