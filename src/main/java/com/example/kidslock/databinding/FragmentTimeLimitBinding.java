/*
 * Abstract binding type for fragment_time_limit that declares no view fields, so the constructor
 * only forwards to ViewDataBinding. The static factories inflate R.layout.fragment_time_limit or
 * bind a view already inflated from it. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
 * Holds one non-null reference to each view with an id in fragment_time_limit. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTimeLimitBinding extends ViewDataBinding {
    @Keep
    @SuppressWarnings("unused")
    protected FragmentTimeLimitBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated tree is added to root, as LayoutInflater does.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.fragment_time_limit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Without a parent, the root's XML layout parameters are not applied, and the caller must
      // attach the returned root.
      return inflateInternal(inflater, R.layout.fragment_time_limit, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_time_limit layout.
     */
    @NonNull
    public static FragmentTimeLimitBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeLimitBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast succeeds only when the runtime built a class extending this type for that layout
      // id.
      return (FragmentTimeLimitBinding)bind(bindingComponent, view, R.layout.fragment_time_limit);
    }
}
