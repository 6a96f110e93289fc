/*
 * Connects ReportAccountActivity's annotated view fields and click handlers to the views of an
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each view in source
 * by resource id and assigns it to the target's field. It also attaches debounced click listeners
 * that forward to SelectAccountInfo and goNext. The two clickable views are kept in private fields
 * because unbind needs them to detach those listeners after the activity's own fields are nulled.
 * Construction must come before unbind, and unbind succeeds only once.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class ReportAccountActivity_ViewBinding<T extends ReportAccountActivity> implements
    Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and its being null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can still remove the click listener after target.reAccountInfo has already been
   * set to null.
   */
  private View reAccountInfoView;

  /**
   * btnNext has no field on the activity, so this reference is the only handle unbind has on it.
   */
  private View btnNextView;

  public ReportAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the quoted field when the id is
    // missing from source, so a bad layout fails here instead of later with a null field; note the
    // ids differ from the field names, for example txtPHONE comes from etxtPHONE_NUM.
    target.layBank = Utils.findRequiredViewAsType(source, R.id.layBank, "field 'layBank'", LinearLayout.class);
    target.txtBANK_NAME = Utils.findRequiredViewAsType(source, R.id.etxtBANK_NAME, "field 'txtBANK_NAME'", TextView.class);
    target.txtACCOUNT_NO = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NO, "field 'txtACCOUNT_NO'", TextView.class);
    target.txtACCOUNT_NAME = Utils.findRequiredViewAsType(source, R.id.etxtACCOUNT_NAME, "field 'txtACCOUNT_NAME'", TextView.class);
    target.txtPHONE = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM, "field 'txtPHONE'", TextView.class);
    target.txtADDRESS = Utils.findRequiredViewAsType(source, R.id.etxtADDRESS, "field 'txtADDRESS'", TextView.class);
    target.txtZIP_CODE = Utils.findRequiredViewAsType(source, R.id.etxtZIP_CODE, "field 'txtZIP_CODE'", TextView.class);
    target.txtBANK_SITE = Utils.findRequiredViewAsType(source, R.id.etxtBANK_SITE, "field 'txtBANK_SITE'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.etxtEmail, "field 'txtEmail'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a RelativeLayout and throws if it is another type.
    View view = Utils.findRequiredView(source, R.id.reAccountInfo, "field 'reAccountInfo' and method 'SelectAccountInfo'");
    target.reAccountInfo = Utils.castView(view, R.id.reAccountInfo, "field 'reAccountInfo'", RelativeLayout.class);
    reAccountInfoView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind replaces
    // the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectAccountInfo(p0);
      }
    });
    // Optional lookups leave the field null when the id is absent, so layInfo, layout_mention,
    // txtCARD_HOLDER_CERT_ID and llCardHolder may be null and need checking before use;
    // llCardHolder is found under the id CARD_HOLDER_CERT_ID.
    target.layInfo = Utils.findOptionalViewAsType(source, R.id.layInfo, "field 'layInfo'", LinearLayout.class);
    target.layAdd = Utils.findRequiredViewAsType(source, R.id.layAdd, "field 'layAdd'", LinearLayout.class);
    target.layout_mention = Utils.findOptionalViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.txtCARD_HOLDER_CERT_ID = Utils.findOptionalViewAsType(source, R.id.etxtCARD_HOLDER_CERT_ID, "field 'txtCARD_HOLDER_CERT_ID'", TextView.class);
    target.llCardHolder = Utils.findOptionalViewAsType(source, R.id.CARD_HOLDER_CERT_ID, "field 'llCardHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'goNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layBank = null;
    target.txtBANK_NAME = null;
    target.txtACCOUNT_NO = null;
    target.txtACCOUNT_NAME = null;
    target.txtPHONE = null;
    target.txtADDRESS = null;
    target.txtZIP_CODE = null;
    target.txtBANK_SITE = null;
    target.txtEmail = null;
    target.reAccountInfo = null;
    target.layInfo = null;
    target.layAdd = null;
    target.layout_mention = null;
    target.comment = null;
    target.txtCARD_HOLDER_CERT_ID = null;
    target.llCardHolder = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so these
    // views no longer hold it.
    reAccountInfoView.setOnClickListener(null);
    reAccountInfoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
