package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;

import com.dorrelix.app.mModels.District;

import java.util.Comparator;

public class DistrictNameComparator implements Comparator<District> {
    private String currentLanguage;

    public DistrictNameComparator(Context mContext) {
        // The language comes from the system configuration, not the given context, and is fixed
        // when the comparator is built.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public int compare(District district1, District district2) {
        String name1 = currentLanguage.equals("th") ? district1.getNameTh() : district1.getNameEn();
        String name2 = currentLanguage.equals("th") ? district2.getNameTh() : district2.getNameEn();

        // Plain compareTo order, not locale collation. A null name throws.
        return name1.compareTo(name2);
    }
}
