/*
 * Binds the dashboard_item layout, a RelativeLayout root that holds an image, a site name text and
 * a LinearLayout, through the data binding library. All inflate and bind overloads pass the
 * dashboard_item layout id to ViewDataBinding, and the overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(). The concrete subclass fills the four fields from
 * its mapped slots, root included. Callers set the image and text through the fields.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in dashboard_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class DashboardItemBinding extends ViewDataBinding {
    /**
     * The ImageView shown on the item card.
     */
    @NonNull
    public final ImageView ivCard;

    /**
     * The TextView that shows the site name on the card.
     */
    @NonNull
    public final TextView kidsDashboardSitesName;

    /**
     * This is the root view, so it is the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout rlDashboaardItem;

    /**
     * Despite its name this field is a LinearLayout, not a TextView.
     */
    @NonNull
    public final LinearLayout textView;

    @Keep
    @SuppressWarnings("unused")
    protected DashboardItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView ivCard, TextView kidsDashboardSitesName, RelativeLayout rlDashboaardItem, LinearLayout textView) {
        // The subclass passes slots 2, 3, 0 and 1 in this argument order, with slot 0 being the
        // root RelativeLayout.
        super(bindingComponent, root, localFieldCount);
        this.ivCard = ivCard;
        this.kidsDashboardSitesName = kidsDashboardSitesName;
        this.rlDashboaardItem = rlDashboaardItem;
        this.textView = textView;
    }

    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // This overload delegates to the four-argument form with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // With attachToRoot true, root must be a non-null parent, because LayoutInflater adds the
      // tree to it.
      return inflateInternal(inflater, R.layout.dashboard_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
      // The item comes back with no parent, and the caller adds it.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Without a parent, the root RelativeLayout's layout_ attributes wait until it is added.
      return inflateInternal(inflater, R.layout.dashboard_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated dashboard_item layout.
     */
    @NonNull
    public static DashboardItemBinding bind(@NonNull View view) {
      // The view must be the RelativeLayout root of an inflated dashboard_item.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The library builds the binding selected by the layout id, and the result is cast to this
      // abstract type.
      return (DashboardItemBinding)bind(bindingComponent, view, R.layout.dashboard_item);
    }
}
