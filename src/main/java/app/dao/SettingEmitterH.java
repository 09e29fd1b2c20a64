package app.dao;

/**
 * Each instance carries one fixed flag for showSearchBarKey. receiver is set only by create.
 */
public final class SettingEmitterH extends U6.i_2 implements a7.p {
    public Object receiver;
    public final SettingsStore store;
    public final boolean enabled;

    public SettingEmitterH(SettingsStore store, boolean enabled, S6.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.enabled = enabled;
    }

    @Override
    public final S6.d_2 create(Object receiver, S6.d_2 continuation) {
        SettingEmitterH emitter = new SettingEmitterH(this.store, this.enabled, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        SettingEmitterH emitter = (SettingEmitterH) create((c0.b_2) invokable, (S6.d_2) continuation);
        O6.l_2 k = O6.l_2.a;
        emitter.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.l_2.A(result);
        // receiver is null unless create set it, so running this on a directly constructed
        // instance throws. invoke avoids that by running a fresh copy.
        c0.b_2 mp = (c0.b_2) this.receiver;
        mp.c(this.store.showSearchBarKey, this.enabled);
        return O6.l_2.a;
    }
}
