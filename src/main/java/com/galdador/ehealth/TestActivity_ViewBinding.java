/*
 * Wires TestActivity's seven buttons to its fields and to its click method, and later undoes that
 * wiring. The constructor finds each required view by id in source, casts it to Button into the
 * matching target field, keeps it in a private view field and attaches a debouncing listener that
 * forwards clicks to target.click. unbind clears the target's fields, detaches every listener and
 * drops the views, then nulls target so a second unbind throws.
 */
package com.galdador.ehealth;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each private View field keeps the exact view that got a listener, so unbind can detach it
   * without another lookup in the layout.
   */
  private View buttonView;

  private View button7View;

  private View button6View;

  private View button5View;

  private View button4View;

  private View button3View;

  private View button2View;

  public TestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that needed this id, so the error raised
    // for a missing view says which binding failed.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'click'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // doClick receives the clicked View; castParam turns it into a Button so it matches the
    // parameter type of click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'click'");
    target.button7 = Utils.castView(view, R.id.button7, "field 'button7'", Button.class);
    button7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'click'");
    target.button6 = Utils.castView(view, R.id.button6, "field 'button6'", Button.class);
    button6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'click'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", Button.class);
    button5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'click'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", Button.class);
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'click'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'click'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<Button>castParam(p0, "doClick", 0, "click", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, because the first unbind sets this.target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the views it was given.
    target.button = null;
    target.button7 = null;
    target.button6 = null;
    target.button5 = null;
    target.button4 = null;
    target.button3 = null;
    target.button2 = null;

    // Each listener captured target, so removing it stops the view from keeping the activity
    // reachable after unbind.
    buttonView.setOnClickListener(null);
    buttonView = null;
    button7View.setOnClickListener(null);
    button7View = null;
    button6View.setOnClickListener(null);
    button6View = null;
    button5View.setOnClickListener(null);
    button5View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button2View.setOnClickListener(null);
    button2View = null;

    // Done last so the null check above passes only once per binding.
    this.target = null;
  }
}
