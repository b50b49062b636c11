/*
 * Exposes the button and image view of the location_permission_dialog layout and offers static
 * factories for a binding of that layout. The inflate overloads build a new tree from
 * R.layout.location_permission_dialog, and the bind overloads wrap an existing one. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one, and that overload calls the base inflateInternal or bind.
 * LocationPermissionDialogBindingImpl fills both fields through the protected constructor from its
 * mapped views array.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in location_permission_dialog. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class LocationPermissionDialogBinding extends ViewDataBinding {
    /**
     * LocationPermissionDialogBindingImpl fills this from bindings[2], the slot sViewsWithIds
     * assigns to R.id.btnDone.
     */
    @NonNull
    public final AppCompatButton btnDone;

    /**
     * LocationPermissionDialogBindingImpl fills this from bindings[1], the slot for
     * R.id.ivPermission.
     */
    @NonNull
    public final ImageView ivPermission;

    @Keep
    @SuppressWarnings("unused")
    protected LocationPermissionDialogBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnDone, ImageView ivPermission) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.ivPermission = ivPermission;
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // A parent with attachToRoot false lends layout params without adding the inflated root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Every inflate path ends in inflateInternal with R.layout.location_permission_dialog.
      return inflateInternal(inflater, R.layout.location_permission_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflates with no parent, so the root is left detached and without container layout params.
      return inflateInternal(inflater, R.layout.location_permission_dialog, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated location_permission_dialog layout.
     */
    @NonNull
    public static LocationPermissionDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationPermissionDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast assumes the base bind returns the binding registered for
      // R.layout.location_permission_dialog.
      return (LocationPermissionDialogBinding)bind(bindingComponent, view, R.layout.location_permission_dialog);
    }
}
