/*
 * Keeps fragments in insertion order. addFragment appends and notifies only the new position.
 * createFragment hands back the stored instance for a position rather than building a new one.
 */
package app.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a list of fragments added one by one (result pages, help pages).
 */
public class HistoryPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public HistoryPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * The notified position is the new last index: the third call inserts at position 2.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyItemInserted(fragments.size() - 1);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
