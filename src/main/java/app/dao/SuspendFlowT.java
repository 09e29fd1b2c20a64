/*
 * Flow that passes collection on to its source flow through a SettingsRepository built from the
 * caller's collector and the SettingsStore. Every collect makes its own SettingsRepository, so
 * separate collections never share a wrapper. The fixed index picks the number passed as its third
 * argument.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将上游流的收集器包装为 SettingsRepository，处理模式由 index 决定
 */
public final class SuspendFlowT implements Flow {
    public final Flow source;
    public final SettingsStore database;
    public final int index;

    public SuspendFlowT(Flow source, SettingsStore database, int index) {
        this.index = index;
        this.source = source;
        this.database = database;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        SettingsRepository mapped;
        // index 0 gives 1, 1 gives 6, 2 gives 0, 3 gives 16 and 4 gives 20. Any other value gives
        // 25; for example, index 9 gives 25. Here index 4 has a case of its own.
        switch (this.index) {
            case 0:
                mapped = new SettingsRepository(collector, this.database, 1);
                break;
            case 1:
                mapped = new SettingsRepository(collector, this.database, 6);
                break;
            case 2:
                mapped = new SettingsRepository(collector, this.database, 0);
                break;
            case 3:
                mapped = new SettingsRepository(collector, this.database, 16);
                break;
            case 4:
                mapped = new SettingsRepository(collector, this.database, 20);
                break;
            default:
                mapped = new SettingsRepository(collector, this.database, 25);
                break;
        }
        Object result = this.source.collect(mapped, continuation);
        // A suspended source passes COROUTINE_SUSPENDED up; any other return value is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
