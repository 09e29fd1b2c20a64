package app.dao;

public final class SunContinuation extends U6.c_2 {
    public Object result;
    public int labelState;
    public final SettingsRepository repository;

    public SunContinuation(SettingsRepository repository, S6.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The compound |= gives the same value as a plain OR: only the top bit is added before
        // re-entering getSettings.
        this.labelState = labelState |= Integer.MIN_VALUE;
        return this.repository.getSettings(null, this);
    }
}
