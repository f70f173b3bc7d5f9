package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseCourseBanner
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CourseBean
import com.selnelin.fdsh.entity.CourseCellBean
import com.selnelin.fdsh.entity.CourseContentBean
import com.selnelin.fdsh.entity.CourseGroupBean
import com.selnelin.fdsh.entity.CourseThumbBean
import com.selnelin.fdsh.entity.CourseTypeBean
import com.selnelin.fdsh.entity.MedalContainerBean
import com.selnelin.fdsh.entity.QuestionBean
import com.selnelin.fdsh.entity.SearchCourseHotHistory
import com.selnelin.fdsh.entity.SubmitAnswerResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 文件描述：云学堂-服务请求
 */
interface BusinessKtApi {

    /**
     * 获取学堂首页信息
     */
    @GET("College/index_msg")
    fun getIndexMessages(): Call<BaseList<CourseGroupBean>>?

    /**
     * 轮播
     */
    @GET("College/get_banner_list")
    fun getBannerList(): Call<BaseCourseBanner>?

    /**
     * 获取云学堂分类
     */
    @GET("College/get_nav_list")
    fun getNavList(): Call<BaseList<CourseCellBean>>?

    /**
     * 获取课程分类
     */
    @GET("College/get_classify")
    fun getClassify(@Query("type") type: String?): Call<BaseList<CourseTypeBean>>?

    /**
     * 按分类查
     */
    @GET("College/get_college_list")
    fun getCourseList(
        @Query("type") type: String?,
        @Query("classify_id") classify_id: String?,
        @Query("keyword") keyword: String?,
        @Query("min_id") min_id: String?
    ): Call<Base<List<CourseBean>>>?

    /**
     * 搜索
     */
    @GET("fdcollege/course_search")
    fun searchCourse(@Query("keyword") keyword: String?): Call<BaseList<CourseBean>>?

    /**
     * 热门搜索词
     */
    @GET("College/college_hot_words")
    fun getHotWords(): Call<BaseList<SearchCourseHotHistory>>?

    /**
     * 获得等级
     */
    @GET("College/get_medal_list")
    suspend fun getMedalList(): Base<MedalContainerBean>?

    /**
     * 课程详情
     */
    @GET("College/college_detail")
    fun getCollegeDetail(@Query("college_id") collegeId: String?): Call<Base<CourseContentBean>>?

    /**
     * 点赞
     */
    @GET("College/handle_like")
    fun likeCourse(@Query("college_id") collegeId: String?): Call<Base<CourseThumbBean>>?

    /**
     * 开始学习
     */
    @GET("College/to_learn")
    fun getLearnStatus(@Query("college_id") collegeId: String?): Call<Base<*>>?

    /**
     * 获取题目
     */
    @GET("College/get_problem")
    fun getProblems(@Query("college_id") collegeId: String?): Call<BaseList<QuestionBean>>?

    /**
     * 交卷、答题结束
     */
    @GET("College/to_answer")
    fun getAnswerResult(@Query("college_id") collegeId: String?): Call<Base<SubmitAnswerResult>>?

    /**
     * 按分类获取课程
     */
    @FormUrlEncoded
    @POST("fdcollege/course_classify")
    fun getCourseClassify(@Field("type") type: Int, @Field("classify_id") secondTypeId: Int): Call<BaseList<CourseBean>>?
}
