/*
 * Gives typed references to the thirteen id-bearing views of the activity_intro layout, together
 * with static factories that inflate or bind that layout. Each path resolves through
 * ViewDataBinding using R.layout.activity_intro. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. Views
 * are set once in the protected constructor and never reassigned.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.kidslock.R;

@SuppressWarnings("unchecked")
public abstract class ActivityIntroBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBottom;

    /**
     * ivPage1 through ivPage4 are four separate ImageView fields; code that treats them as a group
     * has to list all four.
     */
    @NonNull
    public final ImageView ivPage1;

    @NonNull
    public final ImageView ivPage2;

    @NonNull
    public final ImageView ivPage3;

    @NonNull
    public final ImageView ivPage4;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as RelativeLayout here. A layout with the same id name elsewhere in the program may
     * use a different class, so each binding's field must be read through its own type.
     */
    @NonNull
    public final RelativeLayout llKidsModeView;

    @NonNull
    public final LinearLayout llTabsDots;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppCompatTextView welcomeText;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityIntroBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnBottom, ImageView ivPage1, ImageView ivPage2,
            ImageView ivPage3, ImageView ivPage4, LinearLayout llBottom, RelativeLayout llKidsModeView,
            LinearLayout llTabsDots, AppCompatImageView logo, RelativeLayout rlBottom,
            AppCompatTextView tvText, ViewPager viewPager, AppCompatTextView welcomeText) {
        super(bindingComponent, root, localFieldCount);
        this.btnBottom = btnBottom;
        this.ivPage1 = ivPage1;
        this.ivPage2 = ivPage2;
        this.ivPage3 = ivPage3;
        this.ivPage4 = ivPage4;
        this.llBottom = llBottom;
        this.llKidsModeView = llKidsModeView;
        this.llTabsDots = llTabsDots;
        this.logo = logo;
        this.rlBottom = rlBottom;
        this.tvText = tvText;
        this.viewPager = viewPager;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component. attachToRoot decides whether the inflated tree is added to
      // root or only uses it for layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates R.layout.activity_intro and returns the binding object for it, typed by this
      // method's return.
      return inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Passes a null parent and false, so the returned root is detached until the caller attaches
      // it.
      return inflateInternal(inflater, R.layout.activity_intro, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Casts the binding found or built for view; this throws ClassCastException if the view
      // belongs to another layout's binding.
      return (ActivityIntroBinding)bind(bindingComponent, view, R.layout.activity_intro);
    }
}
