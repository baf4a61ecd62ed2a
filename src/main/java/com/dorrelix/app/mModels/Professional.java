/*
 * Holds one professional's profile as Gson fills it from JSON, each annotated field taking the
 * value of the key named in its annotation. Nested objects and lists (services, experiences,
 * districts, vaccines, COVID test, transportation type) are parsed into their own model classes.
 * Most fields are read-only after parsing, and a few setters let the app change id, province,
 * picture, name, rating, distance, and the favourite, blocked, excellent and selected flags in
 * place. Boxed Boolean, Double and Integer fields stay null when the key is missing or null, while
 * int fields fall back to 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Professional {

    /**
     * Primitive int, so a missing id reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("picture")
    private String picture;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("description")
    private String description;
    @SerializedName("description_en")
    private String descriptionEn;
    @SerializedName("tel")
    private String tel;
    @SerializedName("province_id")
    private int provinceId;
    /**
     * Rating and its count arrive as strings, so callers must parse them before doing any
     * arithmetic; setRating and setRatingQty replace the text directly.
     */
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_qty")
    private String ratingQty;
    @SerializedName("job_qty")
    private int jobQty;
    /**
     * Unlike jobQty, the booking count is kept as a string.
     */
    @SerializedName("booking_qty")
    private String bookingQty;
    @SerializedName("repeat_booking_rate")
    private int repeatBookingRate;
    /**
     * Without an annotation, Gson matches this field by its own name, "status", under its default
     * naming policy.
     */
    private int status;
    @SerializedName("create_date")
    private String createDate;
    /**
     * Boxed Boolean can be null, and unboxing null into a boolean throws NullPointerException, so
     * check for null first.
     */
    @SerializedName("has_vacuum_cleaner")
    private Boolean hasVacuumCleaner;
    @SerializedName("cover_photo")
    private String coverPhoto;
    @SerializedName("chat_room_id")
    private int chatRoomId;
    /**
     * Like isBlocked and isFavoritedProfessional, this flag has three states: true, false, or null
     * when the key is absent.
     */
    @SerializedName("is_favorited_user")
    private Boolean isFavoritedUser;
    @SerializedName("is_blocked")
    private Boolean isBlocked;
    @SerializedName("active")
    private int active;
    @SerializedName("is_favorited_professional")
    private Boolean isFavoritedProfessional;
    /**
     * This and the other Double fields up to costPerHour are null when absent, so guard them
     * before any numeric use.
     */
    @SerializedName("response_time")
    private Double responseTime;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("cost_per_hour")
    private Double costPerHour;
    /**
     * The getter returns this list itself, so edits made through it change this object; the list
     * is null if the key is absent.
     */
    @SerializedName("service_ids")
    private ArrayList<Integer> serviceIds;
    /**
     * Has a setter, so the app can overwrite the parsed distance after loading.
     */
    @SerializedName("distance")
    private Double distance;
    @SerializedName("spoken_languages")
    private String spokenLanguages;
    @SerializedName("experience")
    private Experience experience;
    /**
     * Boxed Integer, so a missing experience_id stays null rather than becoming 0.
     */
    @SerializedName("experience_id")
    private Integer experienceId;
    @SerializedName("service")
    private Service service;
    @SerializedName("full_picture")
    private String fullPicture;
    @SerializedName("full_name")
    private String fullName;
    /**
     * Stored as an int flag, not a boolean, and is 0 when absent; setIsExcellent overwrites it.
     */
    @SerializedName("is_excellent")
    private int isExcellent;
    /**
     * Each list field from here to professionalDistricts is null when its key is absent, not
     * empty.
     */
    @SerializedName("languages")
    private ArrayList<Language> languages;
    @SerializedName("services")
    private ArrayList<Service> services;
    @SerializedName("language_ids")
    private ArrayList<Integer> languageIds;
    @SerializedName("experiences")
    private ArrayList<Experience> experiences;
    @SerializedName("professional_districts")
    private ArrayList<ProfessionalDistrict> professionalDistricts;
    @SerializedName("professional_group_id")
    private int professionalGroupId;
    @SerializedName("transportation_type")
    private TransportationType transportationType;
    /**
     * This int flag defaults to 0 and can be changed through setIsSelected.
     */
    @SerializedName("is_selected")
    private int isSelected;
    @SerializedName("professional_vaccines")
    private ArrayList<ProfessionalVaccine> professionalVaccines;
    /**
     * A single nested object, so it is null when the JSON omits it.
     */
    @SerializedName("professional_covid_test")
    private ProfessionalCovidTest professionalCovidTest;
    /**
     * Each entry pairs a row id with a service id.
     */
    @SerializedName("professional_services")
    private ArrayList<ProfessionalServiceData> professionalServices;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getTel() {
        return tel;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingQty() {
        return ratingQty;
    }

    public int getJobQty() {
        return jobQty;
    }

    public String getBookingQty() {
        return bookingQty;
    }

    public int getRepeatBookingRate() {
        return repeatBookingRate;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Boolean getHasVacuumCleaner() {
        return hasVacuumCleaner;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public Boolean getIsFavoritedUser() {
        return isFavoritedUser;
    }

    public int getActive() {
        return active;
    }

    /**
     * Reads isFavoritedProfessional and may return null.
     */
    public Boolean getFavoritedProfessional() {
        return isFavoritedProfessional;
    }

    public void setFavoritedProfessional(Boolean favoritedProfessional) {
        isFavoritedProfessional = favoritedProfessional;
    }

    public Double getResponseTime() {
        return responseTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getCostPerHour() {
        return costPerHour;
    }

    public ArrayList<Integer> getServiceIds() {
        return serviceIds;
    }

    public Double getDistance() {
        return distance;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingQty(String ratingQty) {
        this.ratingQty = ratingQty;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getSpokenLanguages() {
        return spokenLanguages;
    }

    public Experience getExperience() {
        return experience;
    }

    public Service getService() {
        return service;
    }

    public Integer getExperienceId() {
        return experienceId;
    }

    public String getFullPicture() {
        return fullPicture;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIsExcellent() {
        return isExcellent;
    }

    public void setIsExcellent(int isExcellent) {
        this.isExcellent = isExcellent;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public ArrayList<Experience> getExperiences() {
        return experiences;
    }

    public ArrayList<ProfessionalDistrict> getProfessionalDistricts() {
        return professionalDistricts;
    }

    public int getProfessionalGroupId() {
        return professionalGroupId;
    }

    public TransportationType getTransportationType() {
        return transportationType;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public ArrayList<ProfessionalVaccine> getProfessionalVaccines() {
        return professionalVaccines;
    }

    public ProfessionalCovidTest getProfessionalCovidTest() {
        return professionalCovidTest;
    }

    public ArrayList<ProfessionalServiceData> getProfessionalServices() {
        return professionalServices;
    }

    /**
     * Returns the boxed isBlocked value, which is null when the key was absent.
     */
    public Boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }
}
