/*
 * Declares typed access to the activity_notification layout. browserTopBar is the nested binding
 * for the included top_bar layout, and notificationScreen is its RecyclerView.
 * ActivityNotificationBindingImpl fills both from slots 1 and 2 of its mapped array. The static
 * inflate and bind overloads route to inflateInternal or the bind lookup for
 * R.layout.activity_notification, using DataBindingUtil's default component when none is given.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_notification. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    /**
     * This is a child binding, not a view; the Impl keeps its rebinds and its lifecycle owner in
     * step with this one.
     */
    @NonNull
    public final TopBarBinding browserTopBar;

    @NonNull
    public final RecyclerView notificationScreen;

    /**
     * Both final fields are assigned before the constructor returns. The Impl relies on this,
     * because its own constructor calls browserTopBar methods right after super.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivityNotificationBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, TopBarBinding browserTopBar, RecyclerView notificationScreen) {
        super(bindingComponent, root, localFieldCount);
        this.browserTopBar = browserTopBar;
        this.notificationScreen = notificationScreen;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With a null parent and attachToRoot false, the caller must add the returned root to a
      // container itself.
      return inflateInternal(inflater, R.layout.activity_notification, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_notification layout.
     */
    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The library returns the base ViewDataBinding; the cast narrows it to this type.
      return (ActivityNotificationBinding)bind(bindingComponent, view, R.layout.activity_notification);
    }
}
