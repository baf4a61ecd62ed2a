/*
 * Carries the sold-out dates from a JSON reply, kept as raw strings with no date parsing here.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSoldOutDate {
    @SerializedName("sold_out_dates")
    private ArrayList<String> soldOutDates;

    public ArrayList<String> getSoldOutDates() {
        return soldOutDates;
    }
}
