/*
 * Performs one task write as a single Room transaction. call() begins a transaction on the owner's
 * database, picks the owner's insertion, deletion or update adapter by kind, then marks the
 * transaction successful. InsertTaskJob passes it to CoroutinesRoom.execute with kind 0, and
 * UpdateTaskJob with kind 2.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Task;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

/**
 * Writes one task on the task DAO's database: 0 inserts, 1 deletes (DeleteTaskJob), anything else updates.
 */
public final class TaskWriteQuery implements Callable {

    public final TaskDao owner;
    public final Task task;
    public final int kind;

    public TaskWriteQuery(TaskDao owner, Task task, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final Object call() {
        final RoomDatabase db = this.owner.database;
        db.beginTransaction();
        try {
            switch (this.kind) {
                case 0:
                    this.owner.insertionAdapter.insert(this.task);
                    break;
                case 1:
                    this.owner.deletionAdapter.handle(this.task);
                    break;
                default:
                    this.owner.updateAdapter.handle(this.task);
                    break;
            }
            // This line is reached only when the adapter call returns. If the adapter throws, the
            // finally block ends the transaction without this mark, so the write is rolled back
            // and the exception reaches the caller.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
