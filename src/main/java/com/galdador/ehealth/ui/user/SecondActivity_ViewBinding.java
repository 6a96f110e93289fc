/*
 * Binds the views of a layout to a SecondActivity's fields and sends clicks on four of them to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each view by id and
 * casts it to its field's type. It also keeps its own reference to each clickable view, so unbind
 * can detach those listeners after clearing the activity's fields. A second unbind on the same
 * instance throws.
 */
package com.galdador.ehealth.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

/**
 * Only fields and methods reachable through SecondActivity are used, so any subclass can be bound
 * through T.
 */
public class SecondActivity_ViewBinding<T extends SecondActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View btnDispPwd1View;

  private View btnDispPwd2View;

  private View imgChkView;

  private View btnNextView;

  public SecondActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LinearLayout; the text names the field in
    // that error.
    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.txtUID = Utils.findRequiredViewAsType(source, R.id.txtUID, "field 'txtUID'", EditTextWithDelete.class);
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditTextWithDelete.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btnDispPwd1, "field 'btnDispPwd1' and method 'displayPassword1'");
    target.btnDispPwd1 = Utils.castView(view, R.id.btnDispPwd1, "field 'btnDispPwd1'", ImageButton.class);
    btnDispPwd1View = view;
    // The debouncing listener keeps a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.displayPassword1(clickedView);
      }
    });
    target.txtPwd2 = Utils.findRequiredViewAsType(source, R.id.txtPwd2, "field 'txtPwd2'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.btnDispPwd2, "field 'btnDispPwd2' and method 'displayPassword2'");
    target.btnDispPwd2 = Utils.castView(view, R.id.btnDispPwd2, "field 'btnDispPwd2'", ImageButton.class);
    btnDispPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.displayPassword2(clickedView);
      }
    });
    target.txtChk = Utils.findRequiredViewAsType(source, R.id.txtChk, "field 'txtChk'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.imgChk, "field 'imgChk' and method 'changeCheckCode'");
    target.imgChk = Utils.castView(view, R.id.imgChk, "field 'imgChk'", ImageView.class);
    imgChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeCheckCode(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.next(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated calls fail here rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layTop = null;
    target.txtUID = null;
    target.txtPwd = null;
    target.btnDispPwd1 = null;
    target.txtPwd2 = null;
    target.btnDispPwd2 = null;
    target.txtChk = null;
    target.imgChk = null;
    target.btnNext = null;

    // Clears the listeners through the saved references, since the activity's fields were nulled
    // above.
    btnDispPwd1View.setOnClickListener(null);
    btnDispPwd1View = null;
    btnDispPwd2View.setOnClickListener(null);
    btnDispPwd2View = null;
    imgChkView.setOnClickListener(null);
    imgChkView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
