/*
 * Finds the dashboard's views once and keeps the included top bar binding in step with its own.
 * mapBindings fills a ten-slot array with the root in 0, seven id'd views in 1 to 7, the top bar
 * binding in 8 and the WebView in 9. Invalidation, the pending check, the lifecycle owner and
 * executeBindings each handle this binding and then pass on to the top bar.
 */
package com.example.kidslock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * The layout declares no variables or expressions, so a rebind only clears the dirty bit.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include list is sized to the ten slots; index 0 says the root holds top_bar, whose
        // binding goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {8},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDashboard, 1);
        sViewsWithIds.put(R.id.dashboardView, 2);
        sViewsWithIds.put(R.id.logoDashboard, 3);
        sViewsWithIds.put(R.id.ic_iv_close, 4);
        sViewsWithIds.put(R.id.tvDashbooard, 5);
        sViewsWithIds.put(R.id.kidName, 6);
        sViewsWithIds.put(R.id.rvDashboard, 7);
        // The WebView takes slot 9, one past the include in slot 8.
        sViewsWithIds.put(R.id.webview, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDashboardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 8 comes first and slot 1 sixth;
        // for example rvDashboard is slot 7 and webview slot 9.
        super(bindingComponent, root, 1
            , (com.example.kidslock.databinding.TopBarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        // Makes the top bar send its rebind requests through this binding.
        setContainedBinding(this.browserTopBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also invalidates the top bar, so both rebind.
        browserTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here even when this bit is clear.
        if (browserTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the top bar so it observes with the same lifecycle.
        browserTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings in this pass, after clearing this binding's own bit.
        executeBindingsOn(browserTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
