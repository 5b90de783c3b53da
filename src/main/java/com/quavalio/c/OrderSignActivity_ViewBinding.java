/*
 * Connects an OrderSignActivity to its views: the constructor finds the map, relocation, location
 * and signin views in a source view and stores them in the activity's fields. It also routes
 * relocation clicks to onViewClicked. unbind undoes this and may run only once per binding.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

public class OrderSignActivity_ViewBinding implements Unbinder {
  private OrderSignActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after it has nulled the
   * activity's relocation field.
   */
  private View relocationClickView;

  @UiThread
  public OrderSignActivity_ViewBinding(OrderSignActivity target) {
    // With no source given, views are looked up in the activity window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSignActivity_ViewBinding(final OrderSignActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // A required lookup throws when the id is not found under the source, so a missing view fails
    // at bind time instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.relocation, "field 'relocation' and method 'onViewClicked'");
    target.relocation = Utils.castView(view, R.id.relocation, "field 'relocation'", TextView.class);
    relocationClickView = view;
    // The debouncing listener ignores a click that follows too closely on one it has already
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationView'", TextView.class);
    target.signin = Utils.findRequiredViewAsType(source, R.id.signin, "field 'signin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSignActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.relocation = null;
    target.locationView = null;
    target.signin = null;

    relocationClickView.setOnClickListener(null);
    relocationClickView = null;
  }
}
