package com.dorrelix.app.mModels;

/**
 * Plain holder built in code for the picker lists, not from JSON: an id and the text shown for it.
 * The id is boxed, so a null id only fails where a caller unboxes it.
 */
public class BasicListData {

    private Integer id;
    private String name;

    public BasicListData(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
