/*
 * Gives typed, final references to the views with ids in the activity_get_premium layout, plus
 * static entry points that produce such an object. Every inflate and bind path ends in a
 * ViewDataBinding helper keyed by R.layout.activity_get_premium. The non-deprecated overloads only
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. The fifteen
 * view fields are final and set only in the protected constructor, so callers reach views through
 * the returned object instead of looking them up by id.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class ActivityGetPremiumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatEditText cardDate;

    @NonNull
    public final AppCompatEditText cardNumber;

    @NonNull
    public final AppCompatEditText cardcvc;

    @NonNull
    public final ConstraintLayout consMain;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MaterialCardView monthlyCard;

    @NonNull
    public final AppCompatTextView monthlyPrice;

    /**
     * Filled from the view whose id is radio_pirates; the underscore id and this camel-case name
     * point to the same view.
     */
    @NonNull
    public final RadioButton radioPirates;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final MaterialCardView totalCard;

    @NonNull
    public final AppCompatTextView totalPrice;

    @NonNull
    public final MaterialCardView yearlyCard;

    @NonNull
    public final AppCompatTextView yearlyCardPrice;

    /**
     * Filled from the view with id yearly_radio; like radioPirates, the field name differs from
     * the id spelling.
     */
    @NonNull
    public final RadioButton yearlyRadio;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityGetPremiumBinding(Object bindingComponent,
            @NonNull View root, int localFieldCount, AppCompatButton btnLogin,
            AppCompatEditText cardDate, AppCompatEditText cardNumber, AppCompatEditText cardcvc,
            ConstraintLayout consMain, AppCompatImageView logo, MaterialCardView monthlyCard,
            AppCompatTextView monthlyPrice, RadioButton radioPirates, AppCompatTextView text,
            MaterialCardView totalCard, AppCompatTextView totalPrice, MaterialCardView yearlyCard,
            AppCompatTextView yearlyCardPrice, RadioButton yearlyRadio) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.cardDate = cardDate;
        this.cardNumber = cardNumber;
        this.cardcvc = cardcvc;
        this.consMain = consMain;
        this.logo = logo;
        this.monthlyCard = monthlyCard;
        this.monthlyPrice = monthlyPrice;
        this.radioPirates = radioPirates;
        this.text = text;
        this.totalCard = totalCard;
        this.totalPrice = totalPrice;
        this.yearlyCard = yearlyCard;
        this.yearlyCardPrice = yearlyCardPrice;
        this.yearlyRadio = yearlyRadio;
    }

    @NonNull
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards with the default component. With attachToRoot true the inflated tree is added to
      // root. With a null root, the layout_* attributes of the top element cannot be resolved
      // against a parent.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // inflateInternal inflates R.layout.activity_get_premium and returns the binding built for
      // that layout; the return type is inferred from this method's signature.
      return inflateInternal(inflater, R.layout.activity_get_premium, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflates with no parent and attachToRoot false, so the caller must attach
      // binding.getRoot() itself, for example by passing it to setContentView.
      return inflateInternal(inflater, R.layout.activity_get_premium, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGetPremiumBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetPremiumBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Binds a view that was already inflated from this layout. The explicit cast throws
      // ClassCastException if the base helper returns a binding of another type.
      return (ActivityGetPremiumBinding)bind(bindingComponent, view, R.layout.activity_get_premium);
    }
}
