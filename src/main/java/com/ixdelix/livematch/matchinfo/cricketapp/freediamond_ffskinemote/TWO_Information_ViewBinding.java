/*
 * ButterKnife view binding for TWO_Information. The constructor looks up the two views under a
 * root view and writes them into the target's fields, and unbind clears them again.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamond_ffskinemote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelix.livematch.matchinfo.cricketapp.R;

public class TWO_Information_ViewBinding implements Unbinder {
  public TWO_Information target;

  @UiThread
  public TWO_Information_ViewBinding(TWO_Information target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TWO_Information_ViewBinding(TWO_Information target, View source) {
    this.target = target;

    target.detail_guide = Utils.findRequiredViewAsType(source, R.id.detail_guide, "field 'detail_guide'", TextView.class);
    target.imgg = Utils.findRequiredViewAsType(source, R.id.imgg, "field 'imgg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TWO_Information target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_guide = null;
    target.imgg = null;
  }
}
