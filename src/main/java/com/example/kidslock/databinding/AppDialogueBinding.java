/*
 * Binds the app_dialogue layout through the data binding library. Its views have no ids to expose,
 * so the class adds no fields and serves only as the typed result of inflate and bind. Each
 * overload passes the app_dialogue layout id to ViewDataBinding, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass holds
 * the root view privately.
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
 * Holds one non-null reference to each view with an id in app_dialogue. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class AppDialogueBinding extends ViewDataBinding {
    @Keep
    @SuppressWarnings("unused")
    protected AppDialogueBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount) {
        // There are no view fields to assign, so the constructor only forwards to the base class.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AppDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // This overload delegates to the four-argument form using the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // With attachToRoot true, root must be non-null, because LayoutInflater adds the new tree to
      // it.
      return inflateInternal(inflater, R.layout.app_dialogue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppDialogueBinding inflate(@NonNull LayoutInflater inflater) {
      // The view comes back with no parent, ready to be set as a dialog's content.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflating without a parent means the root layout_ attributes take effect only once the
      // view is added somewhere.
      return inflateInternal(inflater, R.layout.app_dialogue, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated app_dialogue layout.
     */
    @NonNull
    public static AppDialogueBinding bind(@NonNull View view) {
      // The view must carry the app_dialogue root layout tag for the library to build this
      // binding.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppDialogueBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The layout id selects the concrete binding, and the result is then cast to the abstract
      // type.
      return (AppDialogueBinding)bind(bindingComponent, view, R.layout.app_dialogue);
    }
}
