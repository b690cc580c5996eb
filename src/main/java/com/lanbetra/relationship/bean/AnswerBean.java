/*
 * Records one answer to a question as the question id, the chosen option id and the option text,
 * and toString renders it as JSON through fastjson.
 */
package com.lanbetra.relationship.bean;

import com.alibaba.fastjson.JSON;

public class AnswerBean {

    int question_id;


    int option_id;

    String option_content;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Leaves option_id at its default of 0, so only the question id and the text are set.
     */
    public AnswerBean(int question_id, String option_content) {
        this.question_id = question_id;
        this.option_content = option_content;
    }

    public AnswerBean(int question_id, int option_id, String option_content) {
        this.question_id = question_id;
        this.option_id = option_id;
        this.option_content = option_content;
    }

    public String getOption_content() {
        return option_content;
    }

    public int getOption_id() {
        return option_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setOption_content(String option_content) {
        this.option_content = option_content;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
