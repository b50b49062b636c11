/*
 * Exposes the card, the image and the three texts of notification_item as typed fields of one
 * binding. Callers get an instance through an inflate overload, which builds the views from
 * R.layout.notification_item, or through bind, which wraps an already inflated root. The concrete
 * subclass fills the five fields once, in its constructor, and they are final afterwards. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in notification_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class NotificationItemBinding extends ViewDataBinding {
    /**
     * The root view of the layout; the subclass takes it from mapped slot 0, not from an id.
     */
    @NonNull
    public final MaterialCardView notificationCard;

    /**
     * These four views come from mapped slots 4, 1, 3 and 2, in declaration order.
     */
    @NonNull
    public final TextView notificationDisc;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView notificationName;

    @NonNull
    public final TextView notificationTime;

    /**
     * The parameters are in alphabetical order of field name, not in layout order, so the subclass
     * must reorder its slots to match.
     */
    @Keep
    @SuppressWarnings("unused")
    protected NotificationItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, MaterialCardView notificationCard, TextView notificationDisc, ImageView notificationImage, TextView notificationName, TextView notificationTime) {
        super(bindingComponent, root, localFieldCount);
        // These are plain assignments, so the non-null promise on each field depends on the
        // subclass passing views that exist in the layout.
        this.notificationCard = notificationCard;
        this.notificationDisc = notificationDisc;
        this.notificationImage = notificationImage;
        this.notificationName = notificationName;
        this.notificationTime = notificationTime;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Adds the default component and defers to the four-argument form.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // root provides layout parameters and becomes the parent only when attachToRoot is true.
      return inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
      // This form is for callers that will attach the views themselves.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // The null parent and false attach flag leave the card detached from any hierarchy.
      return inflateInternal(inflater, R.layout.notification_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated notification_item layout.
     */
    @NonNull
    public static NotificationItemBinding bind(@NonNull View view) {
      // Uses the default component, as the inflate overloads do.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast holds only for a view that is the root of R.layout.notification_item.
      return (NotificationItemBinding)bind(bindingComponent, view, R.layout.notification_item);
    }
}
