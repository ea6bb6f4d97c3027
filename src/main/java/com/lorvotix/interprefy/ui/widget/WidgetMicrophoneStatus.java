/*
 * Compound view that shows a microphone icon for one of four connection states and swallows
 * touches while the microphone is disconnected or disabled. The constructor inflates the layout
 * into this frame and binds the icon. setState stores the state that onTouchEvent checks, so
 * blocking starts only after setState is called.
 */
package com.lorvotix.interprefy.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotix.interprefy.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WidgetMicrophoneStatus extends FrameLayout {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(WidgetMicrophoneStatus.class);

    public enum State {
        DISCONNECTED, CONNECTED_DISABLED, CONNECTED_ENABLED_INACTIVE, CONNECTED_ENABLED_ACTIVE
    }

    private State state;

    @BindView(R.id.ivStatus) ImageView iconImageView;

    @Override
    public String toString() {
        return "WidgetMicrophoneStatus(state=" + this.state + ", iconImageView=" + this.iconImageView + ")";
    }

    public WidgetMicrophoneStatus(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = LayoutInflater.from(context).inflate(R.layout.partial_widget_microphone_status, this);

        ButterKnife.bind(this, root);
    }

    public void setState(State state) {
        this.state = state;

        // DISCONNECTED and CONNECTED_DISABLED share one icon and differ only in the stored state;
        // a null state throws NullPointerException at this switch.
        switch (state) {
            case DISCONNECTED:
                iconImageView.setImageResource(R.drawable.ic_mic_disabled);

                break;
            case CONNECTED_DISABLED:
                iconImageView.setImageResource(R.drawable.ic_mic_disabled);

                break;
            case CONNECTED_ENABLED_INACTIVE:
                iconImageView.setImageResource(R.drawable.ic_mic_enabled_inactive);

                break;
            case CONNECTED_ENABLED_ACTIVE:
                iconImageView.setImageResource(R.drawable.ic_mic_enabled_active);

                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event, so click listeners never fire in these states. Before
        // the first setState the state is null and touches pass through.
        if (state == State.DISCONNECTED || state == State.CONNECTED_DISABLED) {
            return true;
        }

        return super.onTouchEvent(event);
    }
}
