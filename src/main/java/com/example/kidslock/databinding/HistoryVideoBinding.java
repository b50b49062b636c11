/*
 * Exposes the YouTubePlayerView of the history_video layout and offers static ways to obtain a
 * binding for that layout. The inflate overloads build a new view tree from
 * R.layout.history_video, and the bind overloads wrap a tree that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls the base inflateInternal or bind.
 * HistoryVideoBindingImpl supplies the player view through the protected constructor, taking it
 * from its mapped views array.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in history_video. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class HistoryVideoBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @Keep
    @SuppressWarnings("unused")
    protected HistoryVideoBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, YouTubePlayerView youtubePlayerView) {
        super(bindingComponent, root, localFieldCount);
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static HistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // A parent with attachToRoot false lets the inflated root take layout params from that
      // parent without being added to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Every inflate path ends here or in the two-argument inflateInternal call below, always
      // with R.layout.history_video.
      return inflateInternal(inflater, R.layout.history_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // No parent is given, so the inflated root is neither attached nor given layout params by a
      // container.
      return inflateInternal(inflater, R.layout.history_video, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated history_video layout.
     */
    @NonNull
    public static HistoryVideoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryVideoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The base bind looks up the binding for R.layout.history_video on the given view, and the
      // cast assumes that lookup yields a HistoryVideoBinding.
      return (HistoryVideoBinding)bind(bindingComponent, view, R.layout.history_video);
    }
}
