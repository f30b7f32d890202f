/*
 * Supplies the ViewPager with one new TinderGuide fragment per page, built from the page position
 * and the category fixed at construction; the page count is the tab count passed in.
 */
package renviren.precoce.tabsswipe;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import renviren.precoce.recyclerview.TinderGuide;

public class PageAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    int categoryHolder;

    public PageAdapter(FragmentManager fm, int NumOfTabs, int mcategoryHolder) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.categoryHolder=mcategoryHolder;
    }

    @Override
    public Fragment getItem(int position) {

        return new TinderGuide(position, categoryHolder);
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
