/*
 * Feeds a ViewPager2 three fixed pages: HomeFrg, CompassFrg and MineFrg, in that order. Each is
 * created once when the adapter is built and is returned again by its position.
 */
package com.ralbenex.compass.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralbenex.compass.ralbenex.umeng.CompassFrg;
import com.ralbenex.compass.ralbenex.umeng.HomeFrg;
import com.ralbenex.compass.ralbenex.umeng.MineFrg;
import com.ralbenex.compass.fragment.BaseFrg;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * The instance initializer below fills this list before the constructor body runs.
     */
    public List<BaseFrg> fragments = new ArrayList<>();

    {
        fragments.add(new HomeFrg());
        fragments.add(new CompassFrg());
        fragments.add(new MineFrg());
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the instance already in the list rather than making a new one, so positions
        // 0, 1 and 2 map to home, compass and mine.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // This hard-coded 3 must stay equal to fragments.size(); if it is larger, createFragment
        // throws IndexOutOfBoundsException.
        return 3;
    }
}
