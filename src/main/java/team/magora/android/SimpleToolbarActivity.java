/*
 * Base activity with a toolbar that has a back arrow, a title string supplied by the subclass and
 * a progress overlay that can be shown or hidden. initToolbar runs right after super.onCreate, so
 * the view fields and the injected toolbarManager must already be set by then.
 */
package team.magora.android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import javax.inject.Inject;

import team.magora.android.util.instance.ToolbarManager;

public abstract class SimpleToolbarActivity extends ButterKnifeActivity {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    protected TextView toolbarTitleTextView;
    @BindView(R.id.vg_progress)
    protected ViewGroup progressViewGroup;
    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    @Inject
    ToolbarManager toolbarManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.activity_simple_toolbar;
    }

    protected void initToolbar() {
        toolbarTitleTextView.setText(getToolbarTitleStringRes());
        // Tapping the arrow calls onNavigationBackClick, which subclasses can override and which
        // by default behaves like the system back button.
        toolbarManager.injectNavigationIcon(toolbar, R.drawable.ic_arrow_back_black_24dp, view -> onNavigationBackClick());
    }

    protected void onNavigationBackClick() {
        onBackPressed();
    }

    public void showProgress() {
        progressViewGroup.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
        progressViewGroup.setVisibility(View.GONE);
    }

    @StringRes
    protected abstract int getToolbarTitleStringRes();
}
