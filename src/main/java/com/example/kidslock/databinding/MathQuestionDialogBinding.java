/*
 * Exposes the root RelativeLayout, the answer field and two text views of the math_question_dialog
 * layout, together with static factories for a binding of it. The inflate overloads create a new
 * tree from R.layout.math_question_dialog, and the bind overloads wrap one that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one, and that overload calls the base inflateInternal or
 * bind. MathQuestionDialogBindingImpl fills all four fields through the protected constructor.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in math_question_dialog. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class MathQuestionDialogBinding extends ViewDataBinding {
    /**
     * In MathQuestionDialogBindingImpl this field is the root view itself, taken from bindings[0].
     */
    @NonNull
    public final RelativeLayout contentMath;

    /**
     * Filled from bindings[3], the slot assigned to R.id.etAns.
     */
    @NonNull
    public final AppCompatEditText etAns;

    /**
     * Filled from bindings[1], the slot assigned to R.id.tvLabelMath.
     */
    @NonNull
    public final AppCompatTextView tvLabelMath;

    /**
     * Filled from bindings[2], the slot assigned to R.id.tvQuestionMath.
     */
    @NonNull
    public final AppCompatTextView tvQuestionMath;

    @Keep
    @SuppressWarnings("unused")
    protected MathQuestionDialogBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, RelativeLayout contentMath, AppCompatEditText etAns, AppCompatTextView tvLabelMath, AppCompatTextView tvQuestionMath) {
        super(bindingComponent, root, localFieldCount);
        this.contentMath = contentMath;
        this.etAns = etAns;
        this.tvLabelMath = tvLabelMath;
        this.tvQuestionMath = tvQuestionMath;
    }

    @NonNull
    public static MathQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // A parent with attachToRoot false lends its layout params but does not receive the inflated
      // root as a child.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MathQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // All inflate paths here end in inflateInternal with R.layout.math_question_dialog.
      return inflateInternal(inflater, R.layout.math_question_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MathQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MathQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Without a parent, the root comes back unattached and without container layout params.
      return inflateInternal(inflater, R.layout.math_question_dialog, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated math_question_dialog layout.
     */
    @NonNull
    public static MathQuestionDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MathQuestionDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast relies on the base bind returning the binding registered for
      // R.layout.math_question_dialog.
      return (MathQuestionDialogBinding)bind(bindingComponent, view, R.layout.math_question_dialog);
    }
}
