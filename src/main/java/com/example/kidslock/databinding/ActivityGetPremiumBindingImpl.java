/*
 * Fills the premium-screen binding by walking the inflated view tree once and casting each found
 * view into its typed field. The static table sViewsWithIds gives each view id a slot in the array
 * that mapBindings returns. The private constructor reads those slots and passes them to the
 * parent constructor in parameter order. The layout binds no variables or observables, so the
 * dirty-flag methods only set and clear one bit, and a rebind touches no views.
 */
package com.example.kidslock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

public class ActivityGetPremiumBindingImpl extends ActivityGetPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Slots run from 1 to 15; slot 0 is the root view, which needs no entry here. Adding a
        // view with an id means adding a slot here, raising the count passed to mapBindings and
        // adding a constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consMain, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.monthlyCard, 4);
        sViewsWithIds.put(R.id.radio_pirates, 5);
        sViewsWithIds.put(R.id.monthlyPrice, 6);
        sViewsWithIds.put(R.id.yearlyCard, 7);
        sViewsWithIds.put(R.id.yearly_radio, 8);
        sViewsWithIds.put(R.id.yearlyCardPrice, 9);
        sViewsWithIds.put(R.id.totalCard, 10);
        sViewsWithIds.put(R.id.totalPrice, 11);
        sViewsWithIds.put(R.id.cardNumber, 12);
        sViewsWithIds.put(R.id.cardDate, 13);
        sViewsWithIds.put(R.id.cardcvc, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGetPremiumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus fifteen mapped ids. It must stay one more than the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGetPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange having nothing to react to. Each
        // index comes from the table: btnLogin was given slot 15, so the first argument reads
        // bindings[15].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears any tag left on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a single bit; requestRebind then schedules
                // executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due; executeBindings resets the value to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
