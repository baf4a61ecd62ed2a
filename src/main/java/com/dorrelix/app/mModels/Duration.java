package com.dorrelix.app.mModels;

/**
 * Plain holder built in code for the duration picker, not from JSON: the work hours as the id and
 * the text shown for them.
 */
public class Duration {

    private Double id;
    private String name;

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
