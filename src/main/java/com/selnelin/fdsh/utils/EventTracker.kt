/*
 * Defines the string event keys used for analytics, grouped by screen prefix (mine, main, hot
 * list, find, common), and builds JSONObject parameter sets for them. buildParams and
 * buildParamsWithPosterType turn optional fields into a JSONObject that a caller can pass along
 * with one of these keys.
 */
package com.selnelin.fdsh.utils

import org.json.JSONObject

object EventTracker {
    const val FIND_CATEGORY = "find_category"

    const val TAB_MINE = "tab_mine"
    const val MINE_INCOME_BAR = "mine_income_bar"
    const val MINE_INVITE_TYPE = "mine_invite_type"
    const val MINE_BANNER = "mine_banner"
    const val MINE_SERVICE = "mine_service"
    const val MINE_TOOLS = "mine_tools"
    const val MINE_PRIVILEGE = "mine_privilege"
    const val MINE_FLOAT_BUTTON = "mine_float_button"

    const val COMMON_AD = "common_ad"
    const val COMMON_POPUP = "comon_popup"

    const val MAIN_TAB = "main_tab"
    const val MAIN_SEARCH_ENTRANCE = "main_search_entrance"
    const val MAIN_SEARCH_WORD = "main_search_word"
    const val MAIN_SEARCH_HOT_LIST = "main_search_hot_list"
    const val MAIN_BANNER = "main_banner"
    const val MAIN_ICON = "main_icon"
    const val MAIN_TALENT_SAY = "main_talent_say"
    const val MAIN_MID_BANNER = "main_mid_banner"
    const val MAIN_ACTIVITY_ZONE = "main_activity_zone"
    const val MAIN_FD_ZONE_FREE = "main_fd_zone_free"
    const val MAIN_FD_ZONE_TREASURE = "main_fd_zone_treasure"
    const val MAIN_FD_ZONE_SPIKE = "main_fd_zone_spike"
    const val MAIN_FD_ZONE_TIMELIMIT = "main_fd_zone_timelimit"
    const val MAIN_PROMOTE_ZONE_BANNER = "main_promote_zone_banner"
    const val MAIN_PROMOTE_ZONE = "main_promote_zone"
    const val MAIN_WORTH_BUY = "main_worth_buy"
    const val MAIN_DY_VIDEO = "main_dy_video"
    const val MAIN_PROD_RECOMMEND = "main_prod_recommend"
    const val MAIN_AD_RECOMMEND = "main_ad_recommend"
    const val MAIN_FLOAT_BUTTON = "main_float_button"

    const val TAB_HOT_LIST = "tab_hot_list"
    const val HOT_LIST_CATEGORY = "hot_list_category"
    const val HOT_LIST_CATEGORY_PROD = "hot_list_category_prod"

    const val TAB_FIND = "tab_find"
    const val FIND_FEATURED_BANNER = "find_featured_banner"

    @JvmStatic
    fun onEvent(event: String) {
    }

    @JvmStatic
    fun trackEvent(event: String, param: JSONObject) {
    }

    /**
     * Each argument is added only when it is non-null, so an omitted field is absent from the JSON
     * rather than stored as null. For example, buildParams(id = "7", category = "shoes") yields
     * {"id":"7","category":"shoes"}. Keys are snake_case, so prodType is written as prod_type.
     */
    @JvmStatic
    fun buildParams(
        id: String? = null,
        name: String? = null,
        prodType: String? = null,
        category: String? = null,
    ): JSONObject {
        // A new JSONObject is built on each call, so a caller can change the result without
        // affecting objects returned by other calls.
        return JSONObject().apply {
            if (id != null) put("id", id)
            if (name != null) put("name", name)
            if (prodType != null) put("prod_type", prodType)
            if (category != null) put("category", category)
        }
    }

    /**
     * Follows the same null-skipping rule as buildParams and adds an optional poster_type key. The
     * four shared keys are spelled the same way in both builders, so events built by either one
     * carry matching field names.
     */
    @JvmStatic
    fun buildParamsWithPosterType(
        id: String? = null,
        name: String? = null,
        prodType: String? = null,
        category: String? = null,
        posterType: String? = null,
    ): JSONObject {
        return JSONObject().apply {
            if (id != null) put("id", id)
            if (name != null) put("name", name)
            if (prodType != null) put("prod_type", prodType)
            if (category != null) put("category", category)
            if (posterType != null) put("poster_type", posterType)
        }
    }
}
