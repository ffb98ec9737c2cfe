/*
 * Supplies a two-page pager. Page 0 is the radio player and page 1 is the channel list. Fragment
 * state is kept by the SmartFragmentStatePagerAdapter base.
 */
package com.privotix.krajiske.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class MainAdapter extends SmartFragmentStatePagerAdapter {
    private static final int NUM_ITEMS = 2;
    private final int RADIO_PAGE = 0;
    private final int CHANEL_PAGE = 1;

    public MainAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment for the position. Any position other than 0 or 1 gives
        // null; the pager only asks for positions below getCount's 2.
        switch (position) {
            case RADIO_PAGE:
                return RadioFragment.newInstance();
            case CHANEL_PAGE:
                return ChanelListFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }
}
