/*
 * Concrete binding for the gallery layout, whose root is a NestedScrollView. The public
 * constructor has the data binding runtime walk the inflated tree into a 14-slot array. The
 * private constructor then passes thirteen id-bearing views to the parent constructor, tags the
 * root and marks the binding dirty. A single dirty bit drives the cycle: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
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
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so these thirteen ids take slots 1 to 13 and the
        // array is sized 14.
        sViewsWithIds.put(R.id.settingName, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.progressbarStartTime, 4);
        sViewsWithIds.put(R.id.progressbarStartTimeText, 5);
        sViewsWithIds.put(R.id.progressbarEndTime, 6);
        sViewsWithIds.put(R.id.progressbarEndTimeText, 7);
        sViewsWithIds.put(R.id.unavalaibleTimeList, 8);
        sViewsWithIds.put(R.id.radioPirates, 9);
        sViewsWithIds.put(R.id.locked, 10);
        sViewsWithIds.put(R.id.lockNow, 11);
        sViewsWithIds.put(R.id.textLink, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGalleryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnSave in
        // slot 13 comes first, and slot 1 (settingName) is cast to AppCompatEditText. A cast that
        // does not match the view found in a slot throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already run by this point, so this narrows the all-ones
        // value to 0x1 and schedules the first rebind.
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
        // Accepts any id and value and reports true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A long write need not be atomic in Java, so the lock shared with invalidateAll and
            // hasPendingBindings keeps another thread from seeing half of it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
