/*
 * Exposes typed factory methods for the activity_main layout on top of ViewDataBinding. Every
 * inflate overload ends in inflateInternal with R.layout.activity_main, and both bind overloads
 * end in the library's bind lookup for the same layout. The variants without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take
 * one.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_main. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * No view fields are declared here, so the constructor only forwards the component, root and
     * local field count to ViewDataBinding.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivityMainBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated top view,
     * and the tree is not added to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so layout_ attributes on the top view of activity_main are not
     * resolved until the caller attaches it.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_main layout.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
