/*
 * Reads and writes habits. Writes are launched on GlobalScope and return at once; reads go through
 * Room. getAllHabits runs one query as a suspending call, while observeHabits and
 * observeHabitsByArchive return flows that Room re-runs whenever their listed tables change. Both
 * fields point at one HabitDao, whose database field supplies the Room database. Each read builds
 * a fresh query and a HabitQueryTask, given its own number (0, 1 or 2) as the third argument.
 */
package app.dao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import android.os.CancellationSignal;

import app.billing.HabitQueryTask;
import com.prilevex.international.shineday.model.entity.Habit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 习惯 DAO（数据访问对象）
 * <p>
 * 提供习惯的保存和查询操作，支持响应式查询
 * </p>
 */
public class HabitDao2 {
    /**
     * Every query in this class goes through this field; habitDao below holds the same object.
     */
    public final app.billing.HabitDao database;
    // The view models read the same DAO as habitDao.
    public final app.billing.HabitDao habitDao;

    /**
     * 构造函数
     *
     * @param habitDatabase 习惯数据库管理器
     */
    public HabitDao2(@NotNull app.billing.HabitDao habitDatabase) {
        this.database = habitDatabase;
        this.habitDao = habitDatabase;
    }

    /**
     * 插入习惯
     */
    public final void insertHabit(@NotNull Habit habit) {
        // 以空上下文启动协程，未指定调度器时使用 Dispatchers.Default
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // GlobalScope's context is empty, so adding the empty context still leaves an empty
        // context.
        CoroutineContext context = GlobalScope.INSTANCE.getCoroutineContext().plus(emptyContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // An empty context is not itself a dispatcher, so only the interceptor check decides; it
        // finds none and Dispatchers.Default is added.
        CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
        // The Job is dropped, so the caller gets no handle on the write. The body calls the same
        // updateHabit routine that updateHabit() launches.
        Job coroutine = BuildersKt.launch(GlobalScope.INSTANCE, launchContext, CoroutineStart.DEFAULT, (scope, cont) -> UpdateHabitContinuationKt.updateHabit(this, habit, cont));
    }

    /** Saves a changed habit (the record dialog's remark switch) without waiting. */
    public final Job save(@NotNull Habit habit) {
        // With an empty context, launch runs the body on Dispatchers.Default. The returned Job
        // lets the caller join or cancel, and the coroutine is tied to GlobalScope, not to the
        // screen that started it.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveHabitContinuationKt.saveHabit(this, habit, cont));
    }

    /** Saves a changed habit (the detail page's archive and important toggles) without waiting. */
    public final Job updateHabit(@NotNull Habit habit) {
        // Identical to save except that the body runs updateHabit instead of saveHabit.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpdateHabitContinuationKt.updateHabit(this, habit, cont));
    }

    /**
     * 获取所有习惯（挂起函数）
     *
     * @return 习惯列表
     */
    public final Object getAllHabits(@NotNull Continuation<? super List<Habit>> continuation) {
        app.billing.HabitDao habitDao = this.database;
        // argCount is 0 because nothing is bound; every row of t_habit is returned, archived or
        // not.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_habit", 0);
        // A fresh signal per call lets Room cancel the running query if the calling coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        HabitQueryTask task = new HabitQueryTask(habitDao, query, 0);
        // inTransaction is false. The call returns either the list or COROUTINE_SUSPENDED, which
        // the caller passes up until Room resumes it with the list.
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) habitDao.database, false, signal, task, (Continuation) continuation);
    }

    /**
     * 观察未归档的习惯（响应式）
     * <p>
     * 返回 Flow，当数据变化时自动发送更新
     * </p>
     */
    @Nullable
    public final kotlinx.coroutines.flow.Flow observeHabits() {
        app.billing.HabitDao habitDao = this.database;
        // Sorts by periodId ascending, then by `order` descending within a period. Example: two
        // habits in period 1 with order 3 and 5 come out as 5, then 3.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_habit where archive = ? order by periodId, `order` desc", 1);
        // Placeholder 1 is archive; binding 0 keeps only unarchived habits.
        query.bindLong(1, 0);
        // The flow emits a new list each time t_habit is written; writes to other tables do not
        // trigger it.
        String[] tables = {"t_habit"};
        HabitQueryTask task = new HabitQueryTask(habitDao, query, 1);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) habitDao.database, false, tables, task);
    }

    /**
     * 观察习惯列表（响应式）
     * <p>
     * 根据归档状态筛选，并包含 checkedState 为 0 的记录数量
     * </p>
     */
    @Nullable
    /** The archive page reads the same flow as getHabits(true). */
    public final kotlinx.coroutines.flow.Flow getHabits(boolean archived) {
        // Passes the flag through unchanged, so both names give the same flow for the same flag.
        return observeHabitsByArchive(archived);
    }

    /** TodayViewModel reads the unarchived habits under this name. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<List<Habit>> getHabits() {
        // The cast is unchecked: generics are erased, so nothing is verified here and a wrong
        // element type would only show where an item is used.
        return (kotlinx.coroutines.flow.Flow<List<Habit>>) observeHabits();
    }

    public final kotlinx.coroutines.flow.Flow observeHabitsByArchive(boolean archived) {
        app.billing.HabitDao habitDao = this.database;
        // The subquery's ? comes first in the text, so placeholder 1 is checkedState and
        // placeholder 2 is archive. Swapping the two bind calls would filter the wrong columns.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "\n        select *,\n        (select count(1) from t_record where checkedState = ? and habitId = t_habit.id) as recordCount\n        from t_habit \n        where archive = ? \n        order by periodId, `order` desc\n        ", 2);
        query.bindLong(1, 0);
        // true binds 1 and false binds 0. So getHabits(true) yields archived habits, each with
        // recordCount set to the number of its t_record rows whose checkedState is 0.
        query.bindLong(2, (long) (archived ? 1 : 0));
        // Listing t_record as well makes the flow emit again when records change, which keeps
        // recordCount current.
        String[] tables = {"t_record", "t_habit"};
        HabitQueryTask task = new HabitQueryTask(habitDao, query, 2);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) habitDao.database, false, tables, task);
    }
}
