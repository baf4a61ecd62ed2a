/*
 * Keeps the signed-in user's session in one SharedPreferences file. createSession writes the
 * profile, the login flag and the Authorization value. The typed setters and getters read or write
 * single keys, and deleteSession clears the profile. Every write goes through the one editor made
 * in the constructor and is committed at once.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrelix.app.mModels.User;

public class UserHelper {
    private static final String perfsName = "UserHelper";
    private static final int perfsMode = 0;
    private final Context context;
    private final SharedPreferences sharedPerfs;
    private final SharedPreferences.Editor editor;

    public UserHelper(Context context) {
        this.context = context;
        this.sharedPerfs = context.getSharedPreferences(perfsName, perfsMode);
        // One editor is shared by all writers, and commit saves synchronously on the calling
        // thread.
        this.editor = sharedPerfs.edit();
    }

    public void createSession(User user) {
        // Joins the names with one space, e.g. "Ann" and "Lee" give "Ann Lee".
        String name = user.getFirstname() + " " + user.getLastname();
        editor.putBoolean("isLogin", true);
        editor.putInt("userId", user.getId());
        editor.putString("name", name);
        editor.putString("picture", user.getPicture());
        editor.putString("email", user.getEmail());
        // Stored with the prefix so it can be sent as the Authorization header as is, e.g. token
        // abc becomes "bearer abc".
        editor.putString("apiKey", "bearer " + user.getToken());
        editor.putString("LANG", "en");
        editor.commit();
    }

    public void setJwtToken(String token) {
        editor.putString("apiKey", "bearer " + token);
        editor.commit();
    }

    /**
     * Resets the login flag, the id and the profile fields, while apiKey and LANG keep their
     * values.
     */
    public void deleteSession() {
        editor.putBoolean("isLogin", false);
        editor.putInt("userId", 0);
        editor.putString("name", null);
        editor.putString("picture", null);
        editor.putString("email", null);
        editor.commit();
    }

    public void setSession(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setBooleanSession(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setIntSession(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public boolean isLogin() {
        return sharedPerfs.getBoolean("isLogin", false);
    }

    /**
     * Absent keys give null here, 0 from getIntSession and false from getBooleanSession.
     */
    public String getSession(String key) {
        return sharedPerfs.getString(key, null);
    }

    public int getIntSession(String key) {
        return sharedPerfs.getInt(key, 0);
    }

    public boolean getBooleanSession(String key) {
        return sharedPerfs.getBoolean(key, false);
    }
}
