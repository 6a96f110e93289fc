/*
 * Binds PharmacyPayActivity's annotated fields to views found under a source view and routes
 * clicks on four views to its handlers. The constructor looks each view up by ID and casts it to
 * the field's type. It keeps the clickable views in private fields so unbind can later detach
 * their listeners. unbind clears every target field and listener, then drops the target, so it can
 * run only once; a second call throws IllegalStateException.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdador.ehealth.R;

public class PharmacyPayActivity_ViewBinding<T extends PharmacyPayActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  private View queryTransView;

  private View pharmacyDescView;

  private View allPharmacyView;

  private View pharmacyPhoneView;

  public PharmacyPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the ID is missing from the layout or the
    // view has the wrong type.
    target.txtFund = Utils.findRequiredViewAsType(source, R.id.txtFund, "field 'txtFund'", TextView.class);
    target.txtYueComment = Utils.findRequiredViewAsType(source, R.id.txtYueComment, "field 'txtYueComment'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.queryTrans, "field 'queryTrans' and method 'goTrans'");
    target.queryTrans = Utils.castView(view, R.id.queryTrans, "field 'queryTrans'", RelativeLayout.class);
    queryTransView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not start
    // the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTrans(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PharmacyDesc, "field 'nearbyPharmacy' and method 'goMap'");
    target.nearbyPharmacy = Utils.castView(view, R.id.PharmacyDesc, "field 'nearbyPharmacy'", RelativeLayout.class);
    pharmacyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allPharmacy, "field 'allPharmacy' and method 'goPharmacies'");
    target.allPharmacy = Utils.castView(view, R.id.allPharmacy, "field 'allPharmacy'", RelativeLayout.class);
    allPharmacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPharmacies(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // tv_info is optional here: when the layout lacks it, tvInfo becomes null instead of the
    // lookup throwing.
    target.tvInfo = Utils.findOptionalViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The view is found only to attach goPharmacyPhone; it is kept privately so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.PharmacyPhone, "method 'goPharmacyPhone'");
    pharmacyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPharmacyPhone(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFund = null;
    target.txtYueComment = null;
    target.queryTrans = null;
    target.nearbyPharmacy = null;
    target.allPharmacy = null;
    target.swipeRefreshLayout = null;
    target.tvInfo = null;

    // Listeners are removed from the saved views so those views stop referring to the activity
    // after unbinding.
    queryTransView.setOnClickListener(null);
    queryTransView = null;
    pharmacyDescView.setOnClickListener(null);
    pharmacyDescView = null;
    allPharmacyView.setOnClickListener(null);
    allPharmacyView = null;
    pharmacyPhoneView.setOnClickListener(null);
    pharmacyPhoneView = null;

    this.target = null;
  }
}
