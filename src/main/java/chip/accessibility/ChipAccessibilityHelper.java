/*
 * Exposes a chip's virtual accessibility nodes by forwarding node, focus and action requests to a
 * VirtualViewHelper host. The host owns the shared focus fields accessibilityFocusedId and
 * keyboardFocusedId, where Integer.MIN_VALUE means no node holds that focus. This provider reads
 * and updates those fields, redraws the host view and has the host send events. Click handling
 * needs the host to be a ChipTouchHelper.
 */
package chip.accessibility;

import compat.ViewActions;
import compat.ViewExtras;

import nodeinfo.NodeInfoWrapper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.ChipTouchHelper;

import com.google.android.material.chip.Chip;

import nodeprovider.NodeProvider;

import java.util.WeakHashMap;

public final class ChipAccessibilityHelper extends NodeProvider {
    public final VirtualViewHelper host;

    public ChipAccessibilityHelper(VirtualViewHelper host) {
        super();
        this.host = host;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain copies the host's info, so the returned wrapper holds its
        // own instance.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoWrapper findFocus(int focusType) {
        // 2 matches AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other type, such as FOCUS_INPUT
        // (1), reads keyboard focus.
        int focusedId = focusType == 2 ? this.host.accessibilityFocusedId : this.host.keyboardFocusedId;
        // Null when the chosen field holds the no-focus sentinel.
        return focusedId == Integer.MIN_VALUE ? null : this.createNodeInfo(focusedId);
    }

    // Actions: 1/2 keyboard focus, 64/128 accessibility focus, 16 click; -1 is the host view itself.
    // Events sent: 32768 accessibility focused, 65536 accessibility focus cleared.
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        View hostView = this.host.hostView;
        boolean handled = true;
        boolean clicked = false;
        boolean result;
        // Every id other than -1 goes through the nested action checks; -1 goes straight to the
        // host view's standard action handling.
        if (virtualViewId != -1) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            // Reached for every action not handled above, and the cast runs before
                            // the click check, so the host must be a ChipTouchHelper here.
                            ChipTouchHelper chipHelper = (ChipTouchHelper) this.host;

                            if (action == 16) {
                                Chip chip = chipHelper.chip;
                                // Virtual id 0 uses the chip's own performClick and returns its
                                // result.
                                if (virtualViewId == 0) {
                                    clicked = chip.performClick();
                                } else {
                                    // Virtual id 1 plays the click sound and calls the listener
                                    // held in chip.n, returning true only if that listener exists;
                                    // any other id, or any action but 16, returns false.
                                    if (virtualViewId == 1) {
                                        chip.playSoundEffect(0);
                                        View.OnClickListener listener = chip.n;
                                        if (listener != null) {
                                            listener.onClick(chip);
                                            clicked = true;
                                        } else {
                                            clicked = false;
                                        }
                                        if (chip.y) {
                                            chip.x.q(1, 1);
                                        }

                                    }
                                }
                            }
                            return clicked;
                        } else if (this.host.accessibilityFocusedId == virtualViewId) {
                            this.host.accessibilityFocusedId = Integer.MIN_VALUE;
                            hostView.invalidate();
                            this.host.sendEventForVirtualView(virtualViewId, 65536);
                        } else {
                            handled = false;
                        }

                        result = handled;
                    } else {
                        AccessibilityManager accessibilityManager = this.host.accessibilityManager;
                        // Accessibility focus is granted only while accessibility and touch
                        // exploration are both on, and not to a node that already has it.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int focusedId = this.host.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The old holder is cleared first. Example: node 0 focused, action
                                // 64 on node 1 sends 65536 for node 0, then sets the field to 1
                                // and sends 32768 for node 1.
                                if (focusedId != Integer.MIN_VALUE) {
                                    this.host.accessibilityFocusedId = Integer.MIN_VALUE;
                                    this.host.hostView.invalidate();
                                    this.host.sendEventForVirtualView(focusedId, 65536);
                                }

                                this.host.accessibilityFocusedId = virtualViewId;
                                hostView.invalidate();
                                this.host.sendEventForVirtualView(virtualViewId, 32768);
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }

                        result = handled;
                    }
                } else {
                    // Keyboard focus changes are left to the host, and its result is returned
                    // unchanged.
                    result = this.host.clearKeyboardFocus(virtualViewId);
                }
            } else {
                result = this.host.requestKeyboardFocus(virtualViewId);
            }
        } else {
            View view = this.host.hostView;
            WeakHashMap views = ViewExtras.registry;
            // The original action and arguments go to the compat helper, so standard actions of
            // the host view itself still work.
            result = ViewActions.performAccessibilityAction(view, action, arguments);
        }

        return result;
    }
}
