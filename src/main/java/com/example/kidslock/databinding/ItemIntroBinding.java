/*
 * Exposes the ImageView of the item_intro layout and provides static factories for a binding of
 * that layout. The inflate overloads create a new tree from R.layout.item_intro, and the bind
 * overloads wrap an existing one. Each overload without a component argument substitutes
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload reaches the base inflateInternal or bind. ItemIntroBindingImpl passes the root
 * ImageView into ivIntro through the protected constructor.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in item_intro. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ItemIntroBinding extends ViewDataBinding {
    /**
     * In ItemIntroBindingImpl this field is the layout's root view itself, taken from bindings[0].
     */
    @NonNull
    public final ImageView ivIntro;

    @Keep
    @SuppressWarnings("unused")
    protected ItemIntroBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView ivIntro) {
        super(bindingComponent, root, localFieldCount);
        this.ivIntro = ivIntro;
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // A parent with attachToRoot false only supplies layout params, while attachToRoot true also
      // adds the inflated root to that parent.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.item_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflates R.layout.item_intro with no parent and leaves the result unattached.
      return inflateInternal(inflater, R.layout.item_intro, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_intro layout.
     */
    @NonNull
    public static ItemIntroBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntroBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast relies on the base bind returning the binding registered for R.layout.item_intro.
      return (ItemIntroBinding)bind(bindingComponent, view, R.layout.item_intro);
    }
}
