/*
 * Gives typed access to the four views with ids in the unavalaible_time_item layout: a labeled
 * switch, two text views and an image. Each factory that takes no binding component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads inflate
 * R.layout.unavalaible_time_item through inflateInternal, or look up the binding of an already
 * inflated view through the inherited bind. The fields are final and set only once, in the
 * constructor, which the concrete subclass calls with views taken from slots of its mapped array.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in unavalaible_time_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class UnavalaibleTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final LabeledSwitch switch1;

    @NonNull
    public final TextView unavalaibletime;

    @NonNull
    public final TextView unavalaibletimeDay;

    @NonNull
    public final ImageView unavalaibletimeeditImage;

    @Keep
    @SuppressWarnings("unused")
    protected UnavalaibleTimeItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, LabeledSwitch switch1, TextView unavalaibletime, TextView unavalaibletimeDay, ImageView unavalaibletimeeditImage) {
        super(bindingComponent, root, localFieldCount);
        this.switch1 = switch1;
        this.unavalaibletime = unavalaibletime;
        this.unavalaibletimeDay = unavalaibletimeDay;
        this.unavalaibletimeeditImage = unavalaibletimeeditImage;
    }

    @NonNull
    public static UnavalaibleTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root; with false, root only supplies
      // layout parameters and the caller adds the view itself, as a RecyclerView adapter does.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnavalaibleTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.unavalaible_time_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnavalaibleTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnavalaibleTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With a null parent and attachToRoot false, the returned root is attached to nothing and
      // gets no layout parameters from a parent.
      return inflateInternal(inflater, R.layout.unavalaible_time_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated unavalaible_time_item layout.
     */
    @NonNull
    public static UnavalaibleTimeItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnavalaibleTimeItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The inherited static bind resolves the binding by layout id, and the result is cast to
      // this type.
      return (UnavalaibleTimeItemBinding)bind(bindingComponent, view, R.layout.unavalaible_time_item);
    }
}
