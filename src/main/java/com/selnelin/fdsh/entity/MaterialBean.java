/*
 * Models one material post read by Gson: text content, a poster, video fields, image lists,
 * comments and an optional Function link. Images can arrive in two forms: the plain images list,
 * or new_images entries that each carry a big and a small image string. getImages merges these
 * into one list of strings and prefers new_images. Flags such as is_video and is_top stay strings.
 */
package com.selnelin.fdsh.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaterialBean {

    private String id;
    private String poster;
    private String content;
    /**
     * Fields named with underscores, such as advise_time and is_top, already match their JSON
     * keys, so they need no SerializedName; their getters and setters keep the underscores.
     */
    private String advise_time;
    private String video;
    @SerializedName("is_video")
    private String isVideo;
    @SerializedName("dummy_click_statistics")
    private String dummyClickStatistics;
    private String tables;
    private String is_top;
    @SerializedName("video_image")
    private String videoImg;
    /**
     * Fallback source for getImages when new_images is null or empty; there is no plain
     * no-argument getter for it.
     */
    private List<String> images;
    private List<String> comment;
    @SerializedName("second_classify_name")
    private String secondClassifyName;
    @SerializedName("activity_link")
    private Function activityLink;
    @SerializedName("new_images")
    private List<NewImages> newImages;

    public String getId() {
        return id;
    }

    public String getPoster() {
        return poster;
    }

    public String getContent() {
        return content;
    }

    public String getAdvise_time() {
        return advise_time;
    }

    public String getVideo() {
        return video;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getDummyClickStatistics() {
        return dummyClickStatistics;
    }

    public String getTables() {
        return tables;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getVideoImg() {
        return videoImg;
    }

    /**
     * Prefers new_images (big or small variant) and falls back to the plain images list.
     */
    public List<String> getImages(boolean bigImage) {
        // Checks size as well as null, so an empty new_images array falls back to images instead
        // of yielding an empty list.
        if (newImages != null && newImages.size() > 0) {
            // A new list is built on each call, so changing it leaves newImages untouched. For
            // example, two entries with bigImage "b1","b2" and smallImage "s1","s2" give
            // ["b1","b2"] for true and ["s1","s2"] for false, in entry order. A missing variant
            // adds a null element.
            List<String> imgs = new ArrayList<>();
            for (NewImages image : newImages) {
                if (bigImage) {
                    imgs.add(image.bigImage);
                } else {
                    imgs.add(image.smallImage);
                }

            }
            return imgs;
        }
        // Returns the stored list itself, not a copy, and it may be null; changes the caller makes
        // to it reach this bean.
        return images;
    }

    public List<String> getComment() {
        return comment;
    }

    public String getSecondClassifyName() {
        return secondClassifyName;
    }

    @Nullable
    public Function getActivityLink() {
        return activityLink;
    }

    public List<NewImages> getNewImages() {
        return newImages;
    }

    public void setNewImages(List<NewImages> newImages) {
        this.newImages = newImages;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAdvise_time(String advise_time) {
        this.advise_time = advise_time;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public void setDummyClickStatistics(String dummyClickStatistics) {
        this.dummyClickStatistics = dummyClickStatistics;
    }

    public void setTables(String tables) {
        this.tables = tables;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }

    public void setSecondClassifyName(String secondClassifyName) {
        this.secondClassifyName = secondClassifyName;
    }

    public void setActivityLink(Function activityLink) {
        this.activityLink = activityLink;
    }


    @Override
    public String toString() {
        return "MaterialBean{" +
                "id='" + id + '\'' +
                ", poster='" + poster + '\'' +
                ", content='" + content + '\'' +
                ", advise_time='" + advise_time + '\'' +
                ", video='" + video + '\'' +
                ", isVideo='" + isVideo + '\'' +
                ", dummyClickStatistics='" + dummyClickStatistics + '\'' +
                ", tables='" + tables + '\'' +
                ", is_top='" + is_top + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", images=" + images +
                ", comment=" + comment +
                ", secondClassifyName='" + secondClassifyName + '\'' +
                ", activityLink=" + activityLink +
                '}';
    }

    /**
     * One new_images entry; its fields are public so getImages reads them directly.
     */
    public static class NewImages {
        @SerializedName("big_image")
        public String bigImage;
        @SerializedName("small_image")
        public String smallImage;

        @Override
        public String toString() {
            return "NewImages{" +
                    "bigImage='" + bigImage + '\'' +
                    ", smallImage='" + smallImage + '\'' +
                    '}';
        }
    }
}
