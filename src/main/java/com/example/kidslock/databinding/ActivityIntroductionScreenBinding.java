/*
 * Gives typed access to the four id-bearing views of the activity_introduction_screen layout: a
 * ViewPager2, a page-indicator view, a label and a container. Static inflate and bind methods
 * resolve through ViewDataBinding using R.layout.activity_introduction_screen. The variants
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.kidslock.R;
import com.zhpan.indicator.IndicatorView;

@SuppressWarnings("unchecked")
public abstract class ActivityIntroductionScreenBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final AppCompatTextView lblSlider;

    @NonNull
    public final LinearLayoutCompat llKidsModeView;

    /**
     * A ViewPager2, unlike the older ViewPager field in the intro binding, so the adapter and
     * callback types differ between the two screens.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityIntroductionScreenBinding(Object bindingComponent,
            @NonNull View root, int localFieldCount, IndicatorView indicatorView,
            AppCompatTextView lblSlider, LinearLayoutCompat llKidsModeView, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorView = indicatorView;
        this.lblSlider = lblSlider;
        this.llKidsModeView = llKidsModeView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityIntroductionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards with the default component; attachToRoot controls whether root receives the
      // inflated tree.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates the layout and returns its binding object, typed by this method's return.
      return inflateInternal(inflater, R.layout.activity_introduction_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntroductionScreenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Uses no parent, so the caller must attach the returned root.
      return inflateInternal(inflater, R.layout.activity_introduction_screen, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntroductionScreenBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionScreenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Throws ClassCastException if view is bound to a different layout's binding.
      return (ActivityIntroductionScreenBinding)bind(bindingComponent, view, R.layout.activity_introduction_screen);
    }
}
