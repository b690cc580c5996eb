/*
 * Retrofit service for the app's core content: the home index, question details and answers,
 * question packs, search, talk lists, the explore feed, listening logs, image upload and event
 * records. Each method returns an RxJava Observable of a BaseResult, and its data type tells the
 * converter how to parse the response.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.bean.BasePageResult;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.Config;
import com.lanbetra.relationship.bean.ExploreEntity;
import com.lanbetra.relationship.bean.HomeEntity;
import com.lanbetra.relationship.bean.MarkTypeBean;
import com.lanbetra.relationship.bean.PackQuestionDetailEntity;
import com.lanbetra.relationship.bean.PackQuestionEntity;
import com.lanbetra.relationship.bean.QuestionAnswerStatusEntity;
import com.lanbetra.relationship.bean.QuestionDetailEntity;
import com.lanbetra.relationship.bean.QuestionDetailPageEntity;
import com.lanbetra.relationship.bean.SearchKeyWord;
import com.lanbetra.relationship.bean.TopicDialogueEntity;
import com.lanbetra.relationship.bean.VipPlan;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RelationshipApi {

    @GET("api/get_index")
    Observable<BaseResult<List<HomeEntity>>> getIndex();

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @GET("/api/get_program_info")
    Observable<BaseResult<VipPlan>> getProgramInfo(@Query("plan_id") int type);

    /**
     * The same endpoint is declared three times with different data types, so callers choose how
     * the response is parsed: plain detail, detail page or pack detail.
     */
    @GET("api/get_question_details")
    Observable<BaseResult<QuestionDetailEntity>> getQuestionDetail(@Query("question_type") int question_type, @Query("id") int id);

    @GET("api/get_question_details")
    Observable<BaseResult<QuestionDetailPageEntity>> getQuestionDetailPage(@Query("question_type") int question_type, @Query("id") int id);

    @GET("api/get_question_details")
    Observable<BaseResult<PackQuestionDetailEntity>> getPackQuestionDetail(@Query("question_type") int question_type, @Query("id") int id);

    @GET("api/get_pack_list")
    Observable<BaseResult<List<PackQuestionEntity>>> getPackList();

    /**
     * Retrofit URL-encodes key_words, and a null value leaves the parameter out.
     */
    @GET("api/search_question")
    Observable<BaseResult<List<TopicDialogueEntity>>> searchQuestion(@Query("key_words") String key_words);


    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded POST body instead of
     * as query parameters.
     */
    @FormUrlEncoded
    @POST("api/del_event")
    Observable<BaseResult<Integer>> deleteEvent(@Field("id") int id);

    /**
     * All three selectors are required ints, so every request carries search_type, search_id and
     * answer_type.
     */
    @GET("api/get_question_list")
    Observable<BaseResult<List<TopicDialogueEntity>>> getQuestionList(@Query("search_type") int search_type, @Query("search_id") int search_id,
                                                             @Query("answer_type") int answer_type);

    @GET("api/hot_question")
    Observable<BaseResult<List<SearchKeyWord>>> getHotQuestions();

    /**
     * The guessed answer travels as a single string field, together with the question type and id.
     */
    @FormUrlEncoded
    @POST("api/add_guess_answer")
    Observable<BaseResult<QuestionDetailPageEntity>> addGuessAnswer(@Field("data") String data,
                                                           @Field("question_type") int question_type, @Field("question_id") int question_id);

    /**
     * Paged list: page and page_size go as query parameters, for example page=2&page_size=20, and
     * the result wraps the items in BasePageResult.
     */
    @GET("api/get_talk_list")
    Observable<BaseResult<BasePageResult<TopicDialogueEntity>>> getTalkList(@Query("page") int page, @Query("page_size") int page_size);

    @FormUrlEncoded
    @POST("api/add_answer")
    Observable<BaseResult<QuestionDetailEntity>> addAnswer(@Field("data") String data,
                                                  @Field("question_type") int question_type, @Field("question_id") int question_id);

    @GET("api/get_answer_result")
    Observable<BaseResult<QuestionDetailPageEntity>> getAnswerResult(@Query("question_type") int question_type, @Query("id") int id);

    @GET("api/get_explore")
    Observable<BaseResult<List<ExploreEntity>>> getExplore();

    /**
     * Four int fields are posted as a form; the result only reports a boolean.
     */
    @FormUrlEncoded
    @POST("api/post_listen_log")
    Observable<BaseResult<Boolean>> postListenLog(@Field("course_id") int course_id,
                                         @Field("status") int status,
                                         @Field("program_id") int program_id,
                                         @Field("detail_id") int detail_id);


    /**
     * Multipart upload of one part built by the caller, such as an image file; the data comes back
     * as a string.
     */
    @POST("api/put_image")
    @Multipart
    Observable<BaseResult<String>> putImage(@Part MultipartBody.Part part);

    @GET("api/get_event_type")
    Observable<BaseResult<List<MarkTypeBean>>> getEventTypes();

    /**
     * Editing targets an existing event by id, while adding sends its event type instead; both
     * post the title and time as strings.
     */
    @FormUrlEncoded
    @POST("api/edit_event")
    Observable<BaseResult<Integer>> editEvent(@Field("id") int id,@Field("event_title") String title,@Field("event_time") String time);

    @FormUrlEncoded
    @POST("api/add_event")
    Observable<BaseResult<Integer>> addEvent(@Field("event_type") int event_type,@Field("event_title") String title,@Field("event_time") String time);

    @GET("api/get_question_answer_status")
    Observable<BaseResult<QuestionAnswerStatusEntity>> getQuestionAnswerStatus(@Query("question_type") int question_type, @Query("id") int id);

    @GET("api/app_config")
    Observable<BaseResult<Config>> getAppConfig();

    /**
     * Returns only a boolean for the given plan_id.
     */
    @GET("api/get_join_plan")
    Observable<BaseResult<Boolean>> getJoinPlan(@Query("plan_id")int id);


}
