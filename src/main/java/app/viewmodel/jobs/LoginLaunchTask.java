package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.LoginViewModel;

import app.dao.LoadUserJob;
import app.dao.LocalUserDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands a LoadUserJob for userRepository to a new coroutine and returns Unit straight after,
 * without awaiting the job's result.
 */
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
        kotlin.ResultKt.throwOnFailure(obj);
        LocalUserDao localuserdao = viewModel.userRepository;
        localuserdao.getClass();
        LoadUserJob loadUserJob = new LoadUserJob(localuserdao, null);
        // Starts the job on a standalone coroutine, falling back to the default dispatcher
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadUserJob);
        return Unit.INSTANCE;
    }
}
