package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * The user as the login and user replies carry it. The names use the keys of the login form,
 * firstname and lastname.
 */
public class User {

    @SerializedName("id")
    private int id;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("picture")
    private String picture;

    @SerializedName("email")
    private String email;

    /**
     * The auth token; the session keeps it as "bearer " + token.
     */
    @SerializedName("token")
    private String token;

    /**
     * An int flag, 0 when absent.
     */
    @SerializedName("flag_black")
    private int flagBlack;

    public int getId() {
        return id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPicture() {
        return picture;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public int getFlagBlack() {
        return flagBlack;
    }
}
