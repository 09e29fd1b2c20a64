/*
 * An Executor whose behaviour depends on kind. With kind 0 it posts each task to the Handler held
 * by a ReminderDao target. With any other kind it wraps the task in a WishDao and hands that to
 * the target as an Executor.
 */
package app.executor;

import android.os.Handler;

import app.billing.ReminderDao;

import app.tasks.WishDao;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                // The target must match kind, or this cast throws ClassCastException.
                Handler handler = (Handler) ((ReminderDao) this.target).handler;
                handler.post(runnable);
                return;
            }
            default: {
                WishDao wishDao = new WishDao(runnable, 0);
                ((Executor) this.target).execute(wishDao);
                return;
            }
        }
    }
}
