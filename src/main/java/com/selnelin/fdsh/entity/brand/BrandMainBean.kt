/*
 * Groups a brand main page's tabs, banners, nav entries and coupons, each defaulting to a fresh
 * empty mutable list.
 */
package com.selnelin.fdsh.entity.brand

data class BrandMainBean(var tabs:MutableList<BrandMainTabBean>?= ArrayList(),
                           var banner:MutableList<BrandMainBannerBean>?= ArrayList(),
                           var nav:MutableList<BrandMainTabBean>?= ArrayList(),
                           var coupon:MutableList<BrandMainCouponChildBean>? = ArrayList())
