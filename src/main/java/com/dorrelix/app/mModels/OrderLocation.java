package com.dorrelix.app.mModels;

/**
 * The professional's last position for an order, read from the realtime database with
 * DataSnapshot.getValue(OrderLocation.class). The database maps the properties latitude, longitude
 * and time by name through the no-arg constructor and the setters. time is a Unix time.
 */
public class OrderLocation {

    private Double latitude;
    private Double longitude;
    private Double time;

    public OrderLocation() {
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }
}
