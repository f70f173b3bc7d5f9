/*
 * Groups the data for an invite-friend share: a list of image entries, a share-app descriptor, a
 * share text string and a video entry, each modelled by a nested static class. ImageListBean mixes
 * server-style string fields with two extra fields, a click flag and a byte array, that callers
 * set after construction. ShareappBean refers to Function.FunctionModel and also declares a nested
 * FunctionModelBean whose DataBean has no members. No field carries @SerializedName, so any
 * name-based JSON mapping uses the field names exactly as written, such as is_show and start_time.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class InviteFriendBean {

	/**
	 * Starts as null like every object field here, so callers iterating it must check for null
	 * first.
	 */
	private List<ImageListBean> list;
	private ShareappBean shareapp;
	private String shareword;
	private VideoBean video;

	public List<ImageListBean> getList() {
		return list;
	}

	public ShareappBean getShareapp() {
		return shareapp;
	}

	public String getShareword() {
		return shareword;
	}

	public VideoBean getVideo() {
		return video;
	}

	public void setList(List<ImageListBean> list) {
		this.list = list;
	}

	public void setShareapp(ShareappBean shareapp) {
		this.shareapp = shareapp;
	}

	public void setShareword(String shareword) {
		this.shareword = shareword;
	}

	public void setVideo(VideoBean video) {
		this.video = video;
	}

	/**
	 * One share image entry. end_time, is_show, sort, start_time and type are all strings, so a
	 * caller must parse them before any numeric or date comparison.
	 */
	public static class ImageListBean {

		private String end_time;
		private String image;
		private String is_show;
		private String sort;
		private String start_time;
		private String type;

		/**
		 * These two fields have no counterpart among the string fields above. The setter stores
		 * the given array reference and the getter returns that same reference, so a change made
		 * to the array through either side is seen by both.
		 */
		private boolean isClick;
		private byte[] bitmapArray;

		public byte[] getBitmapArray() {
			return bitmapArray;
		}

		public String getEnd_time() {
			return end_time;
		}

		public String getImage() {
			return image;
		}

		public String getIs_show() {
			return is_show;
		}

		public String getSort() {
			return sort;
		}

		public String getStart_time() {
			return start_time;
		}

		public String getType() {
			return type;
		}

		public boolean isClick() {
			return isClick;
		}

		public void setBitmapArray(byte[] bitmapArray) {
			this.bitmapArray = bitmapArray;
		}

		/**
		 * Takes click and writes the field isClick, and the matching getter is isClick(), so the
		 * accessor names do not follow the field name.
		 */
		public void setClick(boolean click) {
			isClick = click;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public void setSort(String sort) {
			this.sort = sort;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

		public void setType(String type) {
			this.type = type;
		}

	}

	/**
	 * Pairs a content string with a link string, both null until set.
	 */
	public static class VideoBean {

		private String content;
		private String link;

		public String getContent() {
			return content;
		}

		public String getLink() {
			return link;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setLink(String link) {
			this.link = link;
		}

	}

	public static class ShareappBean {

		private String functionCode;
		/**
		 * Typed as Function.FunctionModel, not as the nested FunctionModelBean declared below.
		 */
		private Function.FunctionModel functionModel;
		private String functionName;
		private String name;

		public String getFunctionCode() {
			return functionCode;
		}

		public Function.FunctionModel getFunctionModel() {
			return functionModel;
		}

		public String getFunctionName() {
			return functionName;
		}

		public String getName() {
			return name;
		}

		public void setFunctionCode(String functionCode) {
			this.functionCode = functionCode;
		}

		public void setFunctionModel(Function.FunctionModel functionModel) {
			this.functionModel = functionModel;
		}

		public void setFunctionName(String functionName) {
			this.functionName = functionName;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Holds content, keyword and title strings plus a DataBean. DataBean declares no members
		 * at all.
		 */
		public static class FunctionModelBean {

			private String content;
			private DataBean data;
			private String keyword;
			private String title;

			public String getContent() {
				return content;
			}

			public DataBean getData() {
				return data;
			}

			public String getKeyword() {
				return keyword;
			}

			public String getTitle() {
				return title;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setData(DataBean data) {
				this.data = data;
			}

			public void setKeyword(String keyword) {
				this.keyword = keyword;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public static class DataBean {
			}

		}
	}
}
