/*
 * Describes one task inside a daily plan. The task carries numeric ids and codes along with two
 * optional payloads, a course and a question. Nothing in this class links the type code to which
 * payload is filled, so callers have to decide which one to read and check it for null.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class VipDailyTask implements Serializable {

    private int detail_id;
    /**
     * These int codes default to 0 and are not validated here, so their meanings live wherever
     * they are read.
     */
    private int type;
    private int question_id;
    private int course_id;
    private int question_type;

    private CourseInfo course;
    /**
     * The type is nested in HomeEntity. If this field is non-null when the object is serialized,
     * that type must also be serializable or writing fails.
     */
    private HomeEntity.QuestionAnswerEntity question;
    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public CourseInfo getCourse() {
        return course;
    }

    public void setCourse(CourseInfo course) {
        this.course = course;
    }
    public HomeEntity.QuestionAnswerEntity getQuestion() {
        return question;
    }

    public void setQuestion(HomeEntity.QuestionAnswerEntity question) {
        this.question = question;
    }
}
