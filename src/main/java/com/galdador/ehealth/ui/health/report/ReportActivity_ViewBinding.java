/*
 * Wires ReportActivity's report form views and six click handlers to an inflated layout, and
 * reverses that on unbind. The constructor resolves each view by id and casts it to the declared
 * type. For each clickable view it attaches a debounced listener that forwards to the activity's
 * handler, and it stores that view so unbind can later detach the listener. Several container
 * layouts are optional while the input fields inside them are required. unbind nulls every field,
 * clears the stored listeners and finally the target, so it works once per binding.
 */
package com.galdador.ehealth.ui.health.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;
import com.galdador.view.EditTextWithDelete;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  /**
   * The activity being filled; null after unbind, which is what blocks a second unbind.
   */
  protected T target;

  /**
   * Each of these View fields holds a view that received a listener; unbind needs them because the
   * matching activity fields are nulled first, and btnNext has no activity field at all.
   */
  private View layTypeView;

  private View layStartView;

  private View layEndView;

  private View btnSearchView;

  private View txtMEME_CERT_VALIDITYView;

  private View btnNextView;

  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Field names do not follow the ids: txtREPT_TYPE reads txtCASE_TYPE, and the date fields read
    // the VISIT_FRM_DT and VISIT_TO_DT ids, so a layout change means editing the id here. Required
    // lookups throw IllegalStateException with the quoted text when an id is missing.
    target.txtREPT_TYPE = Utils.findRequiredViewAsType(source, R.id.txtCASE_TYPE, "field 'txtREPT_TYPE'", TextView.class);
    // The cast is checked, so a view in the layout that is not an EditTextWithDelete makes
    // construction throw.
    target.txtMEME_NAME = Utils.findRequiredViewAsType(source, R.id.etxtMEME_NAME, "field 'txtMEME_NAME'", EditTextWithDelete.class);
    target.txtAPPL_AMT = Utils.findRequiredViewAsType(source, R.id.etxtAPPL_AMT, "field 'txtAPPL_AMT'", EditTextWithDelete.class);
    target.txtSTART_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_FRM_DT, "field 'txtSTART_DT'", TextView.class);
    target.txtEND_DT = Utils.findRequiredViewAsType(source, R.id.txtVISIT_TO_DT, "field 'txtEND_DT'", TextView.class);
    target.txtDEDE_NAME = Utils.findRequiredViewAsType(source, R.id.etxtDEDE_NAME, "field 'txtDEDE_NAME'", EditTextWithDelete.class);
    target.txtIMG_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtIMG_COUNT, "field 'txtIMG_COUNT'", EditTextWithDelete.class);
    target.txtCLIV_COUNT = Utils.findRequiredViewAsType(source, R.id.etxtCLIV_COUNT, "field 'txtCLIV_COUNT'", EditTextWithDelete.class);
    target.txtHPHP_NAME = Utils.findRequiredViewAsType(source, R.id.etxtHPHP_NAME, "field 'txtHPHP_NAME'", EditTextWithDelete.class);
    // The CASE_TYPE container is both the layType field and the click target for getCaseType, so a
    // tap anywhere in that row asks for the case type.
    View view = Utils.findRequiredView(source, R.id.CASE_TYPE, "field 'layType' and method 'getCaseType'");
    target.layType = Utils.castView(view, R.id.CASE_TYPE, "field 'layType'", LinearLayout.class);
    layTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaseType(p0);
      }
    });
    target.layName = Utils.findRequiredViewAsType(source, R.id.MEME_NAME, "field 'layName'", LinearLayout.class);
    // The whole start-date row forwards clicks to getStartDt, mirroring the end-date row below.
    view = Utils.findRequiredView(source, R.id.VISIT_FRM_DT, "field 'layStart' and method 'getStartDt'");
    target.layStart = Utils.castView(view, R.id.VISIT_FRM_DT, "field 'layStart'", LinearLayout.class);
    layStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStartDt(p0);
      }
    });
    // This view both fills layEnd and forwards its clicks to getEndDt.
    view = Utils.findRequiredView(source, R.id.VISIT_TO_DT, "method 'getEndDt'");
    target.layEnd = Utils.castView(view, R.id.VISIT_TO_DT, "field 'layEnd'", LinearLayout.class);
    layEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEndDt(p0);
      }
    });
    // The search button is kept as a field and forwards clicks to queryMember.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'queryMember'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryMember(p0);
      }
    });
    // Optional lookups return null when the id is absent, so layout_mention, layoutPhoneNum,
    // layoutMEME_CERT_NO and layoutVALIDITY may be null and need checking; the fields inside them
    // are still required, so the layout must include those inner ids even when a container id is
    // left out.
    target.layout_mention = Utils.findOptionalViewAsType(source, R.id.layout_mention, "field 'layout_mention'", LinearLayout.class);
    target.layoutPhoneNum = Utils.findOptionalViewAsType(source, R.id.layoutPhoneNum, "field 'layoutPhoneNum'", LinearLayout.class);
    target.txtPhone_Num = Utils.findRequiredViewAsType(source, R.id.etxtPHONE_NUM_c40, "field 'txtPhone_Num'", EditTextWithDelete.class);
    target.layoutMEME_CERT_NO = Utils.findOptionalViewAsType(source, R.id.MEME_CERT_NO, "field 'layoutMEME_CERT_NO'", LinearLayout.class);
    target.txtMEME_CERT_NO = Utils.findRequiredViewAsType(source, R.id.etxtMEME_CERT_NO, "field 'txtMEME_CERT_NO'", EditTextWithDelete.class);
    target.layoutVALIDITY = Utils.findOptionalViewAsType(source, R.id.MEME_CERT_VALIDITY, "field 'layoutVALIDITY'", LinearLayout.class);
    // The validity text view itself, not its optional container, takes clicks for
    // getCredentialValidity, so it must exist even when layoutVALIDITY is null.
    view = Utils.findRequiredView(source, R.id.txtMEME_CERT_VALIDITY, "field 'txtMEME_CERT_VALIDITY' and method 'getCredentialValidity'");
    target.txtMEME_CERT_VALIDITY = Utils.castView(view, R.id.txtMEME_CERT_VALIDITY, "field 'txtMEME_CERT_VALIDITY'", TextView.class);
    txtMEME_CERT_VALIDITYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCredentialValidity(p0);
      }
    });
    // btnNext is looked up only for its goNext handler; no activity field receives it.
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
    // A repeated call throws, since the first unbind cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtREPT_TYPE = null;
    target.txtMEME_NAME = null;
    target.txtAPPL_AMT = null;
    target.txtSTART_DT = null;
    target.txtEND_DT = null;
    target.txtDEDE_NAME = null;
    target.txtIMG_COUNT = null;
    target.txtCLIV_COUNT = null;
    target.txtHPHP_NAME = null;
    target.layType = null;
    target.layName = null;
    target.layStart = null;
    target.layEnd = null;
    target.btnSearch = null;
    target.layout_mention = null;
    target.layoutPhoneNum = null;
    target.txtPhone_Num = null;
    target.layoutMEME_CERT_NO = null;
    target.txtMEME_CERT_NO = null;
    target.layoutVALIDITY = null;
    target.txtMEME_CERT_VALIDITY = null;

    // Each listener captured target, so removing all six releases the activity from these views.
    layTypeView.setOnClickListener(null);
    layTypeView = null;
    layStartView.setOnClickListener(null);
    layStartView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    txtMEME_CERT_VALIDITYView.setOnClickListener(null);
    txtMEME_CERT_VALIDITYView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
