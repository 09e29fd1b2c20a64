/*
 * Card view that shows an icon loaded with Coil over a background view. The background can be
 * filled fully with a colour, filled in part in proportion to a record count, or dimmed behind a
 * failed mask. The constructor inflates the layout and sets up four lazies from
 * RecordViewProvider, which run only on first read through the private getters; onFinishInflate
 * assigns the three child views. Each method that touches background, icon or failedMask throws
 * UninitializedPropertyAccessException if called before onFinishInflate. fill, showProgress, hide
 * and show only forward to setFullColor, setProgress, showFailedState and showIcon.
 */
package com.prilevex.international.shineday.ui.view;

import androidx.core.graphics.ColorUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import lanvonix.RecordViewProvider;

import coil.request.ImageRequest;

import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import H.a_2;
import lazy.LazyHolder;
import runtime.Intrinsics;
import imagerequest.ImageRequestBuilder;
import app.imagecache.ImageLoader;
*/

public final class LanvoNix extends MaterialCardView {

  public View background;

  public ShapeableImageView failedMask;

  public ShapeableImageView icon;

  /**
   * None of the four lazies runs in the constructor; each calls its RecordViewProvider, given this
   * view, on first read and caches the result, so the order in which they are created has no
   * effect.
   */
  public final Lazy backgroundLayoutParamsLazy;

  public final Lazy iconBackgroundLazy;

  public final Lazy iconBackgroundStrokeWidthLazy;

  public final Lazy iconHeightLazy;

  public LanvoNix(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");

    RecordViewProvider backgroundLayoutParamsProvider =
        new RecordViewProvider(this, 0);
    backgroundLayoutParamsLazy = LazyKt.lazy(
        backgroundLayoutParamsProvider);
    RecordViewProvider iconHeightProvider =
        new RecordViewProvider(this, 3);
    iconHeightLazy = LazyKt.lazy(iconHeightProvider);
    RecordViewProvider iconBackgroundProvider =
        new RecordViewProvider(this, 1);
    iconBackgroundLazy = LazyKt.lazy(iconBackgroundProvider);
    RecordViewProvider strokeWidthProvider =
        new RecordViewProvider(this, 2);
    iconBackgroundStrokeWidthLazy = LazyKt.lazy(strokeWidthProvider);

    // The two-argument inflate with a non-null root attaches the layout's children to this card.
    LayoutInflater.from(context).inflate(2131427529, this);

    // 0 is a fully transparent colour, so the card draws no fill of its own.
    setCardBackgroundColor(0);
  }

  private final ViewGroup.LayoutParams getBackgroundLayoutParams() {
    return (ViewGroup.LayoutParams) backgroundLayoutParamsLazy.getValue();
  }

  private final GradientDrawable getIconBackground() {
    return (GradientDrawable) iconBackgroundLazy.getValue();
  }

  private final int getIconBackgroundStrokeWidth() {
    return ((Number) iconBackgroundStrokeWidthLazy.getValue()).intValue();
  }

  private final int getIconHeight() {
    return ((Number) iconHeightLazy.getValue()).intValue();
  }

  public final void setFullColor(int color) {
    View view = this.background;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("background");
      throw null;
    }

    // Clears any partial fill left by setProgress before the icon background is coloured in full.
    view.setBackground(new ColorDrawable(0));
    // mutate gives this drawable its own state, so recolouring it does not change other drawables
    // that share the same constant state.
    getIconBackground().mutate();
    getIconBackground().setColor(color);
    // The stroke is the colour blended halfway toward opaque black: for red 0xFFFF0000, red
    // becomes 255*0.5 = 127.5, truncated to 127, and alpha stays 255, giving 0xFF7F0000.
    getIconBackground().setStroke(getIconBackgroundStrokeWidth(), ColorUtils.blendARGB(color,
        -16777216, 0.5f));
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    // These lookups run after the layout inflated in the constructor is in place; a missing child
    // fails checkNotNull with the id's name in the message.
    View findViewById = findViewById(2131231743);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view_habit_record_background)");
    this.background = findViewById;
    findViewById = findViewById(2131231744);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view_habit_record_icon)");
    this.icon = (ShapeableImageView) findViewById;
    findViewById = findViewById(2131231742);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view_habit_failed_mask)");
    this.failedMask = (ShapeableImageView) findViewById;
  }

  public final void setIconSource(String iconPath) {
    Intrinsics.checkNotNullParameter(iconPath, "iconPath");
    ShapeableImageView shapeableImageView = this.icon;
    if (shapeableImageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("icon");
      throw null;
    }

    // enqueue is asynchronous, so the icon changes after this method returns.
    ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(shapeableImageView.getContext());
    ImageRequest.Builder request = new ImageRequest.Builder(shapeableImageView.getContext());
    request.data(iconPath);
    request.target(shapeableImageView);
    imageLoader.enqueue(request.build());
  }

  // A partial record fills the background up to record/total of the icon height.
  public final void setProgress(int color, int record, int total) {
    // Equal counts, including 0 of 0, take the full-colour path; with a total of 0 and any other
    // record, the division below throws ArithmeticException.
    if (record == total) {
      setFullColor(color);

    } else {
      // The icon background turns transparent, so the colour shows only in the resized background
      // view.
      getIconBackground().setColor(0);
      // Multiplying before dividing keeps integer precision: icon height 90, record 2 and total 3
      // give 180/3 = 60, while dividing 2/3 first would give 0.
      getBackgroundLayoutParams().height = this.getIconHeight() * record / total;

      View view = this.background;
      if (view == null) {
        Intrinsics.throwUninitializedPropertyAccessException("background");
        throw null;
      }

      // Setting the same params object again makes the view request a new layout with the changed
      // height; editing the params alone does not.
      view.setLayoutParams(getBackgroundLayoutParams());
      view = this.background;
      if (view == null) {
        Intrinsics.throwUninitializedPropertyAccessException("background");
        throw null;
      }

      view.setBackground(new ColorDrawable(color));
    }
  }

  public final void showFailedState() {
    ShapeableImageView imageView = this.icon;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("icon");
      throw null;
    }

    // The icon stays in place at 20% opacity while the mask is shown; showIcon undoes both
    // changes.
    imageView.setAlpha(0.2f);
    imageView = this.failedMask;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("failedMask");
      throw null;
    }

    imageView.setVisibility(View.VISIBLE);
  }

  public final void showIcon() {
    ShapeableImageView imageView = this.icon;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("icon");
      throw null;
    }
    imageView.setAlpha(1.0f);

    imageView = this.failedMask;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("failedMask");
      throw null;
    }

    // GONE rather than INVISIBLE, so the hidden mask takes no layout space.
    imageView.setVisibility(View.GONE);
  }
  // The record dialog's names for the same steps.
  public final void fill(int color) {
    setFullColor(color);
  }

  public final void showProgress(int color, int record, int total) {
    setProgress(color, record, total);
  }

  public final void hide() {
    showFailedState();
  }

  public final void show() {
    showIcon();
  }
}
