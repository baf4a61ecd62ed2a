/*
 * Gson target for one news item: error flag, id, picture and detail, bound from same-named keys; a
 * missing id reads as 0.
 */
package com.dorrelix.app.mResponses;

public class ResponseNewsDetail {
    private Boolean error;
    private int id;
    private String picture;
    private String detail;

    public Boolean getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getDetail() {
        return detail;
    }
}
