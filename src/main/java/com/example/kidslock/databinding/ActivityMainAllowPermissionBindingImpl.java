/*
 * Finds the permission screen's views once and tracks pending work with one dirty bit. mapBindings
 * fills an eight-slot array with the root in slot 0 and the seven ids of sViewsWithIds in slots 1
 * to 7. The constructor hands all eight to the base class, so there is no private root field.
 * invalidateAll, hasPendingBindings and executeBindings set, read and clear the bit under the
 * instance lock.
 */
package com.example.kidslock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * The layout declares no variables or expressions, so a rebind only clears the dirty bit.
 */
public class ActivityMainAllowPermissionBindingImpl extends ActivityMainAllowPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionBackgroundImage, 1);
        sViewsWithIds.put(R.id.brightnessBackground, 2);
        sViewsWithIds.put(R.id.brightness, 3);
        sViewsWithIds.put(R.id.notificationIcon, 4);
        sViewsWithIds.put(R.id.kidMode, 5);
        sViewsWithIds.put(R.id.parentsMode, 6);
        sViewsWithIds.put(R.id.googleAd, 7);
    }

    public ActivityMainAllowPermissionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainAllowPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 comes first as brightness, and
        // slot 0, the root, comes third as consMain.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is reached through the consMain field, which super sets just above.
        this.consMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark the binding dirty after construction.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
