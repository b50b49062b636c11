/*
 * Defines the binding type for activity_main_allow_permission, with eight fields: the root layout,
 * four images, two buttons and a Google Mobile Ads AdView, each set once by the constructor. The
 * inflate overloads without a component use DataBindingUtil's default and pass this layout's id to
 * ViewDataBinding's inflateInternal. bind goes through ViewDataBinding.bind and casts the result.
 * The subclass passes 0 as localFieldCount, so no fields are observed.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.gms.ads.AdView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_main_allow_permission. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainAllowPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brightness;

    @NonNull
    public final ImageView brightnessBackground;

    /**
     * The root view itself, since the root has an id here; the subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout consMain;

    /**
     * An AdView from Google Mobile Ads, filled from slot 7.
     */
    @NonNull
    public final AdView googleAd;

    /**
     * Filled from slot 5; parentsMode comes from slot 6.
     */
    @NonNull
    public final AppCompatButton kidMode;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final AppCompatButton parentsMode;

    @NonNull
    public final ImageView permissionBackgroundImage;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityMainAllowPermissionBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, ImageView brightness, ImageView brightnessBackground, RelativeLayout consMain, AdView googleAd, AppCompatButton kidMode, ImageView notificationIcon, AppCompatButton parentsMode, ImageView permissionBackgroundImage) {
        // The fields are assigned once, after super, and being final they cannot be reassigned.
        super(bindingComponent, root, localFieldCount);
        this.brightness = brightness;
        this.brightnessBackground = brightnessBackground;
        this.consMain = consMain;
        this.googleAd = googleAd;
        this.kidMode = kidMode;
        this.notificationIcon = notificationIcon;
        this.parentsMode = parentsMode;
        this.permissionBackgroundImage = permissionBackgroundImage;
    }

    @NonNull
    public static ActivityMainAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates by layout id; with attachToRoot true the root is added to the given parent.
      return inflateInternal(inflater, R.layout.activity_main_allow_permission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With no parent the returned root is unattached until the caller places it, for example
      // with setContentView.
      return inflateInternal(inflater, R.layout.activity_main_allow_permission, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_main_allow_permission layout.
     */
    @NonNull
    public static ActivityMainAllowPermissionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAllowPermissionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Casts the general binding that ViewDataBinding.bind returns to this layout's type.
      return (ActivityMainAllowPermissionBinding)bind(bindingComponent, view, R.layout.activity_main_allow_permission);
    }
}
