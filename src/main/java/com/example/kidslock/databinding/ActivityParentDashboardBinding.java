/*
 * Gives typed access to six views of activity_parent_dashboard: the consMain RelativeLayout, two
 * ImageViews and three TextViews. The Impl takes consMain from slot 0, so it is the layout's root.
 * The fields are set once in the constructor and never reassigned. The static inflate overloads
 * reach inflateInternal with R.layout.activity_parent_dashboard, passing DataBindingUtil's default
 * component when the caller gives none, and bind casts the library lookup result to this type.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_parent_dashboard. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityParentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    /**
     * This is the same object as the root view passed to the constructor, because the Impl fills
     * it from binding slot 0.
     */
    @NonNull
    public final RelativeLayout consMain;

    @NonNull
    public final TextView dashboardSettings;

    @NonNull
    public final TextView dashboardSites;

    @NonNull
    public final TextView dashboardStatic;

    @NonNull
    public final ImageView permissionBackgroundImage;

    /**
     * Parameters are in alphabetical field order, not slot order; the Impl maps slots 2, 0, 4, 5,
     * 3 and 1 onto them in that sequence.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivityParentDashboardBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView backIcon, RelativeLayout consMain, TextView dashboardSettings, TextView dashboardSites, TextView dashboardStatic, ImageView permissionBackgroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.consMain = consMain;
        this.dashboardSettings = dashboardSettings;
        this.dashboardSites = dashboardSites;
        this.dashboardStatic = dashboardStatic;
        this.permissionBackgroundImage = permissionBackgroundImage;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for the top view's layout
     * parameters.
     */
    @NonNull
    public static ActivityParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_parent_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflated with no parent, so the caller is responsible for attaching the returned root.
      return inflateInternal(inflater, R.layout.activity_parent_dashboard, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_parent_dashboard layout.
     */
    @NonNull
    public static ActivityParentDashboardBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentDashboardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Narrows the ViewDataBinding returned by the library lookup.
      return (ActivityParentDashboardBinding)bind(bindingComponent, view, R.layout.activity_parent_dashboard);
    }
}
