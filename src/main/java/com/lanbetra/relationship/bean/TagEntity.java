/*
 * Holds a tag's text plus a showImg flag; the one-argument constructor leaves showImg false, while
 * the two-argument one sets both.
 */
package com.lanbetra.relationship.bean;

public class TagEntity {

    private String text;
    private boolean showImg;

    public TagEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TagEntity(String text, boolean showImg) {
        this.text = text;
        this.showImg = showImg;
    }
}
