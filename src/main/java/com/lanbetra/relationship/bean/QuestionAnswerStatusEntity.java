/*
 * Holds the answer state of one question: an int answer status and question type, a game partner
 * flag, an IM group id, a question id kept as a String, and a VIP free flag, all read and written
 * unchanged through accessors. It overrides only toString, so instances compare by identity, and
 * it does not implement Serializable.
 */
package com.lanbetra.relationship.bean;

public class QuestionAnswerStatusEntity {
    private int answer_status;

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public String getQuestion_im_group_id() {
        return question_im_group_id;
    }

    public void setQuestion_im_group_id(String question_im_group_id) {
        this.question_im_group_id = question_im_group_id;
    }

    private int question_type;

    private boolean game_partner_status;

    private String question_im_group_id;

    /**
     * Kept as a String, unlike the Integer entries of PackQuestionEntity.question_ids, so matching
     * the two needs a parse or a String conversion.
     */
    private String question_id;

    private boolean vip_free;

    /**
     * Prints all six fields and wraps the Strings in single quotes, so a null question_id appears
     * as question_id='null'.
     */
    @Override
    public String toString() {
        return "QuestionAnswerStatusEntity{" +
                "answer_status=" + answer_status +
                ", game_partner_status=" + game_partner_status +
                ", question_type=" + question_type +
                ", question_im_group_id='" + question_im_group_id + '\'' +
                ", question_id='" + question_id + '\'' +
                ", vip_free=" + vip_free +
                '}';
    }


    public int getAnswer_status() {
        return answer_status;
    }

    public void setAnswer_status(int answer_status) {
        this.answer_status = answer_status;
    }

    public boolean isGame_partner_status() {
        return game_partner_status;
    }

    public void setGame_partner_status(boolean game_partner_status) {
        this.game_partner_status = game_partner_status;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public boolean isVip_free() {
        return vip_free;
    }

    public void setVip_free(boolean vip_free) {
        this.vip_free = vip_free;
    }
}
