/*
 * Builds a bottom bar that shows a resource string and grows its timeout when accessibility
 * services are on. A static factory climbs the view tree to find a host layout, picks one of two
 * layouts from the theme, fills in the text and sets the duration. The duration getter then turns
 * that stored value into the real timeout through the accessibility manager each time it is read.
 * A click listener elsewhere runs an action and then dismisses the bar through the public dismiss
 * hook.
 */
package app.ui.feedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Custom implementation of the Snackbar.
 */
public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Read in order by make: index 0 is the button style and index 1 is the text view style.
     */
    public static final int[] THEME_ATTRS = new int[] {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
    /**
     * When true on Android Q and up, the content-controls flag is added to the timeout request.
     * Below Q, it keeps the bar shown while touch exploration is on.
     */
    public boolean accessibleTouch = false;
    /**
     * Taken from the parent's context, not the context argument, and read on each getDuration
     * call.
     */
    public final AccessibilityManager accessibilityManager;
    /** The context the bar is made with, under the name BasePage reads. */
    public final Context context;

    public CustomSnackbar(final Context context, final ViewGroup parent,
                          final SnackbarContentLayout content,
                          final SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.context = context;
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static CustomSnackbar make(final View rootView, final int resId) {
        final CharSequence text = rootView.getResources().getText(resId);
        ViewGroup parent = null;
        // Climbs parents until one that is not a View, such as the view root, ends the walk. Each
        // plain FrameLayout overwrites the fallback, so the outermost one seen before the walk
        // ends is used.
        for (View current = rootView; current != null;) {
            if (current instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) current;
                break;
            } else if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoLa in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) current;
                    break;
                }

                // If we've hit a FrameLayout, we'll use it as a fallback in case we can't find
                // a better one
                parent = (ViewGroup) current;
            }
            ViewParent viewParent = current.getParent();
            current = (viewParent instanceof View) ? ((View) viewParent) : null;
        }

        // Reached only when the walk met neither a CoordinatorLayout nor any FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. " +
                    "Please provide a valid view.");
        } else {
            Context context = parent.getContext();

            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray a = context.obtainStyledAttributes(THEME_ATTRS);
            int snackbarLayoutResId = a.getResourceId(0, -1);
            int actionTextColorAlphaColor = a.getResourceId(1, -1);
            a.recycle();
            // The alternative layout is used only when both theme attributes resolve. If either is
            // missing, getResourceId returns -1 and the second layout is inflated.
            final boolean hasCustomStyle = (snackbarLayoutResId != -1 && actionTextColorAlphaColor != -1);
            final SnackbarContentLayout contentLayout = (SnackbarContentLayout)
                    inflater.inflate((hasCustomStyle) ? 2131427494 : 2131427371, parent, false);

            // The same inflated layout serves as both the content view and the content callback.
            final CustomSnackbar snackbar =
                    new CustomSnackbar(context, parent, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                    .getMessageView().setText(text);
            snackbar.setDuration(-1);
            return snackbar;
        }
    }

    @Override
    public int getDuration() {
        // Re-run on each read, so later changes to accessibleTouch or accessibility settings take
        // effect. A stored -2 is returned unchanged.
        int duration = super.getDuration();
        int currentFlags = 0;
        // -2 keeps the snackbar shown until dismissed
        int loopLengthMillis = -2;
        if (duration != -2) {
            // Update the duration based on accessibility status
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                currentFlags = (accessibleTouch ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                        | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT;
                loopLengthMillis = accessibilityManager.getRecommendedTimeoutMillis(duration, currentFlags);
            } else {
                // For example, a stored 1500 with accessibleTouch false comes back as 1500.
                loopLengthMillis = accessibleTouch && accessibilityManager.isTouchExplorationEnabled()
                        ? -2 : duration;
            }
        }

        return loopLengthMillis;
    }

    /**
     * Public so the click listener in this package can call it; it passes event 1 after running
     * the wrapped click action.
     */
    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }

    public final void updateTimeout() {
        // SnackbarManager queues this bar with the duration getDuration() returns.
        show();
    }
}
