/*
 * Carries one notice's settings and defines value equality over them. equals and hashCode both
 * first defer to CommonBuriedPointEntity and then use the same six notice fields, so two tips that
 * compare equal also hash alike, as hash-based collections require. isShowNotice turns the integer
 * status into the one flag callers test.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class NoticeTip extends CommonBuriedPointEntity implements Serializable {

    private String notice_bubble;
    private int    notice_frequency;
    private String notice_id;
    private int    notice_status;
    private String notice_title;
    private int    notice_type;

    /**
     * Returns false for null or non-NoticeTip arguments, then for differing superclass state, then
     * compares the three ints and finally the three Strings; two nulls count as equal, but one
     * null against a value does not.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NoticeTip)) return false;
        if (!super.equals(object))
            return false;
        NoticeTip that = (NoticeTip) object;
        if (this.getNotice_type() != that.getNotice_type()) return false;
        if (this.getNotice_status() != that.getNotice_status()) return false;
        if (this.getNotice_frequency() != that.getNotice_frequency()) return false;
        if (this.getNotice_id() != null ? !this.getNotice_id().equals(that.getNotice_id())
                : that.getNotice_id() != null) {
            return false;
        }
        if (this.getNotice_bubble() != null ? !this.getNotice_bubble().equals(that.getNotice_bubble())
                : that.getNotice_bubble() != null) {
            return false;
        }
        // This last check is inverted relative to the two before it: a matching title returns
        // true, and a mismatch falls through to false.
        if (this.getNotice_title() != null ? this.getNotice_title().equals(that.getNotice_title())
                : that.getNotice_title() == null) {
            return true;
        }
        return false;
    }

    public String getNotice_bubble() {
        return this.notice_bubble;
    }

    public int getNotice_frequency() {
        return this.notice_frequency;
    }

    public String getNotice_id() {
        return this.notice_id;
    }

    public int getNotice_status() {
        return this.notice_status;
    }

    public String getNotice_title() {
        return this.notice_title;
    }

    public int getNotice_type() {
        return this.notice_type;
    }

    /**
     * Folds the superclass hash and the fields in the order id, type, bubble, status, title,
     * frequency, multiplying by 31 before each add, and int overflow wraps silently. Example with
     * super hash 0, null strings, type 2, status 1 and frequency 3: 0, 2, 1922, 1923, 59613,
     * 1848006.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31 + (this.getNotice_id() != null ? this.getNotice_id().hashCode() : 0);
        result = result * 31 + this.getNotice_type();
        int partial = ((result * 31) + (this.getNotice_bubble() != null ? this.getNotice_bubble().hashCode() : 0))
                * 31;
        result = partial + this.getNotice_status();
        result = (result * 31) + (this.getNotice_title() != null ? this.getNotice_title().hashCode() : 0);
        result = result * 31;
        result += this.getNotice_frequency();
        return result;
    }

    /**
     * Only status 1 means shown; 0, the default when never set, and every other value return
     * false.
     */
    public boolean isShowNotice() {
        return this.notice_status == 1;
    }

    public void setNotice_bubble(String notice_bubble) {
        this.notice_bubble = notice_bubble;
    }

    public void setNotice_frequency(int notice_frequency) {
        this.notice_frequency = notice_frequency;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }
}
