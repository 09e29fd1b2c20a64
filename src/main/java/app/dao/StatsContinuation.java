package app.dao;

public final class StatsContinuation extends U6.c_2 {
    public Object result;
    public int labelState;
    public final SettingsRepository repository;

    public StatsContinuation(SettingsRepository repository, S6.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState and leaves the lower bits as they were, then re-enters
        // getSettings with this instance.
        this.labelState = labelState | Integer.MIN_VALUE;
        return this.repository.getSettings(null, this);
    }
}
