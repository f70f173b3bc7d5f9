/*
 * Holds one page of a goods feed: a min_id string, a list of InnerData entries and a list of
 * Function banner entries. Each InnerData describes one post through its subject id, name, text,
 * hot image, activity start and end times, add time, share count, item type, an attached GoodsItem
 * list and a list of comment strings. @SerializedName maps the snake_case JSON keys onto camelCase
 * fields. Every field starts null until it is parsed or set.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemFindGoods {
	/**
	 * Kept as a String here, while ItemSchoolTips reads its min_id as an int.
	 */
	@SerializedName("min_id")
	private String minId;
	private List<InnerData> data;

	/**
	 * 轮播广告
	 */
	private List<Function> banner;

	public List<Function> getBanner() {
		return banner;
	}

	public List<InnerData> getData() {
		return data;
	}

	public String getMinId() {
		return minId;
	}

	public void setBanner(List<Function> banner) {
		this.banner = banner;
	}

	public void setData(List<InnerData> data) {
		this.data = data;
	}

	public void setMinId(String minId) {
		this.minId = minId;
	}

	@Override
	public String toString() {
		// Formats banner and data through each element's own toString.
		return "ItemFindGoods{" +
				"minId='" + minId + '\'' +
				", data=" + data +
				", banner=" + banner +
				'}';
	}

	/**
	 * Every value, including the times and the share count, is a string, so a caller must parse
	 * them before any arithmetic or date comparison.
	 */
	public static class InnerData {

		@SerializedName("subject_id")
		private String subjectId;
		private String name;
		private String content;
		@SerializedName("app_hot_image")
		private String appHotImage;
		@SerializedName("activity_start_time")
		private String activityStartTime;
		@SerializedName("activity_end_time")
		private String activityEndTime;
		@SerializedName("addtime")
		private String addTime;
		@SerializedName("share_times")
		private String shareTimes;
		@SerializedName("item_type")
		private String itemType;
		@SerializedName("item_data")
		private List<GoodsItem> itemData;
		/**
		 * Has no annotation, so the JSON key is comment itself, read as a list of strings.
		 */
		private List<String> comment;

		public String getActivityEndTime() {
			return activityEndTime;
		}

		public String getActivityStartTime() {
			return activityStartTime;
		}

		public String getAddTime() {
			return addTime;
		}

		public String getAppHotImage() {
			return appHotImage;
		}

		public List<String> getComment() {
			return comment;
		}

		public String getContent() {
			return content;
		}

		public List<GoodsItem> getItemData() {
			return itemData;
		}

		public String getItemType() {
			return itemType;
		}

		public String getName() {
			return name;
		}

		public String getShareTimes() {
			return shareTimes;
		}

		public String getSubjectId() {
			return subjectId;
		}

		public void setActivityEndTime(String activityEndTime) {
			this.activityEndTime = activityEndTime;
		}

		public void setActivityStartTime(String activityStartTime) {
			this.activityStartTime = activityStartTime;
		}

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}

		public void setAppHotImage(String appHotImage) {
			this.appHotImage = appHotImage;
		}

		public void setComment(List<String> comment) {
			this.comment = comment;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setItemData(List<GoodsItem> itemData) {
			this.itemData = itemData;
		}

		public void setItemType(String itemType) {
			this.itemType = itemType;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setShareTimes(String shareTimes) {
			this.shareTimes = shareTimes;
		}

		public void setSubjectId(String subjectId) {
			this.subjectId = subjectId;
		}

		@Override
		public String toString() {
			// Prints addTime before the two activity times, which does not follow the declaration
			// order.
			return "InnerData{" +
					"subjectId='" + subjectId + '\'' +
					", name='" + name + '\'' +
					", content='" + content + '\'' +
					", appHotImage='" + appHotImage + '\'' +
					", addTime='" + addTime + '\'' +
					", activityStartTime='" + activityStartTime + '\'' +
					", activityEndTime='" + activityEndTime + '\'' +
					", shareTimes='" + shareTimes + '\'' +
					", itemType='" + itemType + '\'' +
					", itemData=" + itemData +
					", comment=" + comment +
					'}';
		}
	}

}
