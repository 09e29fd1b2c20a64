package app.dao;

import app.theme.BackgroundTheme;

/**
 * Only the theme's index is written, not the theme itself, so stored values depend on
 * getThemeIndex keeping the same numbering.
 */
public final class SunSyncEmitter extends U6.i_2 implements a7.p {
    public Object receiver;
    public final SettingsStore store;
    public final BackgroundTheme theme;

    public SunSyncEmitter(SettingsStore store, BackgroundTheme theme, S6.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.theme = theme;
    }

    @Override
    public final S6.d_2 create(Object receiver, S6.d_2 continuation) {
        SunSyncEmitter emitter = new SunSyncEmitter(this.store, this.theme, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        SunSyncEmitter emitter = (SunSyncEmitter) create((c0.b_2) invokable, (S6.d_2) continuation);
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
        c0.d_2 key = this.store.themeKey;
        int theme = this.theme.getThemeIndex();
        mp.c(key, theme);
        return O6.l_2.a;
    }
}
