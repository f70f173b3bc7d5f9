/*
 * Models a material square response as Gson fills it: an int status code and message, a min_id
 * number, a list of material types and a list of Data posts. Each material type is an int id with
 * a name. The nested Data type overlaps MaterialBean, but it is a separate class with its own key
 * mapping and an int is_video, so the two are not interchangeable. Gson sets all fields by
 * reflection; the setters serve code that builds objects by hand.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialSquare {

    /**
     * Read from "min_id"; it is 0 when the key is missing.
     */
    @SerializedName("min_id")
    private int minId;
    /**
     * An int here, so Gson accepts a number or a numeric string and throws on any other text; it
     * is 0 when the key is absent.
     */
    private int code;
    private String msg;
    /**
     * Filled from "output_material_type"; the getter and setter use the shorter name materialType.
     */
    @SerializedName("output_material_type")
    private List<OutputMaterialType> materialType;
    private List<Data> data;

    public int getMinId() {
        return minId;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OutputMaterialType> getMaterialType() {
        return materialType;
    }

    public List<Data> getData() {
        return data;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMaterialType(List<OutputMaterialType> materialType) {
        this.materialType = materialType;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Lists print through each element's toString, so material types and posts appear field by
     * field.
     */
    @Override
    public String toString() {
        return "MaterialSquare{" +
                "minId=" + minId +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", materialType=" + materialType +
                ", data=" + data +
                '}';
    }

    /**
     * One entry of output_material_type. The int from "material_type" lands in type, and name
     * comes from the key of the same name.
     */
    public static class OutputMaterialType {
        @SerializedName("material_type")
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "OutputMaterialType{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * One post in the data list. Keys with underscores are mapped by SerializedName onto
     * camel-case fields; source, id, poster, content, video, tables and images match their Java
     * names.
     */
    public static class Data {
        private String source;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("advise_time")
        private String adviseTime;
        private String id;
        private String poster;
        private String content;
        /**
         * Parsed as int, unlike the String isVideo in MaterialBean. A JSON string such as "1" is
         * still converted, but non-numeric text makes parsing fail.
         */
        @SerializedName("is_video")
        private int isVideo;
        private String video;
        @SerializedName("show_time")
        private String showTime;
        private String tables;
        @SerializedName("dummy_click_statistics")
        private String dummyClickStatistics;
        /**
         * Read from "video_image"; MaterialBean maps the same key to its videoImg field.
         */
        @SerializedName("video_image")
        private String videoImage;
        /**
         * Null when the key is absent; unlike MaterialBean, this class has no new_images fallback.
         */
        private List<String> images;

        public String getSource() {
            return source;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAdviseTime() {
            return adviseTime;
        }

        public String getId() {
            return id;
        }

        public String getPoster() {
            return poster;
        }

        public String getContent() {
            return content;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public String getVideo() {
            return video;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getTables() {
            return tables;
        }

        public String getDummyClickStatistics() {
            return dummyClickStatistics;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public List<String> getImages() {
            return images;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAdviseTime(String adviseTime) {
            this.adviseTime = adviseTime;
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

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setTables(String tables) {
            this.tables = tables;
        }

        public void setDummyClickStatistics(String dummyClickStatistics) {
            this.dummyClickStatistics = dummyClickStatistics;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", source='" + source + '\'' +
                    ", poster='" + poster + '\'' +
                    ", content='" + content + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", adviseTime='" + adviseTime + '\'' +
                    ", showTime='" + showTime + '\'' +
                    ", images=" + images +
                    ", video='" + video + '\'' +
                    ", videoImage='" + videoImage + '\'' +
                    ", tables='" + tables + '\'' +
                    ", dummyClickStatistics='" + dummyClickStatistics + '\'' +
                    ", isVideo='" + isVideo + '\'' +
                    '}';
        }
    }
}
