package com.lanbetra.relationship.bean;

/**
 * One thematic dialogue of the Explore page (api/get_explore). search_type and search_id are the
 * question type and theme that its question list is searched by (api/get_question_list).
 */
public class ExploreEntity {
    private int id;
    private String title;
    private String content;
    private String image;
    private int search_type;
    private int search_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public int getSearch_id() {
        return search_id;
    }

    public void setSearch_id(int search_id) {
        this.search_id = search_id;
    }
}
