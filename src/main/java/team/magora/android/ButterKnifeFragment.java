/*
 * Base fragment that inflates the layout named by its subclass and binds its annotated views with
 * ButterKnife. It keeps the returned unbinder until onDestroyView, which releases the bindings
 * before the superclass tears the view down.
 */
package team.magora.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class ButterKnifeFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Zero means no layout was given, so view creation fails at once rather than trying to
        // inflate an invalid resource.
        if (getContentViewLayoutRes() == 0) {
            throw new RuntimeException("It's needed to return correct layout resource in getContentViewLayoutRes() method");
        }

        // Passing false leaves attaching the view to the container to the fragment system.
        View view = inflater.inflate(getContentViewLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @LayoutRes
    protected abstract int getContentViewLayoutRes();
}
