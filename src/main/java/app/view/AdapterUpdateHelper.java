package app.view;

/* Imports of the library code below (the shrinker's names):
import data.WishDao2;
*/

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/* Imports of the library code below (the shrinker's names):
import model.DateSelection;
import recycler.ChildLayoutParams;
import recycler.DefaultAnimator;
import recycler.RecyclerViewHolder;
import recycler.UpdateOperation;
import recycler.ViewRecycler;
*/

public final class AdapterUpdateHelper {

    public final RecyclerView recyclerView;

    public AdapterUpdateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Only cmd values 1, 2, 4 and 8 reach the t callbacks, for add, remove, update and move; any
     * other value is silently ignored.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void dispatchUpdate(UpdateOperation op) {
        int cmd = op.cmd;
        RecyclerView parent = recyclerView;
        if (cmd == 1) {
            parent.t.onItemsAdded(op.positionStart, op.itemCount);
            return;
        }
        if (cmd == 2) {
            parent.t.onItemsRemoved(op.positionStart, op.itemCount);
        } else if (cmd != 4) {
            if (cmd == 8) {
                parent.t.onItemsMoved(op.positionStart, op.itemCount);
            }
        } else {
            parent.t.onItemsUpdated(parent, op.positionStart, op.itemCount);
        }
    }
    */

    /**
     * Returns only a non-removed, non-hidden holder at this position, or null.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public RecyclerViewHolder findViewHolderAtPosition(int position) {
        RecyclerView parent = recyclerView;
        int childCount = parent.l.getUnfilteredChildCount();
        RecyclerViewHolder found = null;
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder =
                    RecyclerView.K(parent.l.getUnfilteredChildAt(i));
            // A hidden match is remembered but the scan continues, because a visible holder for
            // the same position takes precedence.
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!parent.l.isHidden(holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        // If the only match was hidden, the result is null rather than that holder.
        if (parent.l.isHidden(found.itemView)) {
            return null;
        }
        return found;
    }
    */

    /**
     * The range is half-open: positionStart 3 and itemCount 2 mark positions 3 and 4 only.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void markRangeChanged(int positionStart, int itemCount, DateSelection payload) {
        RecyclerView parent = recyclerView;
        int childCount = parent.l.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        int i = 0;
        while (i < childCount) {
            View child = parent.l.getUnfilteredChildAt(i);
            RecyclerViewHolder holder = RecyclerView.K(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    // Without a payload the whole item is rebound (flag 1024) and payloads are no longer kept
                    if (payload == null) {
                        holder.addFlags(1024);
                    } else if ((holder.flags & 1024) == 0) {
                        // The list is created lazily, and unmodifiablePayloads wraps that same
                        // list, so later adds show through it.
                        if (holder.payloads == null) {
                            holder.payloads = new ArrayList();
                            holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads);
                        }
                        holder.payloads.add(payload);
                    }
                    ((ChildLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
            i++;
        }
        ViewRecycler recycler = recyclerView.c;
        ArrayList cachedViews = recycler.cachedViews;
        // Iterates backwards because recycleCachedViewAt can remove the entry, which would shift
        // the indices not yet visited.
        for (int index = cachedViews.size() - 1; index >= 0; index--) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) cachedViews.get(index);
            if (viewHolder != null) {
                int position = viewHolder.position;
                if (position >= positionStart && position < positionEnd) {
                    viewHolder.addFlags(2);
                    recycler.recycleCachedViewAt(index);
                }
            }
        }
        parent.r0 = true;
    }
    */

    /**
     * Holders at or after positionStart shift by count: inserting 2 at 5 moves 5 to 7 and leaves 4
     * unchanged.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void offsetPositionsForInsert(int positionStart, int count) {
        RecyclerView parent = recyclerView;
        int childCount = parent.l.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.K(parent.l.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart) {
                    holder.offsetPosition(count, false);
                    parent.n0.structureChanged = true;
                }
            }
        }
        ViewRecycler recycler = parent.c;
        ArrayList cachedViews = recycler.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) cachedViews.get(i);
            // Cached holders are offset without the shouldIgnore check used for attached children.
            if (viewHolder != null && viewHolder.position >= positionStart) {
                viewHolder.offsetPosition(count, false);
            }
        }
        parent.requestLayout();
        parent.q0 = true;
    }
    */

    /**
     * Moving 2 to 5 puts 2 at 5 and shifts 3..5 down to 2..4; moving 5 to 2 puts 5 at 2 and shifts
     * 2..4 up to 3..5.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerView parent = recyclerView;
        int childCount = parent.l.getUnfilteredChildCount();
        // Stays -1 for a forward move and is set to 1 only for a backward move, mirroring
        // inBetweenOffset.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            inBetweenOffset = -1;
        } else {
            end = fromPosition;
            start = toPosition;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.K(parent.l.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    parent.n0.structureChanged = true;
                }
            }
        }
        ViewRecycler recycler = parent.c;
        int cachedStart;
        int cachedEnd;
        if (fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
        } else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }
        ArrayList cachedViews = recycler.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) cachedViews.get(i);
            if (viewHolder != null) {
                int position = viewHolder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        viewHolder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        viewHolder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        parent.requestLayout();
        parent.q0 = true;
    }

    public void animateAppearance(RecyclerViewHolder holder, WishDao2 preInfo, WishDao2 postInfo) {
        boolean needsRun;
        RecyclerView parent = recyclerView;
        // The holder is made non-recyclable before any animation is queued, so it is not reused
        // while animating.
        holder.setIsRecyclable(false);
        DefaultAnimator animator = (DefaultAnimator) parent.S;
        // A holder whose bounds changed is moved, any other one fades in
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            needsRun = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(holder);
            // Alpha is zeroed before queuing so the item does not show at full opacity before the
            // fade starts.
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            needsRun = true;
        }
        // U runs only when something was queued; animateMove may return false.
        if (needsRun) {
            parent.U();
        }
    }
    */

    /**
     * preLayoutInfo must be non-null. A null postLayoutInfo falls back to the view's current left
     * and top.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void animatePersistence(RecyclerViewHolder viewHolder, WishDao2 preLayoutInfo, WishDao2 postLayoutInfo) {
        RecyclerView parent = recyclerView;
        ViewRecycler recycler = parent.c;
        recycler.unscrapView(viewHolder);
        parent.f(viewHolder);
        viewHolder.setIsRecyclable(false);
        DefaultAnimator animator = (DefaultAnimator) parent.S;
        int oldLeft = preLayoutInfo.left;
        int oldTop = preLayoutInfo.top;
        View view = viewHolder.itemView;
        int left = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.left;
        int top = postLayoutInfo == null ? view.getTop() : postLayoutInfo.top;
        boolean needsRun;
        // A removed holder, or one that did not move, is queued as a removal instead of a move.
        if (viewHolder.isRemoved() || (oldLeft == left && oldTop == top)) {
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            needsRun = true;
        } else {
            // Lays the view out at its new position, keeping its current size, before the move
            // animation starts from the old position.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            needsRun = animator.animateMove(viewHolder, oldLeft, oldTop, left, top);
        }
        if (needsRun) {
            parent.U();
        }
    }
    */
}
