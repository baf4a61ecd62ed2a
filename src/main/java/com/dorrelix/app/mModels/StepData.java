/*
 * Pairs a step number with a done flag; absent keys leave them at 0 and false.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class StepData {

    @SerializedName("step")
    private int step;

    @SerializedName("is_done")
    private boolean isDone;

    public int getStep() {
        return step;
    }

    public boolean isDone() {
        return isDone;
    }
}
