/*
 * Inserts one open and one completed task into an in-memory database through InsertTaskJob. It
 * then runs TaskListLoader for PENDING and then for FINISHED on the same TaskListViewModel. After
 * each load the resulting list is in refreshTrigger, and a task counts as finished when it has a
 * completeDate.
 */
package com.prilevex.international.shineday.lists;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.InsertTaskJob;
import repository.TaskRepository;
import app.viewmodel.jobs.ItemStatus;
import app.viewmodel.jobs.TaskListLoader;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.viewmodel.TaskListViewModel;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task list shows pending tasks (no completeDate) or finished ones, by the selected status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskListTest {
    @Test
    public void pendingAndFinishedTasksAreListedApart() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries().build();
        TaskRepository repository = new TaskRepository(db.cardDao());
        Task open = new Task();
        open.setName("buy milk");
        Task done = new Task();
        done.setName("call mum");
        // The completeDate marks this task as finished, while the other task has none and is
        // pending.
        done.setCompleteDate(LocalDateTime.of(2024, 5, 1, 9, 0));
        for (Task task : new Task[] {open, done}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new InsertTaskJob(repository, task).execute(c));
        }
        TaskListViewModel viewModel = new TaskListViewModel(repository);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new TaskListLoader(viewModel, ItemStatus.PENDING).load(c));
        // The FINISHED load below replaces this value, so the pending list is read and checked
        // first.
        List pending = (List) viewModel.refreshTrigger.getValue();
        assertEquals(1, pending.size());
        assertEquals("buy milk", ((Task) pending.get(0)).getName());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new TaskListLoader(viewModel, ItemStatus.FINISHED).load(c));
        List finished = (List) viewModel.refreshTrigger.getValue();
        assertEquals(1, finished.size());
        assertEquals("call mum", ((Task) finished.get(0)).getName());
        // statusFlow holds the status of the most recent load.
        assertEquals(ItemStatus.FINISHED, viewModel.statusFlow.getValue());
        db.close();
    }
}
