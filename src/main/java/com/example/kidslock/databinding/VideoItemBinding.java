/*
 * Gives typed access to the four views with ids in the video_item layout: an image and three text
 * views. Each factory that takes no binding component passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads inflate R.layout.video_item through
 * inflateInternal, or look up the binding of an existing view through the inherited bind. The
 * fields are final and set only once, in the constructor, which the concrete subclass calls with
 * views taken from its mapped array.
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
 * Holds one non-null reference to each view with an id in video_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class VideoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvVideoName;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public final TextView tvVideoViews;

    @Keep
    @SuppressWarnings("unused")
    protected VideoItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView ivVideo, TextView tvVideoName, TextView tvVideoTime, TextView tvVideoViews) {
        super(bindingComponent, root, localFieldCount);
        this.ivVideo = ivVideo;
        this.tvVideoName = tvVideoName;
        this.tvVideoTime = tvVideoTime;
        this.tvVideoViews = tvVideoViews;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters and the caller adds the view
      // later.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.video_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent with attachToRoot false returns an unattached root without parent layout
      // parameters.
      return inflateInternal(inflater, R.layout.video_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated video_item layout.
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The inherited static bind resolves the binding by the video_item layout id, and the result
      // is cast to this type.
      return (VideoItemBinding)bind(bindingComponent, view, R.layout.video_item);
    }
}
