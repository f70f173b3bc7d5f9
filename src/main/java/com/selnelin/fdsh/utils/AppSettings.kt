package com.selnelin.fdsh.utils

import android.content.Context
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.helper.GsonHolder

/**
 * The app's saved settings and small states, kept in the MMKV store "settings_data"; objects
 * (the user, the clipboard rules...) are kept as JSON in "object_data", one per class.
 * Several names read and write the same setting: they are listed together.
 */
object AppSettings {

    private val store get() = MmkvStore.settingsStore
    private val objects get() = MmkvStore.objectStore

    private fun bool(key: String, def: Boolean) = store?.decodeBool(key, def) ?: def
    private fun putBool(key: String, value: Boolean) = store?.encode(key, value)
    private fun str(key: String, def: String = "") = store?.decodeString(key, def) ?: def
    private fun putStr(key: String, value: String?) = store?.encode(key, value ?: "")
    private fun int(key: String, def: Int) = store?.decodeInt(key, def) ?: def
    private fun putInt(key: String, value: Int) = store?.encode(key, value)
    private fun long(key: String) = store?.decodeLong(key, 0L) ?: 0L
    private fun putLong(key: String, value: Long) = store?.encode(key, value)

    // ---- objects ----

    @JvmStatic
    fun <T> getObject(clazz: Class<T>): T? {
        val json = objects?.decodeString(clazz.name, null) ?: return null
        return try {
            GsonHolder.getGson().fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> load(clazz: Class<T>): T? = getObject(clazz)

    @JvmStatic
    fun <T> getConfig(clazz: Class<T>): T? = getObject(clazz)

    /**
     * A null value removes the saved object.
     */
    @JvmStatic
    fun <T> saveObject(value: T?, clazz: Class<T>) {
        if (value == null) objects?.removeValueForKey(clazz.name)
        else objects?.encode(clazz.name, GsonHolder.getGson().toJson(value))
    }

    @JvmStatic
    fun <T> putObject(value: T?, clazz: Class<T>) = saveObject(value, clazz)

    // ---- start: guide, agreement, server switches ----

    @JvmStatic fun isGuideNeeded() = bool("show_guide", true)
    @JvmStatic fun setShowGuide(show: Boolean) = putBool("show_guide", show)
    @JvmStatic fun setFirstLaunch(first: Boolean) = putBool("show_guide", first)

    @JvmStatic fun isAgreementAccepted() = bool("agreement_accepted", false)
    /** Also where SDKInitFlagProvider answers from (SharedPreferences string_data). */
    @JvmStatic fun setAgreementAccepted(accepted: Boolean) {
        putBool("agreement_accepted", accepted)
        BasicApp.getContext().getSharedPreferences("string_data", Context.MODE_PRIVATE).edit().putBoolean("string_show_agreement", accepted).apply()
    }

    @JvmStatic fun isVideoPlayable() = bool("guide_video", true)

    /** The Beizi splash ad switch of the app_splash reply. */
    @JvmStatic fun isBeiziAdEnabled() = bool("ad_switch", false)
    @JvmStatic fun setAdSwitch(on: Boolean) = putBool("ad_switch", on)

    /** The slider check before an SMS is sent. */
    @JvmStatic fun isSliderVerifyEnabled() = bool("verify_switch", false)
    @JvmStatic fun needSliderVerify() = isSliderVerifyEnabled()
    @JvmStatic fun setVerifySwitch(on: Boolean) = putBool("verify_switch", on)

    @JvmStatic fun getBackupUrl() = str("bak_url")
    @JvmStatic fun setBackupUrl(url: String?) = putStr("bak_url", url)
    @JvmStatic fun saveBakUrl(url: String?) = putStr("bak_url", url)

    /** The version code the user chose to skip. */
    @JvmStatic fun getSavedVersion() = int("skip_version", 0)
    @JvmStatic fun saveSkipVersion(version: Int) = putInt("skip_version", version)

    /** The splash ad (its JSON) and the tab bar last saved to files, to tell a new one. */
    @JvmStatic fun getSplashSignature() = str("splash_signature")
    @JvmStatic fun getSplashAd() = getSplashSignature()
    @JvmStatic fun saveSplashSignature(signature: String?) = putStr("splash_signature", signature)
    @JvmStatic fun getTabSignature() = str("tab_signature")
    @JvmStatic fun saveTabSignature(signature: String?) = putStr("tab_signature", signature)

    // ---- account ----

    @JvmStatic fun setLoginState(loggedIn: Boolean) = putBool("login_state", loggedIn)

    /** The last phone number logged in with. */
    @JvmStatic fun getLastPhone() = str("last_phone")
    @JvmStatic fun getSavedPhone() = getLastPhone()
    @JvmStatic fun setLastPhone(phone: String?) = putStr("last_phone", phone)
    @JvmStatic fun setPhone(phone: String?) = putStr("last_phone", phone)
    @JvmStatic fun savePhone(phone: String?) = putStr("last_phone", phone)

    /** The PDD Jinbao pati sent with every request. */
    @JvmStatic fun getToken() = str("jinbao_pati")
    @JvmStatic fun saveJinbaoPati(pati: String?) = putStr("jinbao_pati", pati)
    @JvmStatic fun saveToken(token: String?) = putStr("jinbao_pati", token)

    /** The WeChat token as "time FDSH openId FDSH accessToken". */
    @JvmStatic fun getWxOpenId() = str("wx_token", "0FDSH0FDSH0")
    @JvmStatic fun getWxTokenInfo() = getWxOpenId()
    @JvmStatic fun getAuthInfo() = getWxOpenId()
    @JvmStatic fun setWxOpenId(value: String?) = putStr("wx_token", value)
    @JvmStatic fun setWxTokenInfo(value: String?) = putStr("wx_token", value)
    @JvmStatic fun saveAuthInfo(value: String?) = putStr("wx_token", value)

    /** The last WeChat auth code handled, so one code is used once. */
    @JvmStatic fun getWxAuthCode() = str("wx_auth_code")
    @JvmStatic fun getLastAuthCode() = getWxAuthCode()
    @JvmStatic fun setWxAuthCode(code: String?) = putStr("wx_auth_code", code)
    @JvmStatic fun saveLastAuthCode(code: String?) = putStr("wx_auth_code", code)

    /** Which screen asked for the WeChat auth whose result is broadcast. */
    @JvmStatic fun getWxAuthFrom() = str("wx_auth_from")
    @JvmStatic fun getWxAuthSource() = getWxAuthFrom()
    @JvmStatic fun getWxAuthType() = getWxAuthFrom()
    @JvmStatic fun getPendingAction() = getWxAuthFrom()
    @JvmStatic fun setWxAuthFrom(from: String?) = putStr("wx_auth_from", from)
    @JvmStatic fun setWxAuthSource(from: String?) = putStr("wx_auth_from", from)
    @JvmStatic fun setWxAuthType(from: String?) = putStr("wx_auth_from", from)
    @JvmStatic fun setWxAuthAction(from: String?) = putStr("wx_auth_from", from)
    @JvmStatic fun setPendingAction(from: String?) = putStr("wx_auth_from", from)

    @JvmStatic fun savePersonalRecommend(on: Boolean) = putBool("personal_recommend", on)

    // ---- push and messages ----

    @JvmStatic fun isSignInTipsEnabled() = bool("sign_in_tips", true)
    @JvmStatic fun setSignInTipsEnabled(on: Boolean) = putBool("sign_in_tips", on)

    /** Income push messages (JPush tag). */
    @JvmStatic fun isIncomePushEnabled() = bool("income_push", true)
    @JvmStatic fun isIncomeTipsEnabled() = isIncomePushEnabled()
    @JvmStatic fun isIncomeTagEnabled() = isIncomePushEnabled()
    @JvmStatic fun isIncomeNotifyEnabled() = isIncomePushEnabled()
    @JvmStatic fun hasIncome() = isIncomePushEnabled()
    @JvmStatic fun saveIncomeTagEnabled(on: Boolean) = putBool("income_push", on)

    /** Team push messages (JPush tag). */
    @JvmStatic fun isTeamPushEnabled() = bool("team_push", true)
    @JvmStatic fun isTeamTipsEnabled() = isTeamPushEnabled()
    @JvmStatic fun isTeamTagEnabled() = isTeamPushEnabled()
    @JvmStatic fun isTeamNotifyEnabled() = isTeamPushEnabled()
    @JvmStatic fun hasTeam() = isTeamPushEnabled()
    @JvmStatic fun saveTeamTagEnabled(on: Boolean) = putBool("team_push", on)

    @JvmStatic fun isBadgeEnabled() = bool("badge", true)
    @JvmStatic fun saveBadgeEnabled(on: Boolean) = putBool("badge", on)

    @JvmStatic fun isSoundEnabled() = bool("sound", true)
    @JvmStatic fun isLoginSoundEnabled() = isSoundEnabled()
    @JvmStatic fun setSoundEnabled(on: Boolean) = putBool("sound", on)

    /** Whether the JPush tags were set for this install. */
    @JvmStatic fun isPushTagsSet() = bool("push_tags", false)
    @JvmStatic fun setJPushInited(set: Boolean) = putBool("push_tags", set)
    @JvmStatic fun setJPushTagsInitialized(set: Boolean) = putBool("push_tags", set)

    /** How often the "turn on notifications" tip was shown. */
    @JvmStatic fun getDismissCount() = int("notify_tips_count", 0)
    @JvmStatic fun getNotificationTipsCount() = getDismissCount()
    @JvmStatic fun setDismissCount(count: Int) = putInt("notify_tips_count", count)

    @JvmStatic fun setPopupShowing(showing: Boolean) = putBool("popup_showing", showing)
    @JvmStatic fun getLastPopupCleanTime() = long("popup_clean_time")
    @JvmStatic fun setLastPopupCleanTime(time: Long) = putLong("popup_clean_time", time)

    // ---- clipboard recognition ----

    /** Reading the clipboard to recognise goods titles. */
    @JvmStatic fun isCheckTitleEnabled() = bool("check_title", true)
    @JvmStatic fun isClipboardReadEnabled() = isCheckTitleEnabled()
    @JvmStatic fun isClipboardCheckEnabled() = isCheckTitleEnabled()
    @JvmStatic fun isRuleMatchEnabled() = isCheckTitleEnabled()

    /** The text the app itself last copied, so it is not recognised again. */
    @JvmStatic fun getLastClipText() = str("last_copy_text")
    @JvmStatic fun getLastClipboardText() = getLastClipText()
    @JvmStatic fun saveCopiedText(text: String?) = putStr("last_copy_text", text)

    // ---- leaving the app ----

    /** "Don't ask again" of the leave-app confirmation, per jump_key_*. */
    @JvmStatic fun isJumpNoRemind(key: String) = bool(key, false)
    @JvmStatic fun loadJumpAgreed(key: String) = isJumpNoRemind(key)
    @JvmStatic fun isJumpConfirmed(key: String) = isJumpNoRemind(key)
    @JvmStatic fun isJumpAllowed(key: String) = isJumpNoRemind(key)
    @JvmStatic fun hasJumpTipShown(key: String) = isJumpNoRemind(key)
    @JvmStatic fun getBoolean(key: String) = isJumpNoRemind(key)
    @JvmStatic fun isEnabled(key: String) = isJumpNoRemind(key)
    @JvmStatic fun saveJumpAgreed(key: String, agreed: Boolean) = putBool(key, agreed)

    /** Open Taobao with a plain VIEW intent instead of the SDK. */
    @JvmStatic fun isSystemJumpEnabled() = bool("system_jump", false)
    @JvmStatic fun useSystemJump() = isSystemJumpEnabled()

    @JvmStatic fun setSkipConfirm(skip: Boolean) = putBool("jd_skip_confirm", skip)

    /** The JD Plus price comparison tip, until "don't remind". */
    @JvmStatic fun isJdPlusTipNoRemind() = bool("jd_plus_tip", false)
    @JvmStatic fun isJdPlusTipShown() = isJdPlusTipNoRemind()
    @JvmStatic fun setJdPlusTipNoRemind(on: Boolean) = putBool("jd_plus_tip", on)
    @JvmStatic fun setJdPlusTipShown(on: Boolean) = putBool("jd_plus_tip", on)

    // ---- sharing ----

    /** The share picture style; -1 while none is chosen. */
    @JvmStatic fun getShareStyle() = int("share_style", -1)
    @JvmStatic fun getStyleType() = getShareStyle()
    @JvmStatic fun hasStyleSaved() = getShareStyle() != -1
    @JvmStatic fun setShareStyle(style: Int) = putInt("share_style", style)

    /** user_share_type of the buy link: "1" writes the short title copy. */
    @JvmStatic
    var writingType: String
        get() = str("share_writing", "1")
        set(value) {
            putStr("share_writing", value)
        }

    @JvmStatic fun getPid() = writingType

    /** show_estimate of the buy link: "1" shows the estimated earning. */
    @JvmStatic
    var earnType: String
        get() = str("share_earn", "1")
        set(value) {
            putStr("share_earn", value)
        }

    @JvmStatic fun getSiteId() = earnType
    @JvmStatic fun getMasterId() = earnType
    @JvmStatic fun getEarnFlag() = earnType
    @JvmStatic fun getEarnSwitch() = earnType
    @JvmStatic fun saveEarnFlag(flag: String) { earnType = flag }

    /** show of the buy link: "1" adds the invite code. */
    @JvmStatic
    var showType: String
        get() = str("share_invite", "1")
        set(value) {
            putStr("share_invite", value)
        }

    @JvmStatic fun getParentId() = showType
    @JvmStatic fun getUserId() = showType
    @JvmStatic fun getUserToken() = showType
    @JvmStatic fun getLinkParam() = showType
    @JvmStatic fun getBuyLinkParam() = showType
    @JvmStatic fun getInviteFlag() = showType
    @JvmStatic fun getInviteSwitch() = showType
    @JvmStatic fun getShareWithInvite() = showType == "1"
    @JvmStatic fun saveInviteFlag(flag: String) { showType = flag }
    @JvmStatic fun setInviteSwitch(flag: String) { showType = flag }

    /** Share as a Taobao word ("0") or as a link ("1"). */
    @JvmStatic fun getLinkType() = str("share_link_type", "0")
    @JvmStatic fun saveLinkType(type: String?) = putStr("share_link_type", type)

    /** Which copy goes with a share ("1" or "2"). */
    @JvmStatic fun getShareType() = str("share_copy_type", "1")
    @JvmStatic fun saveShareType(type: String?) = putStr("share_copy_type", type)

    @JvmStatic fun getAppShareFlag() = str("share_app", "1")
    @JvmStatic fun saveShareFlag(flag: String?) = putStr("share_app", flag)
    @JvmStatic fun getMomentsFlag() = bool("share_moments", true)
    @JvmStatic fun setMomentsFlag(on: Boolean) = putBool("share_moments", on)
    @JvmStatic fun getTbFlag() = bool("share_tb", true)
    @JvmStatic fun setTbFlag(on: Boolean) = putBool("share_tb", on)

    /** The share copy also goes into WeChat's description field. */
    @JvmStatic fun isDescriptionEnabled() = bool("share_description", true)

    /** The tail text added under shared copy. */
    @JvmStatic fun getTail() = str("share_tail")
    @JvmStatic fun getTailText() = getTail()
    @JvmStatic fun getExtraText() = getTail()
    @JvmStatic fun setTail(tail: String?) = putStr("share_tail", tail)

    /** The keyword a web page last asked to share or search. */
    @JvmStatic fun getShareKeyword() = str("share_keyword")
    @JvmStatic fun saveKeyword(keyword: String?) = putStr("share_keyword", keyword)
    @JvmStatic fun openSearch(keyword: String?) = putStr("share_keyword", keyword)

    // ---- guides and buttons of single screens ----

    @JvmStatic fun isGuideShown() = bool("guide_daily", false)
    @JvmStatic fun setGuideShown(shown: Boolean) = putBool("guide_daily", shown)
    @JvmStatic fun isGuideEnabled() = bool("guide_jitter", true)
    @JvmStatic fun setGuideEnabled(on: Boolean) = putBool("guide_jitter", on)
    @JvmStatic fun setGuideDismissed(dismissed: Boolean) = putBool("guide_share_set", dismissed)
    @JvmStatic fun isFloatButtonVisible() = bool("float_school", true)
    @JvmStatic fun setFloatButtonVisible(on: Boolean) = putBool("float_school", on)
    @JvmStatic fun isShowFloatButton() = bool("float_mine", true)
    @JvmStatic fun setShowFloatButton(on: Boolean) = putBool("float_mine", on)

    // ---- cache and permissions ----

    @JvmStatic fun isAutoClearEnabled() = bool("auto_clear", false)
    @JvmStatic fun isAutoCleanCache() = isAutoClearEnabled()
    @JvmStatic fun setAutoClear(on: Boolean) = putBool("auto_clear", on)
    @JvmStatic fun getLastCleanCacheTime() = long("clean_cache_time")
    @JvmStatic fun setLastCleanCacheTime(time: Long) = putLong("clean_cache_time", time)

    /** Clears the app cache now (as the automatic clearing does). */
    @JvmStatic fun applyAutoClear() = CacheCleaner.clean()

    /** The permissions already asked for, as JSON. */
    @JvmStatic fun getRequestedPermissionsJson() = str("requested_permissions")
    @JvmStatic fun setRequestedPermissionsJson(json: String?) = putStr("requested_permissions", json)
}
