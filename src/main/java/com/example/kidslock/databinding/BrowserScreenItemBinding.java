/*
 * Binds the browser_screen_item layout, whose single view, ivCard, is also its root, through the
 * data binding library. Every inflate and bind overload passes the browser_screen_item layout id
 * to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Callers, for example when filling list rows, inflate once
 * and then work with ivCard.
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
 * Holds one non-null reference to each view with an id in browser_screen_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class BrowserScreenItemBinding extends ViewDataBinding {
    /**
     * This is the root view itself, so getRoot() and ivCard are the same ImageView.
     */
    @NonNull
    public final ImageView ivCard;

    @Keep
    @SuppressWarnings("unused")
    protected BrowserScreenItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView ivCard) {
        super(bindingComponent, root, localFieldCount);
        // The subclass supplies the root from slot 0 for this field.
        this.ivCard = ivCard;
    }

    @NonNull
    public static BrowserScreenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // For list rows, passing the parent with attachToRoot false lets the parent's layout params
      // apply while leaving adding the view to the parent list.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserScreenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // With attachToRoot true, root must be a non-null parent.
      return inflateInternal(inflater, R.layout.browser_screen_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrowserScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
      // This overload delegates with no parent and with the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserScreenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Without a parent, the ImageView's own layout_ attributes wait until the view is added.
      return inflateInternal(inflater, R.layout.browser_screen_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated browser_screen_item layout.
     */
    @NonNull
    public static BrowserScreenItemBinding bind(@NonNull View view) {
      // The view passed in must be an ImageView root inflated from browser_screen_item.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserScreenItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The library builds the concrete binding chosen by the layout id, and the result is cast to
      // this type.
      return (BrowserScreenItemBinding)bind(bindingComponent, view, R.layout.browser_screen_item);
    }
}
