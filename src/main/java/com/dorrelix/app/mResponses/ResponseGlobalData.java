/*
 * Gson target for the app's global reference data, delivered in one reply: the province list with
 * per-province wages and discounts, place sizes, activity types, two Service lists, subscription
 * and package types, and extras, along with a "jwt_token" string and three nested configuration
 * objects. Each list is an ArrayList bound from a JSON array and stays null when its key is
 * missing. There is no message field, so a failure is reported only through the error flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ActivityType;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PlaceSize;
import com.dorrelix.app.mModels.ProfessionalTipData;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.ProvinceWage;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.SubscriptionType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseGlobalData {

    private Boolean error;

    /**
     * No annotation, so the JSON key is "provinces"; the same holds for "services" and "extras".
     */
    private ArrayList<Province> provinces;

    @SerializedName("province_wages")
    private ArrayList<ProvinceWage> provinceWages;

    @SerializedName("province_discounts")
    private ArrayList<ProvinceDiscount> provinceDiscounts;

    @SerializedName("place_sizes")
    private ArrayList<PlaceSize> placeSizes;

    @SerializedName("activity_types")
    private ArrayList<ActivityType> activityTypes;

    /**
     * Both this and "subscription_services" are Service lists, but they come from separate keys,
     * so the same type holds two distinct sets.
     */
    private ArrayList<Service> services;

    @SerializedName("subscription_services")
    private ArrayList<Service> subscriptionServices;

    @SerializedName("subscription_types")
    private ArrayList<SubscriptionType> subscriptionTypes;

    @SerializedName("package_types")
    private ArrayList<PackageType> packageTypes;

    private ArrayList<Extra> extras;

    /**
     * Carried as an opaque string that nothing here parses.
     */
    @SerializedName("jwt_token")
    private String jwtToken;

    /**
     * Nested objects are built from the JSON by Gson and are null when their key is absent.
     */
    @SerializedName("config_data")
    private ConfigData configData;

    @SerializedName("bank_account_data")
    private BankAccountData bankAccountData;

    @SerializedName("professional_tip_data")
    private ProfessionalTipData professionalTipData;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    public ArrayList<ProvinceWage> getProvinceWages() {
        return provinceWages;
    }

    public ArrayList<ProvinceDiscount> getProvinceDiscounts() {
        return provinceDiscounts;
    }

    public ArrayList<PlaceSize> getPlaceSizes() {
        return placeSizes;
    }

    public ArrayList<ActivityType> getActivityTypes() {
        return activityTypes;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public ArrayList<Service> getSubscriptionServices() {
        return subscriptionServices;
    }

    public ArrayList<SubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes;
    }

    public ArrayList<PackageType> getPackageTypes() {
        return packageTypes;
    }

    public ArrayList<Extra> getExtras() {
        return extras;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public BankAccountData getBankAccountData() {
        return bankAccountData;
    }

    public ProfessionalTipData getProfessionalTipData() {
        return professionalTipData;
    }
}
