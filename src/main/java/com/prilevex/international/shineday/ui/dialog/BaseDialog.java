/*
 * Base dialog fragment that makes its window transparent and sized to its content once the view
 * exists. It also shows short snackbars whose message is drawn in the app's foreground color.
 */
package com.prilevex.international.shineday.ui.dialog;

import com.google.android.material.snackbar.Snackbar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import com.prilevex.international.shineday.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import E3.m_2;
*/

public class BaseDialog extends AppCompatDialogFragment  {
  public Toast toast;

  @Override
  public void onViewCreated(final View view,
      final Bundle savedInstanceState) {
    // getDialog returns null when the fragment is not shown as a dialog, and then both window
    // steps are skipped.
    final Dialog n0 = getDialog();
    if (n0 != null) {
      final Window window = n0.getWindow();
      if (window != null) {
        // Color 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }
    if (n0 != null) {
      final Window window = n0.getWindow();
      if (window != null) {
        // Wrapping content in both directions makes the window fit the inflated layout rather than
        // the default dialog size.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  public final void showSnackbar(final int message) {
    // requireView and requireContext throw before the view exists or after the fragment is
    // detached, so call this only while the dialog is showing.
    final Snackbar snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT);
    final int colorId = ContextCompat.getColor(requireContext(), R.color.foreground_color);
    // The code takes the snackbar's first child to be its content layout, reaches the message view
    // through it and recolors the text.
    final SnackbarContentLayout snackbarContentLayout =
         ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0));
    final TextView messageView = snackbarContentLayout.getMessageView();
    messageView.setTextColor(colorId);
    snackbar.show();
  }
}
