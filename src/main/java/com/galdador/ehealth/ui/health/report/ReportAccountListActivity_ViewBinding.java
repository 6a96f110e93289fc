/*
 * Binds ReportAccountListActivity's list1 and btnAdd to views in source and routes debounced
 * btnAdd clicks to AddAccount. unbind nulls both fields and detaches the listener through
 * btnAddView, since target.btnAdd is already null by then. Both lookups are required, so a layout
 * missing either id throws during construction, and a second unbind throws because target has been
 * cleared.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ReportAccountListActivity_ViewBinding<T extends ReportAccountListActivity> implements
    Unbinder {
  protected T target;

  private View btnAddView;

  public ReportAccountListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'AddAccount'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddAccount(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list1 = null;
    target.btnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;

    this.target = null;
  }
}
