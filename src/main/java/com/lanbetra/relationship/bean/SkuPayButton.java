/*
 * Carries the texts, colours, countdown value and background of a pay button as plain Serializable
 * data with getters and setters. Equality compares the fields one by one and is null-aware, and
 * hashCode mixes the same fields, so equal objects hash alike. content_color is read by neither
 * method, so two buttons that differ only there count as equal.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class SkuPayButton implements Serializable {
    /**
     * The first nine fields are package-private, so other classes in this package can read and
     * write them without the accessors.
     */
    String notice;
    String bg_color;
    String content_color;
    String title;
    String sub_title;
    String title_color;
    /**
     * This is a boxed Long and may be null. equals and hashCode handle null, but unboxing
     * getCountdown() to a long while it is null throws NullPointerException.
     */
    Long countdown;
    String countdown_bg_color;
    String countdown_color;
    private String bg_url;
    private boolean show_arrow;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getCountdown_bg_color() {
        return countdown_bg_color;
    }

    public void setCountdown_bg_color(String countdown_bg_color) {
        this.countdown_bg_color = countdown_bg_color;
    }

    public String getCountdown_color() {
        return countdown_color;
    }

    public void setCountdown_color(String countdown_color) {
        this.countdown_color = countdown_color;
    }

    public String getContent_color() {
        return content_color;
    }

    public void setContent_color(String content_color) {
        this.content_color = content_color;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public boolean isShow_arrow() {
        return show_arrow;
    }

    public void setShow_arrow(boolean show_arrow) {
        this.show_arrow = show_arrow;
    }


    /**
     * Checks the boolean show_arrow first, then each nullable field in turn: two nulls match, one
     * null does not, and otherwise String or Long equals decides. The instanceof test also rejects
     * a null argument and accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuPayButton)) {
            return false;
        }
        SkuPayButton that = (SkuPayButton) o;
        if (isShow_arrow() != that.isShow_arrow()) {
            return false;
        }
        if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null) {
            return false;
        }
        if (getBg_color() != null ? !getBg_color().equals(that.getBg_color()) : that.getBg_color() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null) {
            return false;
        }
        if (getTitle_color() != null ? !getTitle_color().equals(that.getTitle_color()) : that.getTitle_color() != null) {
            return false;
        }
        if (getCountdown() != null ? !getCountdown().equals(that.getCountdown()) : that.getCountdown() != null) {
            return false;
        }
        if (getCountdown_bg_color() != null ? !getCountdown_bg_color()
                .equals(that.getCountdown_bg_color()) : that.getCountdown_bg_color() != null) {
            return false;
        }
        if (getCountdown_color() != null ? !getCountdown_color()
                .equals(that.getCountdown_color()) : that.getCountdown_color() != null) {
            return false;
        }
        // This last check returns its result directly, so bg_url decides equality once every
        // earlier field has matched.
        return getBg_url() != null ? getBg_url().equals(that.getBg_url()) : that.getBg_url() == null;
    }

    /**
     * Uses the 31-multiplier scheme over the same fields that equals reads, with 0 for null and 1
     * or 0 for show_arrow. Example: with every field null, each step gives 31*0+0 = 0, and the
     * last step gives 31*0+1 = 1 when show_arrow is true, or 0 when it is false.
     */
    @Override
    public int hashCode() {
        int result = getNotice() != null ? getNotice().hashCode() : 0;
        result = 31 * result + (getBg_color() != null ? getBg_color().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
        result = 31 * result + (getTitle_color() != null ? getTitle_color().hashCode() : 0);
        result = 31 * result + (getCountdown() != null ? getCountdown().hashCode() : 0);
        result = 31 * result + (getCountdown_bg_color() != null ? getCountdown_bg_color().hashCode()
                : 0);
        result = 31 * result + (getCountdown_color() != null ? getCountdown_color().hashCode() : 0);
        result = 31 * result + (getBg_url() != null ? getBg_url().hashCode() : 0);
        result = 31 * result + (isShow_arrow() ? 1 : 0);
        return result;
    }
}
