/*
 * Carries one province id; the getter unboxes it to int, so a null id throws NullPointerException
 * there.
 */
package com.dorrelix.app.mEvents;

public class ProvinceEvent {
    private Integer provinceId;

    public ProvinceEvent(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
