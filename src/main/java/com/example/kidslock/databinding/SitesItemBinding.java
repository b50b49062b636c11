/*
 * Gives typed access to the image, name, description and the add and remove buttons of sites_item.
 * The inflate overloads create the views from R.layout.sites_item, and bind wraps a root that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which alone calls the
 * ViewDataBinding helpers. The subclass sets the five final fields once, in its constructor.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in sites_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class SitesItemBinding extends ViewDataBinding {
    /**
     * The add and remove buttons come from mapped slots 4 and 5.
     */
    @NonNull
    public final AppCompatButton btnAdd;

    @NonNull
    public final AppCompatButton btnRemove;

    /**
     * The description, image and name come from slots 3, 1 and 2.
     */
    @NonNull
    public final TextView siteDisc;

    @NonNull
    public final ImageView siteImage;

    @NonNull
    public final TextView siteName;

    /**
     * The parameters follow alphabetical field order, which differs from the order of the layout's
     * ids.
     */
    @Keep
    @SuppressWarnings("unused")
    protected SitesItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnAdd, AppCompatButton btnRemove, TextView siteDisc, ImageView siteImage, TextView siteName) {
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as passed; its non-null promise relies on the layout providing it.
        this.btnAdd = btnAdd;
        this.btnRemove = btnRemove;
        this.siteDisc = siteDisc;
        this.siteImage = siteImage;
        this.siteName = siteName;
    }

    @NonNull
    public static SitesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SitesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // root supplies layout parameters and becomes the parent only when attachToRoot is true.
      return inflateInternal(inflater, R.layout.sites_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SitesItemBinding inflate(@NonNull LayoutInflater inflater) {
      // For callers that attach the views themselves.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SitesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent and false attach leave the views detached.
      return inflateInternal(inflater, R.layout.sites_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated sites_item layout.
     */
    @NonNull
    public static SitesItemBinding bind(@NonNull View view) {
      // Uses the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SitesItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast holds only when view is the root of R.layout.sites_item.
      return (SitesItemBinding)bind(bindingComponent, view, R.layout.sites_item);
    }
}
