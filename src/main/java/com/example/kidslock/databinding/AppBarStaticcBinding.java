/*
 * Binds the app_bar_staticc layout with plain view binding: it looks up navBarText and toolbar by
 * id and exposes them with the root LinearLayout. The two inflate methods inflate the layout and
 * then route through bind, so every instance goes through the same id checks. bind stops at the
 * first view it cannot find and throws. Any other views in the layout, such as a fragment
 * container, get no field here.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.kidslock.R;

/**
 * Holds typed references to the app bar of the parents' screens (app_bar_staticc), which
 * activity_staticc includes; the fragment container inside it is reached by its ID only.
 */
public final class AppBarStaticcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navBarText;

  @NonNull
  public final Toolbar toolbar;

  private AppBarStaticcBinding(@NonNull LinearLayout rootView, @NonNull TextView navBarText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navBarText = navBarText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarStaticcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarStaticcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards, so passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bar_staticc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarStaticcBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; breaking out of the labelled block leaves it set
    // to the first view that was not found.
    String missingId;
    missingId: {
      missingId = "navBarText";
      TextView navBarText = rootView.findViewById(R.id.navBarText);
      if (navBarText == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new AppBarStaticcBinding((LinearLayout) rootView, navBarText, toolbar);
    }
    // The message ends with the field name rather than the numeric id, for example "Missing
    // required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
