/*
 * Compound view that inflates its own layout into itself. When its first styleable attribute is
 * set, it shows that string in its detail text view.
 */
package com.prilevex.international.shineday.ui.view;

import app.navigation.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import runtime.Intrinsics;
*/

public final class AdvancedFeatureView extends LinearLayoutCompat {

  public final String detailText;

  public AdvancedFeatureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    // attachToRoot is true, so the inflated children become children of this view and findViewById
    // in onFinishInflate can find them.
    LayoutInflater.from(context).inflate(2131427528, this, true);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ADVANCED_FEATURE_VIEW);
    Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026able.AdvancedFeatureView)");
    // getString returns null when the attribute is absent. The array is recycled right after
    // reading, because a TypedArray must not be used after recycle.
    detailText = typedArray.getString(0);
    typedArray.recycle();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    TextView view = (MaterialTextView) findViewById(2131231034);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.detail)");
    // A null detailText leaves the layout's own text in place.
    if (detailText != null) {
      view.setText(detailText);
    }
  }
}
