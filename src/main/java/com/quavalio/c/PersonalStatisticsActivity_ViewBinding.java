/*
 * Binds the single wave chart of PersonalStatisticsActivity by id, using the window's decor view
 * when no root is given, and clears it on unbind. A missing or wrongly typed view throws on
 * lookup, and a second unbind throws IllegalStateException.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalio.c.ui.widget.WaveView;

public class PersonalStatisticsActivity_ViewBinding implements Unbinder {
  private PersonalStatisticsActivity target;

  @UiThread
  public PersonalStatisticsActivity_ViewBinding(PersonalStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalStatisticsActivity_ViewBinding(PersonalStatisticsActivity target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
  }
}
