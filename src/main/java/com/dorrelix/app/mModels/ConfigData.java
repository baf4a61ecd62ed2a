/*
 * Configuration values read in one piece by Gson: numeric limits for bank transfers and credit
 * rewards, several lists of BasicSelectionData options, a Google API key string and same-day
 * booking settings. Getters return the stored lists themselves, so changing a returned list or its
 * items, for example by calling setSelected, changes this shared config.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigData {

    /**
     * Primitive ints, so a missing key reads as 0. The credit counts below are boxed Integers and
     * read as null instead.
     */
    @SerializedName("bank_transfer_hours")
    private int bankTransferHours;

    @SerializedName("bank_transfer_hours_pending")
    private int bankTransferHoursPending;

    @SerializedName("invite_friend_credits")
    private Integer inviteFriendCredits;

    @SerializedName("register_credits")
    private Integer registerCredits;

    /**
     * Each list is null when its key is absent from the JSON, so callers should check before
     * iterating.
     */
    @SerializedName("big_cleaning_types")
    private ArrayList<BasicSelectionData> bigCleaningTypes;

    @SerializedName("building_types")
    private ArrayList<BasicSelectionData> buildingTypes;

    @SerializedName("disinfection_building_types")
    private ArrayList<BasicSelectionData> disinfectionBuildingTypes;

    @SerializedName("air_conditioner_types")
    private ArrayList<BasicSelectionData> airConditionerTypes;

    @SerializedName("google_api_key")
    private String googleApiKey;

    @SerializedName("same_day_booking")
    private SameDayBooking sameDayBooking;

    public int getBankTransferHours() {
        return bankTransferHours;
    }

    public int getBankTransferHoursPending() {
        return bankTransferHoursPending;
    }

    public Integer getInviteFriendCredits() {
        return inviteFriendCredits;
    }

    public Integer getRegisterCredits() {
        return registerCredits;
    }

    public ArrayList<BasicSelectionData> getBigCleaningTypes() {
        return bigCleaningTypes;
    }

    public ArrayList<BasicSelectionData> getBuildingTypes() {
        return buildingTypes;
    }

    public ArrayList<BasicSelectionData> getDisinfectionBuildingTypes() {
        return disinfectionBuildingTypes;
    }

    public ArrayList<BasicSelectionData> getAirConditionerTypes() {
        return airConditionerTypes;
    }

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public SameDayBooking getSameDayBooking() {
        return sameDayBooking;
    }
}
