/*
 * Finds the ListView with id listview and stores it in the activity's listview field, throwing if
 * it is missing or of another type; unbind nulls it.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SchoolChooseActivity_ViewBinding implements Unbinder {
  private SchoolChooseActivity target;

  @UiThread
  public SchoolChooseActivity_ViewBinding(SchoolChooseActivity target) {
    // Searching the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolChooseActivity_ViewBinding(SchoolChooseActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolChooseActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
