/*
 * Retrofit service that loads topic questions and records a user's choice on one of them.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.EXPEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopicApi {
    @GET("api/topic_question")
    Observable<BaseResult<List<EXPEntity>>> getTopicQuestion();

    /**
     * Recording uses a GET with all five values as query parameters, and option_id is a string
     * rather than an int.
     */
    @GET("api/record_topic_question")
    Observable<BaseResult<Boolean>> recordTopicQuestion(@Query("question_id") int question_id ,
                                               @Query("option_id") String option_id ,
                                               @Query("action") int action ,
                                               @Query("question_type") int question_type ,
                                               @Query("plan_page") int plan_page);
}
