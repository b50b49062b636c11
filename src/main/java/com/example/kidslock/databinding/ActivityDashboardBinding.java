/*
 * Defines the binding type for activity_dashboard, with nine fields: an included top bar binding
 * and eight views, among them a WebView and a RecyclerView, each set once by the constructor. The
 * inflate overloads without a component use DataBindingUtil's default and pass this layout's id to
 * ViewDataBinding's inflateInternal. bind does the same through ViewDataBinding.bind. Field names
 * follow the layout ids, so icIvClose and tvDashbooard match ic_iv_close and tvDashbooard.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_dashboard. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * A child binding for the included top_bar layout, filled from slot 8 of the mapped array.
     */
    @NonNull
    public final TopBarBinding browserTopBar;

    @NonNull
    public final RelativeLayout dashboardView;

    @NonNull
    public final AppCompatImageView icIvClose;

    @NonNull
    public final TextView kidName;

    @NonNull
    public final AppCompatImageView logoDashboard;

    @NonNull
    public final RelativeLayout rlDashboard;

    @NonNull
    public final RecyclerView rvDashboard;

    @NonNull
    public final TextView tvDashbooard;

    /**
     * Filled from slot 9, one past the include, per the mapping in the concrete subclass.
     */
    @NonNull
    public final WebView webview;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityDashboardBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, TopBarBinding browserTopBar, RelativeLayout dashboardView, AppCompatImageView icIvClose, TextView kidName, AppCompatImageView logoDashboard, RelativeLayout rlDashboard, RecyclerView rvDashboard, TextView tvDashbooard, WebView webview) {
        // The base class sizes its list of observed fields from localFieldCount, and the subclass
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.browserTopBar = browserTopBar;
        this.dashboardView = dashboardView;
        this.icIvClose = icIvClose;
        this.kidName = kidName;
        this.logoDashboard = logoDashboard;
        this.rlDashboard = rlDashboard;
        this.rvDashboard = rvDashboard;
        this.tvDashbooard = tvDashbooard;
        this.webview = webview;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // With attachToRoot true the inflated root is added to root; with false, root only supplies
      // layout params.
      return inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With no parent the caller must place the returned root, for example with setContentView.
      return inflateInternal(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_dashboard layout.
     */
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Casts the general binding from ViewDataBinding.bind to this layout's type.
      return (ActivityDashboardBinding)bind(bindingComponent, view, R.layout.activity_dashboard);
    }
}
