/*
 * Sets the layout a subclass names and binds its ButterKnife fields right after super.onCreate,
 * then unbinds them in onDestroy before the base class tears down.
 */
package team.magora.android;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity twin of ButterKnifeFragment: sets the content view and binds it in onCreate.
 */
public abstract class ButterKnifeActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutRes());
        // Subclasses that read bound views must do so after calling super.onCreate, since the
        // binding happens here.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getContentViewLayoutRes();
}
