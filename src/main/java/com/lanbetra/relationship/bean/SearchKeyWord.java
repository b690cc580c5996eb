package com.lanbetra.relationship.bean;

/**
 * A hot search word; tapping it searches for title.
 */
public class SearchKeyWord {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
