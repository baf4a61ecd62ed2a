/*
 * Gson target for review and discount counts, all of which are held as strings.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseReviewDiscount {
    private Boolean error;

    /**
     * Counts are held as text, so a JSON number 3 arrives as "3"; Integer.parseInt is needed
     * before comparing or adding them.
     */
    @SerializedName("num_reviews")
    private String numReviews;

    @SerializedName("num_5_discounts")
    private String num5Discounts;

    @SerializedName("num_20_discounts")
    private String num20Discounts;

    public Boolean getError() {
        return error;
    }

    public String getNumReviews() {
        return numReviews;
    }

    public String getNum5Discounts() {
        return num5Discounts;
    }

    public String getNum20Discounts() {
        return num20Discounts;
    }
}
