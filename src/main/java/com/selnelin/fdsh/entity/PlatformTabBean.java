package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;
import com.selnelin.fdsh.entity.platform.VIPActivityBean;

import java.util.List;

/**
 * Head of a platform channel (Kaola, Suning, vip): banners, activity banners and the category tabs.
 * Each list stays null when its key is missing.
 */
public class PlatformTabBean {
	private List<Function> banners;
	@SerializedName("activity_banners")
	private List<VIPActivityBean> activityBanners;
	private List<CategoriesBean> categories;

	public List<Function> getBanners() {
		return banners;
	}

	public List<VIPActivityBean> getActivityBanners() {
		return activityBanners;
	}

	public List<CategoriesBean> getCategories() {
		return categories;
	}

	public static class CategoriesBean {
		private String id;
		private String name;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
