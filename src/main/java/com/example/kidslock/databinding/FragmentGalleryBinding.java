/*
 * Gives typed access to the thirteen id-bearing views of the fragment_gallery layout through the
 * data binding library. These include a save button, two image views, a progress bar with start
 * and end time labels, a radio button, an edit field, a spinner, a link text and a RecyclerView.
 * Each inflate and bind overload passes the fragment_gallery layout id to ViewDataBinding, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the fields from its mapped views array, and callers use them to read and
 * update the screen.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in fragment_gallery. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    /**
     * The button is exposed as a view only, and callers attach their own click listener.
     */
    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final ImageView lockNow;

    @NonNull
    public final ImageView locked;

    /**
     * The progress bar's range and current value are set by callers; nothing here configures them.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * This field and progressbarEndTimeText are separate TextViews, and callers must set each one
     * themselves.
     */
    @NonNull
    public final TextView progressbarEndTime;

    @NonNull
    public final TextView progressbarEndTimeText;

    /**
     * This field and progressbarStartTimeText are likewise two distinct views.
     */
    @NonNull
    public final TextView progressbarStartTime;

    @NonNull
    public final TextView progressbarStartTimeText;

    /**
     * Only this one RadioButton has an id, so it is the only one exposed.
     */
    @NonNull
    public final RadioButton radioPirates;

    @NonNull
    public final AppCompatEditText settingName;

    /**
     * The Spinner gets no adapter here, so callers must supply one before it shows any entries.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView textLink;

    /**
     * The RecyclerView still needs a layout manager and an adapter from its caller before it
     * displays items.
     */
    @NonNull
    public final RecyclerView unavalaibleTimeList;

    @Keep
    @SuppressWarnings("unused")
    protected FragmentGalleryBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnSave, ImageView lockNow, ImageView locked, ProgressBar progressBar, TextView progressbarEndTime, TextView progressbarEndTimeText, TextView progressbarStartTime, TextView progressbarStartTimeText, RadioButton radioPirates, AppCompatEditText settingName, Spinner spinner, TextView textLink, RecyclerView unavalaibleTimeList) {
        // The arguments arrive in field order, which the subclass must match when it passes its
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.lockNow = lockNow;
        this.locked = locked;
        this.progressBar = progressBar;
        this.progressbarEndTime = progressbarEndTime;
        this.progressbarEndTimeText = progressbarEndTimeText;
        this.progressbarStartTime = progressbarStartTime;
        this.progressbarStartTimeText = progressbarStartTimeText;
        this.radioPirates = radioPirates;
        this.settingName = settingName;
        this.spinner = spinner;
        this.textLink = textLink;
        this.unavalaibleTimeList = unavalaibleTimeList;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // This overload delegates to the four-argument form with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inside a fragment, callers usually pass the container with attachToRoot false and let the
      // fragment manager add the view; with true, root must not be null.
      return inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
      // The view comes back detached, with no parent to supply layout params.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Without a parent, the root's layout_ attributes wait until the view is added.
      return inflateInternal(inflater, R.layout.fragment_gallery, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_gallery layout.
     */
    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
      // The view must be the root of an inflated fragment_gallery layout, for example a fragment's
      // view.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The library builds the concrete binding chosen by the layout id, and the result is cast to
      // this abstract type.
      return (FragmentGalleryBinding)bind(bindingComponent, view, R.layout.fragment_gallery);
    }
}
