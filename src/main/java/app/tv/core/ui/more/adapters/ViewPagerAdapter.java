/*
 * Serves tab fragments and titles to a ViewPager from two public lists that callers fill directly,
 * in tab order.
 */
package app.tv.core.ui.more.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The tabs of a More screen: fragments and their titles, added in tab order. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The fragments and titles lists run in parallel. getCount follows fragments, so each fragment
     * needs a title at the same index or getPageTitle throws.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        // Only the visible tab's fragment is resumed; the other tabs stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
