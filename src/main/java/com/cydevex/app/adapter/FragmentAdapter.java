/*
 * Feeds a ViewPager2 with three pages (home, compass and mine), built once in the constructor and
 * returned by index.
 */
package com.cydevex.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cydevex.app.fragment.CompassFrg;
import com.cydevex.app.fragment.HomeFrg;
import com.cydevex.app.fragment.MineFrg;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments.add(new HomeFrg());
        fragments.add(new CompassFrg());
        fragments.add(new MineFrg());
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance, so position must be 0 to 2.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed count that must match the three fragments added above.
        return 3;
    }
}
