package com.items;

/**
 * One row of the categories table: the id as text and the trimmed title.
 */
public class CategoryItem {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
