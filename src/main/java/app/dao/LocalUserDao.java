/*
 * Reads and saves the single local user row in t_user_info, whose id is the fixed text
 * 'defaultLocalUserId'. getLocalUser runs the query once as a suspending call, and
 * observeLocalUser returns a Room flow that re-emits on each change to t_user_info. Both build the
 * same query and a LocalUserQuery on the DaoHolder's database, differing only in the task's third
 * argument. saveLocalUser launches a SaveUserJob on GlobalScope and returns its Job at once.
 * getUser and updateUser are further names for observeLocalUser and saveLocalUser.
 */
package app.dao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.CancellationSignal;

import app.billing.DaoHolder;
import app.billing.LocalUserQuery;
import com.prilevex.international.shineday.model.entity.LocalUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 本地用户 DAO（数据访问对象）
 * <p>
 * 提供本地用户信息的保存和查询操作
 * </p>
 */
public class LocalUserDao {
    public final DaoHolder database;

    /**
     * 构造函数
     *
     * @param daoHolder DAO 持有者
     */
    public LocalUserDao(@NotNull DaoHolder daoHolder) {
        this.database = daoHolder;
    }

    /**
     * 获取本地用户信息（挂起函数）
     *
     * @return 用户信息
     */
    @Nullable
    public final Object getLocalUser(@NotNull Continuation<? super LocalUser> continuation) {
        DaoHolder daoHolder = this.database;
        // argCount is 0: the id is part of the SQL text, so no placeholder is bound.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_user_info where id = 'defaultLocalUserId'", 0);
        // Lets Room cancel the query if the caller's coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        LocalUserQuery task = new LocalUserQuery(daoHolder, query, 0);
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) daoHolder.database, false, signal, task, (Continuation) continuation);
    }

    /**
     * 观察本地用户信息（响应式）
     * <p>
     * 返回 Flow，当数据变化时自动发送更新
     * </p>
     */
    @Nullable
    public final kotlinx.coroutines.flow.Flow observeLocalUser() {
        DaoHolder daoHolder = this.database;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_user_info where id = 'defaultLocalUserId'", 0);
        // Only writes to t_user_info make the flow emit again.
        String[] tables = {"t_user_info"};
        LocalUserQuery task = new LocalUserQuery(daoHolder, query, 1);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) daoHolder.database, false, tables, task);
    }

    /** The view models read the same flow as getUser(). */
    public final kotlinx.coroutines.flow.Flow getUser() {
        return observeLocalUser();
    }

    /**
     * 保存本地用户信息
     */
    @NotNull
    public final Job saveLocalUser(@NotNull LocalUser localUser) {
        // SaveUserJob gets no continuation of its own; the launched block hands its continuation
        // to execute.
        SaveUserJob job = new SaveUserJob(this, localUser, null);
        // 以空上下文启动协程，未指定调度器时使用 Dispatchers.Default
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = GlobalScope.INSTANCE.getCoroutineContext().plus(emptyContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The empty context carries no interceptor, so Dispatchers.Default is added and the save
        // runs on that pool.
        CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
        Job coroutine = BuildersKt.launch(GlobalScope.INSTANCE, launchContext, CoroutineStart.DEFAULT, (scope, cont) -> job.execute(cont));
        // Returned so callers can join or cancel it; the coroutine belongs to GlobalScope, not to
        // any screen.
        return coroutine;
    }

    /** The membership purchase check's name for saveLocalUser. */
    public final Job updateUser(@NotNull LocalUser localUser) {
        return saveLocalUser(localUser);
    }
}
