/*
 * Lazily creates one process-wide holder of the default station list and always hands out that
 * same mutable list; the context argument is unused, so the test passes null.
 */
package com.privotix.krajiske.data;

import android.content.Context;

import java.util.ArrayList;

public class DataHelper {
    private static DataHelper dataHelper;
    private final ArrayList<RadioData> radioDatas = new DefaultData().getDefaultData();

    public static DataHelper getDataHelper(Context context) {
        if (dataHelper == null) {
            dataHelper = new DataHelper();
        }
        return dataHelper;
    }

    public ArrayList<RadioData> getRadioDatas() {
        return radioDatas;
    }
}
