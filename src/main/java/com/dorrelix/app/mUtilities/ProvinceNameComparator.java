/*
 * Sorts provinces alphabetically by their Thai names when the system language is Thai, and by
 * their English names otherwise.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;

import com.dorrelix.app.mModels.Province;

import java.util.Comparator;

public class ProvinceNameComparator implements Comparator<Province> {

    private String currentLanguage;

    public ProvinceNameComparator(Context mContext) {
        // The language is read once from the system configuration, so a later locale change does
        // not affect this comparator.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public int compare(Province province1, Province province2) {

        String cityName1 = currentLanguage.equals("th") ? province1.getNameTh() : province1.getNameEn();
        String cityName2 = currentLanguage.equals("th") ? province2.getNameTh() : province2.getNameEn();

        // String.compareTo orders by character codes, case-sensitively, without locale collation.
        return cityName1.compareTo(cityName2);
    }
}
