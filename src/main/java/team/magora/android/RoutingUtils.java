package team.magora.android;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class RoutingUtils {

    /**
     * Puts the fragment into the container on a fresh start only; after a restore the fragment
     * manager has already brought the old one back.
     */
    public static void showFragment(FragmentActivity activity, @Nullable Bundle savedInstanceState,
                                    @IdRes int containerId, Fragment fragment, boolean addToBackStack) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                    .replace(containerId, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }
}
