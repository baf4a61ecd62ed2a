/*
 * Orders strings by the natural, case-sensitive String.compareTo order.
 */
package com.dorrelix.app.mUtilities;

import java.util.Comparator;

public class StringArrayComparator implements Comparator<String> {
    @Override
    public int compare(String t1, String t2) {
        return t1.compareTo(t2);
    }
}
