/*
 * Holds one question pack record as plain mutable state, read and written through paired accessors
 * that do no validation, so any int or null String is kept as given. Value equality and hashing
 * cover eighteen fields: ints are compared by value, and Strings and Lists by their own equals.
 * game_partner_status, question_im_group_id and vip_free take no part in either. Instances can sit
 * in hash-based collections, but changing a compared field, or a list held by reference, after
 * insertion changes the hash the collection filed the object under.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, every field value must be serializable at runtime. The two
 * List fields declare only the List interface, so whatever list implementation is assigned must
 * itself be serializable, or writing the object throws NotSerializableException.
 */
public class PackQuestionEntity implements Serializable {

    private int id;

    private int type_id;

	private String target_desc;

    private int status;

    // 排序
    private int sequence;

    private int is_free;

    private int is_show;

    private int is_new;

	private int question_type;

    private int question_num;

    private int answer_status;

    /**
     * This flag, question_im_group_id and vip_free are not read by equals or hashCode, so two
     * packs that differ only in these three values compare equal and hash alike.
     */
    private boolean game_partner_status;

    private String question_im_group_id;

    private boolean vip_free;

    /**
     * Compared with List.equals, so order counts: [1, 2] and [2, 1] make two packs unequal, and a
     * null list matches only another null list.
     */
    private List<Integer> question_ids;

    private String title;
    private String subtitle;
    private String describe;

    private String image;
	/**
	 * Held by reference, so editing the list after setGroup_image also changes this object's
	 * equality and hash.
	 */
	private List<String> group_image;
    private String tips;

    /**
     * Returns false for null or for any object that is not a PackQuestionEntity, while subclasses
     * pass the instanceof test. The ten int fields are checked first, then the six Strings and two
     * lists, each with a null-safe test in which null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackQuestionEntity)) return false;

        PackQuestionEntity that = (PackQuestionEntity) o;

        if (getId() != that.getId()) return false;
        if (getType_id() != that.getType_id()) return false;
        if (getStatus() != that.getStatus()) return false;
        if (getSequence() != that.getSequence()) return false;
        if (getIs_free() != that.getIs_free()) return false;
        if (getIs_show() != that.getIs_show()) return false;
        if (getIs_new() != that.getIs_new()) return false;
        if (getQuestion_type() != that.getQuestion_type()) return false;
        if (getQuestion_num() != that.getQuestion_num()) return false;
        if (answer_status != that.answer_status) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getDescribe() != null ? !getDescribe().equals(that.getDescribe()) : that.getDescribe() != null)
            return false;
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        if (getTips() != null ? !getTips().equals(that.getTips()) : that.getTips() != null)
            return false;
        if (getTarget_desc() != null ? !getTarget_desc().equals(that.getTarget_desc()) : that.getTarget_desc() != null)
            return false;
	    if (getQuestion_ids() != null ? !getQuestion_ids ().equals(that.getQuestion_ids ()) : that.getQuestion_ids () != null)
		    return false;
	    return getGroup_image() != null ? getGroup_image().equals(that.getGroup_image()) : that.getGroup_image() == null;

    }

    /**
     * Folds the same eighteen fields as equals with the multiply-by-31 scheme, so equal objects
     * always hash equally, and a null reference adds 0. For id 1 and type_id 2, the running value
     * after the second step is 31 * 1 + 2 = 33. Later steps overflow and wrap silently in int
     * arithmetic, which does not harm hashing. Any field added to equals has to be added here as
     * well.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + getType_id();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getDescribe() != null ? getDescribe().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getTips() != null ? getTips().hashCode() : 0);
        result = 31 * result + (getTarget_desc() != null ? getTarget_desc().hashCode() : 0);
	    result = 31 * result + (getQuestion_ids() != null ? getQuestion_ids().hashCode() : 0);
        result = 31 * result + getStatus();
        result = 31 * result + getSequence();
        result = 31 * result + getIs_free();
        result = 31 * result + getIs_show();
        result = 31 * result + getIs_new();
        result = 31 * result + getQuestion_type();
        result = 31 * result + getQuestion_num();
	    result = 31 * result + answer_status;
	    result = 31 * result + (getGroup_image() != null ? getGroup_image().hashCode() : 0);
	    return result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
	    return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

	public List<String> getGroup_image() {
		return group_image;
	}

	public void setGroup_image(List<String> group_image) {
		this.group_image = group_image;
	}

	public String getTips() {
		return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTarget_desc() {
        return target_desc;
    }

    public void setTarget_desc(String target_desc) {
        this.target_desc = target_desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public int getAnswer_status() {
        return answer_status;
    }

    /**
     * Returns the same raw int as getAnswer_status; no conversion to a boolean is done.
     */
    public int isAnswer_status() {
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

    public String getQuestion_im_group_id() {
        return question_im_group_id;
    }

    public void setQuestion_im_group_id(String question_im_group_id) {
        this.question_im_group_id = question_im_group_id;
    }

	public boolean isVip_free() {
		return vip_free;
	}

	public void setVip_free(boolean vip_free) {
		this.vip_free = vip_free;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that modifies it changes this
	 * entity's equality and hash.
	 */
	public List<Integer> getQuestion_ids() {
		return question_ids;
	}

	/**
	 * Keeps the caller's list reference as is; null is accepted and in equals matches only another
	 * null list.
	 */
	public void setQuestion_ids(List<Integer> question_ids) {
		this.question_ids = question_ids;
	}
}
