/*
 * Abstract binding type for fragment_kids_save that declares no view fields, so its constructor
 * only forwards to ViewDataBinding. Its static factories inflate the layout or bind an existing
 * view, with the shorter overloads supplying DataBindingUtil's default component to the deprecated
 * ones.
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
 * Holds one non-null reference to each view with an id in fragment_kids_save. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentKidsSaveBinding extends ViewDataBinding {
    @Keep
    @SuppressWarnings("unused")
    protected FragmentKidsSaveBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentKidsSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // As with LayoutInflater, an attachToRoot of true adds the inflated tree to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKidsSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.fragment_kids_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentKidsSaveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKidsSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // No parent is given, so the layout is inflated detached and the root's XML layout
      // parameters are not applied.
      return inflateInternal(inflater, R.layout.fragment_kids_save, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_kids_save layout.
     */
    @NonNull
    public static FragmentKidsSaveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKidsSaveBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The layout id selects the generated class the runtime builds for this view; the cast
      // assumes it extends this type.
      return (FragmentKidsSaveBinding)bind(bindingComponent, view, R.layout.fragment_kids_save);
    }
}
