/*
 * Gives typed access to the six views of the add_sites_dialog layout: three edit fields (siteName,
 * url, disc), the icon image and two buttons. All inflate and bind overloads pass the
 * add_sites_dialog layout id to ViewDataBinding, and the library creates the concrete binding for
 * it. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * dialog's root view has no id and gets no field here; the concrete subclass keeps it privately.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in add_sites_dialog. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class AddSitesDialogBinding extends ViewDataBinding {
    /**
     * The button is exposed only as a view, and no click handling is wired here, so callers attach
     * their own listener.
     */
    @NonNull
    public final AppCompatButton btnAddSites;

    @NonNull
    public final AppCompatEditText disc;

    /**
     * This is the image view on which the caller shows the chosen icon, separate from the
     * uploadIcon button.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatEditText siteName;

    @NonNull
    public final AppCompatButton uploadIcon;

    @NonNull
    public final AppCompatEditText url;

    @Keep
    @SuppressWarnings("unused")
    protected AddSitesDialogBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppCompatButton btnAddSites, AppCompatEditText disc, ImageView icon, AppCompatEditText siteName, AppCompatButton uploadIcon, AppCompatEditText url) {
        // The arguments come in field order rather than layout order; the subclass fills them from
        // slots 6, 3, 4, 1, 5 and 2 of its mapped array.
        super(bindingComponent, root, localFieldCount);
        this.btnAddSites = btnAddSites;
        this.disc = disc;
        this.icon = icon;
        this.siteName = siteName;
        this.uploadIcon = uploadIcon;
        this.url = url;
    }

    @NonNull
    public static AddSitesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // This overload uses the default component and delegates to the four-argument form below.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddSitesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // When attachToRoot is true, root must be a non-null parent, because LayoutInflater adds the
      // new tree to it.
      return inflateInternal(inflater, R.layout.add_sites_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddSitesDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the inflated view is returned detached and the caller adds it, for
      // example as a dialog's content view.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddSitesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent and false attach give a detached tree whose root layout_ attributes take
      // effect once it is added.
      return inflateInternal(inflater, R.layout.add_sites_dialog, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated add_sites_dialog layout.
     */
    @NonNull
    public static AddSitesDialogBinding bind(@NonNull View view) {
      // This overload uses the default component and delegates to the two-argument form below.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddSitesDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The layout id selects which concrete binding the library builds; the result is then cast
      // to this type.
      return (AddSitesDialogBinding)bind(bindingComponent, view, R.layout.add_sites_dialog);
    }
}
