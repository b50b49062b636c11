/*
 * Exposes three views of activity_splash as final fields: the RelativeLayout content, a CardView
 * and a TextView. The Impl fills content from slot 0, so it is the layout root. The fields are
 * assigned once in the constructor. The inflate overloads end in inflateInternal for
 * R.layout.activity_splash and the bind overloads in the library lookup for that layout,
 * substituting DataBindingUtil's default component when none is supplied.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_splash. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * This is the same object as the root view; no separate root field exists.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final CardView crdView;

    @NonNull
    public final TextView loadingText;

    /**
     * The parameter order content, crdView, loadingText matches slots 0, 2 and 1 in the Impl.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivitySplashBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, RelativeLayout content, CardView crdView, TextView loadingText) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.crdView = crdView;
        this.loadingText = loadingText;
    }

    /**
     * attachToRoot true adds the tree to root; false lets root only shape the top view's layout
     * parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Null parent: the caller must attach the returned root.
      return inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_splash layout.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Narrows the library's ViewDataBinding result to this type.
      return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
