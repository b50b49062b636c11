/*
 * Binds top_bar to three typed fields: the back and logout images and the title text. The inflate
 * overloads create the views from R.layout.top_bar, and bind wraps an already inflated root. Every
 * overload without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to
 * a deprecated overload, which calls the ViewDataBinding helper. The subclass fills the fields
 * once, in its constructor.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in top_bar. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class TopBarBinding extends ViewDataBinding {
    /**
     * Filled from mapped slot 1.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Filled from slot 3, although it is declared second.
     */
    @NonNull
    public final ImageView ivLogout;

    /**
     * The text comes from slot 2.
     */
    @NonNull
    public final TextView tvText;

    /**
     * The parameters follow field order, so the subclass passes slots 1, 3 and 2 in that sequence.
     */
    @Keep
    @SuppressWarnings("unused")
    protected TopBarBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView ivBack, ImageView ivLogout, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        // Plain assignments; each field is non-null only if the layout has that id.
        this.ivBack = ivBack;
        this.ivLogout = ivLogout;
        this.tvText = tvText;
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Adds the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // root gives layout parameters and becomes the parent only when attachToRoot is true.
      return inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
      // For callers that attach the views later.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent and false attach leave the bar detached.
      return inflateInternal(inflater, R.layout.top_bar, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated top_bar layout.
     */
    @NonNull
    public static TopBarBinding bind(@NonNull View view) {
      // Uses the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopBarBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast holds only for the root of R.layout.top_bar.
      return (TopBarBinding)bind(bindingComponent, view, R.layout.top_bar);
    }
}
