/*
 * Carries a province id, a coordinate pair and a view type string as one value, set once in the
 * constructor and only read back through getters; latitude and longitude are boxed, so they may be
 * null.
 */
package com.dorrelix.app.mEvents;

public class LocationEvent {
    private int provinceId;
    private Double latitude;
    private Double longitude;
    private String viewType;

    public LocationEvent(int provinceId, Double latitude, Double longitude, String viewType) {
        this.provinceId = provinceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.viewType = viewType;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getViewType() {
        return viewType;
    }
}
