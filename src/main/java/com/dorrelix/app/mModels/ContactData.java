package com.dorrelix.app.mModels;

/**
 * Plain holder of the contact part of the service request form (name, email, tel), built in code
 * from the user detail and edited through the contact sheet.
 */
public class ContactData {

    private String name;
    private String email;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
