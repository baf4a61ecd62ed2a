/*
 * Orders sub-districts by the text "zip - name", using the Thai name when the system language is
 * "th" and the English name otherwise, so the zip code decides first and the name breaks ties.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;

import com.dorrelix.app.mModels.SubDistrict;

import java.util.Comparator;

public class ZipCodeComparator implements Comparator<SubDistrict> {
    private String currentLanguage;

    public ZipCodeComparator(Context context) {
        this.currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public int compare(SubDistrict left, SubDistrict right) {
        String leftText = left.getZipCode() + " - "
                + (currentLanguage.equals("th") ? left.getNameTh() : left.getNameEn());
        String rightText = right.getZipCode() + " - "
                + (currentLanguage.equals("th") ? right.getNameTh() : right.getNameEn());
        return leftText.compareTo(rightText);
    }
}
