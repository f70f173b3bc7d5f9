/*
 * Holds one page of material entries: an int min_id, an int code, a msg string, a list of
 * material-type options and a list of Data entries. OutputMaterialType pairs an int material_type
 * with a name string. Data describes one entry through its poster, text, three time strings, an
 * image list, a video link with its cover image, a click-statistics string and an int is_video
 * flag. @SerializedName binds the snake_case keys to camelCase fields, and the rest keep their own
 * names.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSchoolTips {

	/**
	 * An int, so a missing key leaves it at 0, and Gson fails on a value that is not numeric.
	 */
	@SerializedName("min_id")
	private int minId;
	/**
	 * This class never acts on code or msg, so any check of code before reading data is left to
	 * the caller.
	 */
	private int code;
	private String msg;
	@SerializedName("output_material_type")
	private List<OutputMaterialType> materialType;
	private List<Data> data;

	public int getCode() {
		return code;
	}

	public List<Data> getData() {
		return data;
	}

	public List<OutputMaterialType> getMaterialType() {
		return materialType;
	}

	public int getMinId() {
		return minId;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	public void setMaterialType(List<OutputMaterialType> materialType) {
		this.materialType = materialType;
	}

	public void setMinId(int minId) {
		this.minId = minId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "ItemSchoolTips{" +
				"minId=" + minId +
				", code=" + code +
				", msg='" + msg + '\'' +
				", materialType=" + materialType +
				", data=" + data +
				'}';
	}

	public static class OutputMaterialType {
		/**
		 * The JSON key material_type fills this int field, which the accessors call type.
		 */
		@SerializedName("material_type")
		private int type;
		private String name;

		public String getName() {
			return name;
		}

		public int getType() {
			return type;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setType(int type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return "OutputMaterialType{" +
					"type=" + type +
					", name='" + name + '\'' +
					'}';
		}
	}

	public static class Data {

		private String id;
		private String poster;
		private String content;
		@SerializedName("add_time")
		private String addTime;
		@SerializedName("advise_time")
		private String adviseTime;
		@SerializedName("show_time")
		private String showTime;
		@SerializedName("video_image")
		private String videoImage;
		private String video;
		/**
		 * Held as a string, so a caller must parse it before any numeric use.
		 */
		@SerializedName("dummy_click_statistics")
		private String dummyClickStatistics;
		/**
		 * An int, not a boolean, and getIsVideo returns the raw number, so a caller must compare
		 * it itself, for example against 0.
		 */
		@SerializedName("is_video")
		private int isVideo;
		private List<String> images;

		public String getAddTime() {
			return addTime;
		}

		public String getAdviseTime() {
			return adviseTime;
		}

		public String getContent() {
			return content;
		}

		public String getDummyClickStatistics() {
			return dummyClickStatistics;
		}

		public String getId() {
			return id;
		}

		public List<String> getImages() {
			return images;
		}

		public int getIsVideo() {
			return isVideo;
		}

		public String getPoster() {
			return poster;
		}

		public String getShowTime() {
			return showTime;
		}

		public String getVideo() {
			return video;
		}

		public String getVideoImage() {
			return videoImage;
		}

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}

		public void setAdviseTime(String adviseTime) {
			this.adviseTime = adviseTime;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setDummyClickStatistics(String dummyClickStatistics) {
			this.dummyClickStatistics = dummyClickStatistics;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImages(List<String> images) {
			this.images = images;
		}

		public void setIsVideo(int isVideo) {
			this.isVideo = isVideo;
		}

		public void setPoster(String poster) {
			this.poster = poster;
		}

		public void setShowTime(String showTime) {
			this.showTime = showTime;
		}

		public void setVideo(String video) {
			this.video = video;
		}

		public void setVideoImage(String videoImage) {
			this.videoImage = videoImage;
		}

		@Override
		public String toString() {
			// Prints images between showTime and video, which does not follow the declaration
			// order.
			return "Data{" +
					"id='" + id + '\'' +
					", poster='" + poster + '\'' +
					", content='" + content + '\'' +
					", addTime='" + addTime + '\'' +
					", adviseTime='" + adviseTime + '\'' +
					", showTime='" + showTime + '\'' +
					", images=" + images +
					", video='" + video + '\'' +
					", videoImage='" + videoImage + '\'' +
					", dummyClickStatistics='" + dummyClickStatistics + '\'' +
					", isVideo=" + isVideo +
					'}';
		}
	}

}
