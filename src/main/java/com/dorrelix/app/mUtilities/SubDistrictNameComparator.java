/*
 * Sorts SubDistrict objects by their Thai or English name, comparing the chosen names with plain,
 * case-sensitive String.compareTo. Which name to use is decided once, at construction, from the
 * system locale's language.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;

import com.dorrelix.app.mModels.SubDistrict;

import java.util.Comparator;

public class SubDistrictNameComparator implements Comparator<SubDistrict> {
    private String currentLanguage;

    public SubDistrictNameComparator(Context mContext) {
        // Resources.getSystem() reads the system configuration, not the app's, so an app-level
        // locale override does not change the choice.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public int compare(SubDistrict subDistrict, SubDistrict t1) {
        String name1;
        String name2;

        // Only the exact code "th" selects Thai names; for example, "en" and "de" both sort by the
        // English name.
        if (currentLanguage.equals("th")) {  // then we use the th value to order
            name1 = subDistrict.getNameTh();
            name2 = t1.getNameTh();
        } else {   // any other language orders by the en value
            name1 = subDistrict.getNameEn();
            name2 = t1.getNameEn();
        }
        return name1.compareTo(name2);

    }
}
