/*
 * Declares typed, non-null access to the id'd views of activity_signup: an AppCompatImageView, an
 * AppCompatButton and four AppCompatEditText fields. ActivitySignupBindingImpl fills them from
 * slots 1 to 6 of the mapped array and holds the ScrollView root from slot 0 on its own. The
 * inflate overloads reach inflateInternal for R.layout.activity_signup, and the bind overloads
 * reach the library lookup for the same layout. The default DataBindingUtil component is filled in
 * when none is passed.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_signup. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySignupBinding extends ViewDataBinding {
    /**
     * Slot 1 in the Impl's table, the first id'd view.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatButton btnSignup;

    /**
     * Slot 4. The four edit fields take slots 2 to 5 in the order etFirstName, etLastName,
     * etEmail, etPassword.
     */
    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etFirstName;

    @NonNull
    public final AppCompatEditText etLastName;

    @NonNull
    public final AppCompatEditText etPassword;

    /**
     * Parameters are in alphabetical field order, so the Impl passes slots 1, 6, 4, 2, 3 and 5
     * rather than 1 to 6.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ActivitySignupBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatImageView backIcon, AppCompatButton btnSignup, AppCompatEditText etEmail, AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etPassword) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.btnSignup = btnSignup;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
    }

    /**
     * attachToRoot decides whether the tree is added to root, or whether root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Null parent and no attach; the caller adds the returned root to a container.
      return inflateInternal(inflater, R.layout.activity_signup, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_signup layout.
     */
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      return (ActivitySignupBinding)bind(bindingComponent, view, R.layout.activity_signup);
    }
}
