package com.dorrelix.app.mModels;

/**
 * Plain holder of one time slot in a single-choice list, not from JSON. The selected flag is
 * changed locally by the list.
 */
public class TimeSelection {

    private String time;
    private boolean selected;

    public TimeSelection(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
