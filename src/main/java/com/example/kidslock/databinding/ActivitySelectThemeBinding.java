/*
 * Exposes the views of activity_select_theme as final, non-null fields: two LinearLayouts, two
 * ImageViews, three TextViews and an AppCompatButton. ActivitySelectThemeBindingImpl supplies them
 * from slots 1 to 8 of its mapped array and keeps the root separately. Every static factory
 * targets R.layout.activity_select_theme. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_select_theme. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySelectThemeBinding extends ViewDataBinding {
    /**
     * Filled from slot 8, the last entry in the Impl's id table.
     */
    @NonNull
    public final AppCompatButton btnDefaultSelection;

    @NonNull
    public final LinearLayout consDark;

    @NonNull
    public final LinearLayout consLight;

    @NonNull
    public final TextView darkModeText;

    @NonNull
    public final ImageView darkSelection;

    @NonNull
    public final TextView lightModeText;

    @NonNull
    public final ImageView lightSelection;

    /**
     * Filled from slot 1, the first id'd view.
     */
    @NonNull
    public final TextView text;

    /**
     * Parameters follow alphabetical field order, so the Impl passes slots 8, 5, 2, 7, 6, 4, 3 and
     * 1 in that order.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivitySelectThemeBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnDefaultSelection, LinearLayout consDark, LinearLayout consLight, TextView darkModeText, ImageView darkSelection, TextView lightModeText, ImageView lightSelection, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.btnDefaultSelection = btnDefaultSelection;
        this.consDark = consDark;
        this.consLight = consLight;
        this.darkModeText = darkModeText;
        this.darkSelection = darkSelection;
        this.lightModeText = lightModeText;
        this.lightSelection = lightSelection;
        this.text = text;
    }

    /**
     * With attachToRoot true the inflated tree joins root; with false, root only shapes the top
     * view's layout parameters.
     */
    @NonNull
    public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_select_theme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // There is no parent, so layout_ attributes on the top view stay unresolved until the caller
      // places it.
      return inflateInternal(inflater, R.layout.activity_select_theme, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_select_theme layout.
     */
    @NonNull
    public static ActivitySelectThemeBinding bind(@NonNull View view) {
      // Uses the default component, as the parameterless inflate does.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectThemeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast narrows the library's ViewDataBinding result to this layout's type.
      return (ActivitySelectThemeBinding)bind(bindingComponent, view, R.layout.activity_select_theme);
    }
}
