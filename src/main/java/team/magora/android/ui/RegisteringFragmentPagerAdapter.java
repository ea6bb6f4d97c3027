package team.magora.android.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * An extension of {@link FragmentPagerAdapter} which allows obtaining currently active fragments by
 * position from outside.
 */
public abstract class RegisteringFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Entries are keyed by pager position. Weak references keep this map from holding a fragment
     * alive once the pager lets it go.
     */
    private final SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();

    public RegisteringFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the FragmentManager already holds, for example after a
        // restore. That fragment is registered as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Unregister first so a lookup never returns a fragment that is being detached.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * @param position Position of current fragment in viewPager
     * @return the currently active fragment
     */
    public Fragment getRegisteredFragment(int position) {
        // Null when the position was never instantiated, has been destroyed, or its fragment has
        // been collected.
        WeakReference<Fragment> fragmentRef = registeredFragments.get(position);
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
