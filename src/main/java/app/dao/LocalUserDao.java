package app.dao;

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
public final class LocalUserDao {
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
        // The id is fixed in the SQL, so this query binds no arguments and always reads that one
        // id.
        w0.C_2 query = w0.C_2.k(0, "select * from t_user_info where id = 'defaultLocalUserId'");
        // A fresh CancellationSignal per call, so cancelling one read does not touch another.
        CancellationSignal signal = new CancellationSignal();
        // Mode 0 is the one-shot read. observeLocalUser builds the same query with mode 1.
        LocalUserQuery task = new LocalUserQuery(daoHolder, query, 0);
        return w0.h.c((w0.B_2) daoHolder.roomDatabase, signal, task, continuation);
    }

    /**
     * 观察本地用户信息（响应式）
     * <p>
     * 返回 Flow，当数据变化时自动发送更新
     * </p>
     */
    @Nullable
    public final b5.b_2 observeLocalUser() {
        DaoHolder daoHolder = this.database;
        w0.C_2 query = w0.C_2.k(0, "select * from t_user_info where id = 'defaultLocalUserId'");
        // This list decides which writes cause a re-query. Any table the query starts reading must
        // be added here.
        String[] tables = {"t_user_info"};
        LocalUserQuery task = new LocalUserQuery(daoHolder, query, 1);
        return w0.h.a((w0.B_2) daoHolder.roomDatabase, tables, task);
    }

    /**
     * 保存本地用户信息
     */
    @NotNull
    public final l7.q0_2 saveLocalUser(@NotNull LocalUser localUser) {
        SaveUserJob job = new SaveUserJob(this, localUser, null);
        // 以空上下文启动协程，未指定调度器时使用 Dispatchers.Default
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = l7.y_2.k(emptyContext, emptyContext, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when the context has no interceptor, so one already
        // present is kept.
        CoroutineContext launchContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
        l7.q0_2 coroutine = new l7.q0_2(launchContext, true);
        coroutine.S(1, coroutine, job);
        // The launched save is returned so the caller can track it.
        return coroutine;
    }
}
