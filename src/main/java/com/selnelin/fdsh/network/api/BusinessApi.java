/*
 * Declares the Retrofit endpoints for the course section: course lists by classification and paged
 * lists, course detail, banners, navigation, classifications, search and hot words, quiz questions
 * and answer submission, likes, learning and index messages, and medals. Each method yields a
 * Retrofit Call that sends nothing until the caller executes or enqueues it, and the response body
 * is converted into the Base, BaseList or BaseCourseBanner type in its signature. Every path here
 * is relative, so it resolves against the base URL of whichever Retrofit instance creates this
 * interface.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseCourseBanner;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.CourseCellBean;
import com.selnelin.fdsh.entity.CourseContentBean;
import com.selnelin.fdsh.entity.CourseGroupBean;
import com.selnelin.fdsh.entity.CourseThumbBean;
import com.selnelin.fdsh.entity.CourseTypeBean;
import com.selnelin.fdsh.entity.MedalContainerBean;
import com.selnelin.fdsh.entity.QuestionBean;
import com.selnelin.fdsh.entity.SearchCourseHotHistory;
import com.selnelin.fdsh.entity.SubmitAnswerResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BusinessApi {
    /**
     * Both fields are primitive ints, so they are always written into the form body; a caller
     * cannot omit them, and zero is sent as 0.
     */
    @FormUrlEncoded
    @POST("fdcollege/course_classify")
    Call<BaseList<CourseBean>> getCourseListByClassify(@Field("type") int type, @Field("classify_id") int classifyId);

    @GET("College/get_nav_list")
    Call<BaseList<CourseCellBean>> getNavList();

    @GET("College/college_detail")
    Call<Base<CourseContentBean>> getCourseDetail(@Query("college_id") String serialId);

    /**
     * All four queries are Strings, and Retrofit leaves a query parameter out of the URL when its
     * value is null, so a caller can drop any filter, including min_id, by passing null.
     */
    @GET("College/get_college_list")
    Call<Base<List<CourseBean>>> getCollegeList(@Query("type") String type,
                                                @Query("classify_id") String classifyId,
                                                @Query("keyword") String keyword,
                                                @Query("min_id") String min_id);

    @GET("College/get_banner_list")
    Call<BaseCourseBanner> getBannerList();

    @GET("fdcollege/course_search")
    Call<BaseList<CourseBean>> searchCourse(@Query("keyword") String keyword);

    @GET("College/get_classify")
    Call<BaseList<CourseTypeBean>> getCourseClassify(@Query("type") String type);

    @GET("College/get_problem")
    Call<BaseList<QuestionBean>> getProblemList(@Query("college_id") String college_id);

    /**
     * The request carries only college_id as a query parameter; no answer content is part of it.
     */
    @GET("College/to_answer")
    Call<Base<SubmitAnswerResult>> submitAnswer(@Query("college_id") String college_id);

    @GET("College/college_hot_words")
    Call<BaseList<SearchCourseHotHistory>> getHotSearchWords();

    @GET("College/handle_like")
    Call<Base<CourseThumbBean>> likeCourse(@Query("college_id") String college_id);

    /**
     * Declared with the raw Base type, so no payload type is fixed for this response.
     */
    @GET("College/to_learn")
    Call<Base> learnCourse(@Query("college_id") String college_id);

    @GET("College/index_msg")
    Call<BaseList<CourseGroupBean>> getIndexMessages();

    @GET("College/get_medal_list")
    Call<Base<MedalContainerBean>> getMedalList();
}
