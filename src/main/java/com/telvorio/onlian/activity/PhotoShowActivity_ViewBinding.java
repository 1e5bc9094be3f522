/*
 * Binds the two views of the photo layout, the zoomable image and a relative layout, into
 * PhotoShowActivity's fields. No click listeners are set, so unbind only nulls those fields and
 * the target.
 */
package com.telvorio.onlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorio.onlian.R;
import com.telvorio.onlian.html.ZoomImageView;

public class PhotoShowActivity_ViewBinding<T extends PhotoShowActivity> implements Unbinder {
  protected T target;

  public PhotoShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from source or holds a view of another
    // type.
    target.imageScaleImage = Utils.findRequiredViewAsType(source, R.id.image_scale_image, "field 'imageScaleImage'", ZoomImageView.class);
    target.imageScaleRll = Utils.findRequiredViewAsType(source, R.id.image_scale_rll, "field 'imageScaleRll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageScaleImage = null;
    target.imageScaleRll = null;

    this.target = null;
  }
}
