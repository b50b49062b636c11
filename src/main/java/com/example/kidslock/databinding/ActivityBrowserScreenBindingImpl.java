/*
 * Finds the browser screen's views once and keeps the included top bar binding in step with its
 * own. mapBindings fills a six-slot array with the root in 0, the top bar binding in 1 and the
 * recycler views in 2 to 5. Invalidation, the pending check, the lifecycle owner and
 * executeBindings each act on this binding and then on the top bar, so the parent reports and runs
 * the child's work too.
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
public class ActivityBrowserScreenBindingImpl extends ActivityBrowserScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means the root holds the include; its binding goes to slot 1 and is inflated
        // from the top_bar layout.
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.rvWatchedVide, 3);
        sViewsWithIds.put(R.id.rvWatchedVide2, 4);
        sViewsWithIds.put(R.id.rvHistory, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrowserScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so rvHistory comes from
        // slot 5 ahead of rvVideo from slot 2.
        super(bindingComponent, root, 1
            , (com.example.kidslock.databinding.TopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the top bar to this binding so that a rebind it requests goes through this one.
        setContainedBinding(this.browserTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // A clean parent still reports pending work while the top bar is dirty.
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
        // Runs the top bar's pending bindings in the same pass, after this binding's bit is
        // cleared.
        executeBindingsOn(browserTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
