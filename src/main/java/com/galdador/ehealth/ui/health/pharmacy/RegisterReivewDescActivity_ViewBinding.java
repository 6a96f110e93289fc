/*
 * Binds RegisterReivewDescActivity's fields to views under a source view and routes the two button
 * clicks to goRegist and goNext. Each button view is also kept privately so unbind can remove its
 * listener. unbind nulls every bound field, detaches both listeners and clears the target. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class RegisterReivewDescActivity_ViewBinding<T extends RegisterReivewDescActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  private View btnRegistView;

  private View btnEditView;

  public RegisterReivewDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // These two are optional lookups and are set to null when the layout lacks them, instead of
    // the lookup throwing.
    target.txtReason = Utils.findOptionalViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.txtAddition = Utils.findOptionalViewAsType(source, R.id.txtAddition, "field 'txtAddition'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnRegist, "field 'btnRegist' and method 'goRegist'");
    target.btnRegist = Utils.castView(view, R.id.btnRegist, "field 'btnRegist'", Button.class);
    btnRegistView = view;
    // Debounced, so a rapid double tap does not open LicenseActivity twice before this screen
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRegist(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'goNext'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
    // Required lookups throw if the layout lacks these IDs; onCreate writes text to both views.
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtFailed = Utils.findRequiredViewAsType(source, R.id.txtFailed, "field 'txtFailed'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from dereferencing the button views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtReason = null;
    target.txtAddition = null;
    target.btnRegist = null;
    target.btnEdit = null;
    target.txtState = null;
    target.txtFailed = null;

    // Detaching the listeners keeps the buttons from calling back into the activity once the
    // bindings are cleared.
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;

    this.target = null;
  }
}
