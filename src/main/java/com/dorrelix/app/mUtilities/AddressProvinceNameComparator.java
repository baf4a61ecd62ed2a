package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;

import com.dorrelix.app.mModels.AddressProvince;

import java.util.Comparator;

public class AddressProvinceNameComparator implements Comparator<AddressProvince> {
    private String currentLanguage;

    public AddressProvinceNameComparator(Context mContext) {
        // As in the other name comparators, the language comes from the system configuration and
        // is fixed at construction.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public int compare(AddressProvince province1, AddressProvince province2) {
        String name1 = currentLanguage.equals("th") ? province1.getNameTh() : province1.getNameEn();
        String name2 = currentLanguage.equals("th") ? province2.getNameTh() : province2.getNameEn();

        // Plain compareTo order, not locale collation. A null name throws.
        return name1.compareTo(name2);
    }
}
