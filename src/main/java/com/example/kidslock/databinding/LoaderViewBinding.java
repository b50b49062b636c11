/*
 * Provides static factories for a binding of the loader_view layout, and the binding exposes no
 * view fields, only the base class's root view. The inflate overloads create a new tree from
 * R.layout.loader_view, and the bind overloads wrap an existing tree. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload with
 * one, which calls the base inflateInternal or bind. LoaderViewBindingImpl supplies only the field
 * count through the protected constructor.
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
 * Holds one non-null reference to each view with an id in loader_view. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class LoaderViewBinding extends ViewDataBinding {
    @Keep
    @SuppressWarnings("unused")
    protected LoaderViewBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Passing a parent with attachToRoot false gives the root that parent's layout params
      // without adding it to the parent.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // The attaching inflate path, like every other inflate path here, ends at inflateInternal
      // with R.layout.loader_view.
      return inflateInternal(inflater, R.layout.loader_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With no parent, the root is returned unattached and without container layout params.
      return inflateInternal(inflater, R.layout.loader_view, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated loader_view layout.
     */
    @NonNull
    public static LoaderViewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoaderViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The base bind resolves the binding for R.layout.loader_view on this view, and the cast
      // expects it to be a LoaderViewBinding.
      return (LoaderViewBinding)bind(bindingComponent, view, R.layout.loader_view);
    }
}
