/*
 * Holds the subject list Gson reads from the find-page reply. Each InnerData keeps every field as
 * text, and SerializedName maps the reply's snake_case keys onto camelCase fields. data stays null
 * when the reply has no data key.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The find-page subjects. An InnerData travels to SpecialDetailActivity as a Serializable extra.
 */
public class ItemFindSpecial {
	private List<InnerData> data;

	public List<InnerData> getData() {
		return data;
	}

	/**
	 * Declares no serialVersionUID, so Java derives one from the class shape, and adding or
	 * removing a field changes it. Every field is a String, so the whole object serializes.
	 */
	public static class InnerData implements Serializable {
		private String id;
		private String name;
		private String content;
		private String image;
		@SerializedName("app_image")
		private String appImage;
		@SerializedName("app_review")
		private String appReview;
		@SerializedName("share_times")
		private String shareTimes;
		/**
		 * Seconds, as text.
		 */
		@SerializedName("activity_start_time")
		private String activityStartTime;
		@SerializedName("activity_end_time")
		private String activityEndTime;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getContent() {
			return content;
		}

		public String getImage() {
			return image;
		}

		public String getAppImage() {
			return appImage;
		}

		public String getAppReview() {
			return appReview;
		}

		public String getShareTimes() {
			return shareTimes;
		}

		public String getActivityStartTime() {
			return activityStartTime;
		}

		public String getActivityEndTime() {
			return activityEndTime;
		}
	}
}
