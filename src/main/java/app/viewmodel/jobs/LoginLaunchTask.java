/*
 * Coroutine body for the login view model that starts loading the local user in the background and
 * returns at once. It builds a LoadUserJob over the view model's userRepository and launches it in
 * GlobalScope. The job is therefore not a child of the calling coroutine and is not cancelled with
 * it, and invokeSuspend finishes without waiting for it.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.LoginViewModel;

import app.dao.LoadUserJob;
import app.dao.LocalUserDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;

    public LoginLaunchTask(LoginViewModel loginViewModel, Continuation completion) {
        super(2, completion);
        viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginLaunchTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((LoginLaunchTask) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocalUserDao localuserdao = viewModel.userRepository;
        // getClass throws NullPointerException if userRepository is null, before the job is built.
        localuserdao.getClass();
        LoadUserJob loadUserJob = new LoadUserJob(localuserdao, null);
        // Starts the job on a standalone coroutine, falling back to the default dispatcher
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext combined = emptyContext.plus(emptyContext);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context;
        // Traced with the values here: empty plus empty is the empty context, which is not the
        // dispatcher and has no interceptor, so context becomes Dispatchers.Default and the job
        // runs there.
        if (combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null)
            context = combined.plus(defaultDispatcher);
        else
            context = combined;
        // The lambda ignores its scope argument and forwards only the coroutine's continuation to
        // execute.
        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, (s, c) -> loadUserJob.execute(c));
        return Unit.INSTANCE;
    }
}
