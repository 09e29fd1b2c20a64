/*
 * Accessibility support for a SlidingPaneLayout. Events and node info are reported under the
 * SlidingPaneLayout class name. The node is built by letting the default delegate fill a scratch
 * copy and then copying chosen fields back. Only visible children for which pane.b returns false
 * become its accessibility children. Events from children for which pane.b returns true are
 * blocked.
 */
package app.sync;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

import nodeinfo.NodeInfoWrapper;

import viewcompat.BaseAccessibilityDelegate;
import viewcompat.ViewAccessibilityCompat;
import viewcompat.ViewCompatState;

public final class SlidingPaneAccessibilityDelegate extends BaseAccessibilityDelegate {
    /**
     * A scratch Rect reused on every node-info call, so bounds are moved from the copy to the node
     * without a new allocation each time.
     */
    public final Rect bounds;
    public final SlidingPaneLayout pane;

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout layout) {
        this.pane = layout;
        this.bounds = new Rect();
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        AccessibilityNodeInfo node = info.nodeInfo;
        // The default delegate fills this copy, not node, so only the fields copied one by one
        // below reach node.
        AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(node);
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, copy);
        Rect rect = this.bounds;
        copy.getBoundsInScreen(rect);
        node.setBoundsInScreen(rect);
        node.setVisibleToUser(copy.isVisibleToUser());
        node.setPackageName(copy.getPackageName());
        info.setClassName(copy.getClassName());
        info.setContentDescription(copy.getContentDescription());
        node.setEnabled(copy.isEnabled());
        node.setClickable(copy.isClickable());
        node.setFocusable(copy.isFocusable());
        node.setFocused(copy.isFocused());
        node.setAccessibilityFocused(copy.isAccessibilityFocused());
        node.setSelected(copy.isSelected());
        node.setLongClickable(copy.isLongClickable());
        info.addActions(copy.getActions());
        node.setMovementGranularities(copy.getMovementGranularities());
        // Set after the copied class name, so the class name from the default delegate is always
        // overwritten.
        info.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        // Both wrapper ids stay at -1, next to the plain setSource(view) and setParent(View)
        // calls, which name no virtual child.
        info.virtualDescendantId = -1;
        node.setSource(view);
        WeakHashMap weakHashMap = ViewCompatState.viewMap;
        ViewParent parent = ViewAccessibilityCompat.getParentForAccessibility(view);
        // Node gets a parent only when the accessibility parent is a View; otherwise no parent is
        // set here.
        if (parent instanceof View) {
            info.parentVirtualDescendantId = -1;
            node.setParent((View) parent);
        }
        SlidingPaneLayout layout = this.pane;
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = layout.getChildAt(i);
            // Visibility 0 is View.VISIBLE. For example, with three children where the middle one
            // is GONE and pane.b is false for all, two children are added. Each added child is
            // forced to importantForAccessibility 1.
            if (!layout.b(childAt) && childAt.getVisibility() == 0) {
                ViewAccessibilityCompat.setImportantForAccessibility(childAt, 1);
                node.addChild(childAt);
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // When pane.b is true for the sending child, the event is dropped by returning false.
        // Otherwise the default delegate decides.
        if (this.pane.b(view)) {
            return false;
        }
        return this.defaultDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
