/*
 * Gives typed references to the ten id-bearing views of the activity_login layout: input fields,
 * two buttons, images and containers. The static inflate and bind methods resolve through
 * ViewDataBinding with R.layout.activity_login. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The subclass that locates the
 * views must pass them to the protected constructor, the only place the final fields are set.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * btnLogin and btnNext share a type, so only their ids tell them apart.
     */
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatImageView dolphonPNG;

    /**
     * etEmail and etPassword are both AppCompatEditText; reading text from the wrong one would
     * still compile.
     */
    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etPassword;

    /**
     * Typed as RelativeLayout here, while a same-named field in another binding is a different
     * class.
     */
    @NonNull
    public final RelativeLayout llKidsModeView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final AppCompatTextView tvText;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityLoginBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatImageView backIcon, AppCompatButton btnLogin,
            AppCompatButton btnNext, AppCompatImageView dolphonPNG, AppCompatEditText etEmail,
            AppCompatEditText etPassword, RelativeLayout llKidsModeView, AppCompatImageView logo,
            RelativeLayout rlBottom, AppCompatTextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.btnLogin = btnLogin;
        this.btnNext = btnNext;
        this.dolphonPNG = dolphonPNG;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.llKidsModeView = llKidsModeView;
        this.logo = logo;
        this.rlBottom = rlBottom;
        this.tvText = tvText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards using the default component; attachToRoot decides whether root receives the
      // inflated tree.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates R.layout.activity_login and returns the binding for it, typed by this method's
      // return.
      return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Null parent and false: the root comes back detached, ready for setContentView or manual
      // attachment.
      return inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast throws ClassCastException if view carries a binding of another type.
      return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
