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
public final class LoginLaunchTask extends SuspendLambda implements Function2 {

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
        D7.l_2.A(obj);
        LocalUserDao localuserdao = viewModel.userRepository;
        localuserdao.getClass();
        LoadUserJob loadUserJob = new LoadUserJob(localuserdao, null);
        // Starts the job on a standalone coroutine, falling back to the default dispatcher
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 combined = l7.y_2.k(emptyContext, emptyContext, true);
        s7.d_2 defaultDispatcher = l7.G_2.a;
        S6.i_2 context;
        // The default dispatcher is added only when the combined context is not already it and the
        // lookup of S6.e.a finds nothing. Otherwise the context is used unchanged.
        if (combined != defaultDispatcher && combined.l0(S6.e.a) == null)
            context = combined.C(defaultDispatcher);
        else
            context = combined;
        l7.a_2 coroutine = new l7.q0_2(context, true);
        coroutine.S(1, coroutine, loadUserJob);
        return Unit.INSTANCE;
    }
}
