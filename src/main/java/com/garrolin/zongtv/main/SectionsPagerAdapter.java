/*
 * Supplies ViewPager2 with four fragment pages, at positions 0 to 3, and caches each page in its
 * own field. createFragment clears the cached fragment for the requested position and then calls
 * getFragment, which builds a new one. So every createFragment call returns a fresh instance,
 * while getFragment alone hands back the last one built for that position.
 */
package com.garrolin.zongtv.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SectionsPagerAdapter extends FragmentStateAdapter {

    private static final String TAG = "#SectionsPagerAdapter";
    private FragmentHome fragmentHome = null;
    private FragmentIEntertainment fragmentIEntertainment = null;
    private FragmentShows fragmentShows = null;
    private FragmentPersonalize fragmentMore = null;

    public SectionsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SectionsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * FragmentStateAdapter expects a new fragment here each time; clearing the field first stops
     * getFragment from returning an instance the adapter already holds.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                fragmentHome = null;
                break;
            case 1:
                fragmentIEntertainment = null;
                break;
            case 2:
                fragmentShows = null;
                break;
            case 3:
                fragmentMore = null;
                break;
        }
        return getFragment(position);
    }

    /**
     * This count must match the cases in both switches; a position with no case makes getFragment
     * return null.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Creates the fragment for a position on first request and keeps it for later calls; positions
     * outside 0 to 3 return null.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (fragmentHome == null) {
                    fragmentHome = new FragmentHome();
                }
                fragment = fragmentHome;
                break;
            case 1:
                if (fragmentIEntertainment == null) {
                    fragmentIEntertainment = new FragmentIEntertainment();
                }
                fragment = fragmentIEntertainment;
                break;
            case 2:
                if (fragmentShows == null) {
                    fragmentShows = new FragmentShows();
                }
                fragment = fragmentShows;
                break;
            case 3:
                if (fragmentMore == null) {
                    fragmentMore = new FragmentPersonalize();
                }
                fragment = fragmentMore;
                break;
        }
        return fragment;
    }
}
