/*
 * Abstract binding type for the fragment_home layout: the protected constructor sets eight final
 * view references once. Static factories either inflate the layout or attach to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home and cast the result to this type.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in fragment_home. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Field names match the layout ids as written, including the capitalised ActiveMinute and
     * ActiveTime; the subclass fills these two from mapped slots 5 and 4.
     */
    @NonNull
    public final TextView ActiveMinute;

    @NonNull
    public final TextView ActiveTime;

    @NonNull
    public final TextView activeStatus;

    @NonNull
    public final RecyclerView activityHistory;

    @NonNull
    public final LineChart getTheGraph;

    @NonNull
    public final AdView googleAd;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView kidName;

    @Keep
    @SuppressWarnings("unused")
    protected FragmentHomeBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, TextView ActiveMinute, TextView ActiveTime, TextView activeStatus, RecyclerView activityHistory, LineChart getTheGraph, AdView googleAd, ImageView indicator, TextView kidName) {
        super(bindingComponent, root, localFieldCount);
        this.ActiveMinute = ActiveMinute;
        this.ActiveTime = ActiveTime;
        this.activeStatus = activeStatus;
        this.activityHistory = activityHistory;
        this.getTheGraph = getTheGraph;
        this.googleAd = googleAd;
        this.indicator = indicator;
        this.kidName = kidName;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated tree is added to root, as LayoutInflater does.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_home layout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The layout id tells the runtime which generated class to build for the view; the cast
      // assumes that class extends this type.
      return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
