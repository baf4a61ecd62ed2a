/*
 * Carries one COVID test record parsed by Gson: id, brand, received date, method and remark. It is
 * read-only, and receivedDate stays a raw string, so any date handling is up to the caller.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalCovidTest {

    @SerializedName("id")
    private int id;
    @SerializedName("covid_test_brand")
    private String covidTestBrand;
    @SerializedName("received_date")
    private String receivedDate;
    @SerializedName("test_method")
    private String testMethod;
    @SerializedName("remark")
    private String remark;

    public int getId() {
        return id;
    }

    public String getCovidTestBrand() {
        return covidTestBrand;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public String getTestMethod() {
        return testMethod;
    }

    public String getRemark() {
        return remark;
    }
}
