// Stand-in for the toggle library's ToggleableView: a view with an on/off state that the user flips by clicking.
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.angads25.toggle.interfaces.OnToggledListener;

public abstract class ToggleableView extends View {
    private boolean on;
    private OnToggledListener onToggledListener;

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOn() { return on; }

    /** Sets the state without telling the listener. */
    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener listener) { onToggledListener = listener; }

    /** A click flips the state and tells the listener. */
    @Override
    public boolean performClick() {
        setOn(!on);
        if (onToggledListener != null) onToggledListener.onSwitched(this, on);
        return super.performClick();
    }
}
