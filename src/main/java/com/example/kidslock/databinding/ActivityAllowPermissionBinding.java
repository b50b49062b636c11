/*
 * Defines the binding type for the activity_allow_permission layout and the static ways to get
 * one. The inflate and bind overloads that take no component forward to their counterparts with
 * DataBindingUtil's default component. Those pass this layout's id to ViewDataBinding's
 * inflateInternal or bind. The single button field is set once by the constructor and cannot
 * change.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_allow_permission. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAllowPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAllowPermission;

    /**
     * Takes the views the subclass has already found, and localFieldCount tells the base class how
     * many observed fields to track.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivityAllowPermissionBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnAllowPermission) {
        super(bindingComponent, root, localFieldCount);
        this.btnAllowPermission = btnAllowPermission;
    }

    @NonNull
    public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates the layout by id and returns its binding; with attachToRoot true the root view is
      // added to the given parent.
      return inflateInternal(inflater, R.layout.activity_allow_permission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent with attachToRoot false leaves the returned root unattached, so the caller
      // must place it, for example with setContentView.
      return inflateInternal(inflater, R.layout.activity_allow_permission, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_allow_permission layout.
     */
    @NonNull
    public static ActivityAllowPermissionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllowPermissionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Binds to an already inflated view and casts the general result to this layout's type.
      return (ActivityAllowPermissionBinding)bind(bindingComponent, view, R.layout.activity_allow_permission);
    }
}
