/*
 * Flow that passes collection on to its source flow through a SettingsRepository built from the
 * caller's collector and the SettingsStore. A new SettingsRepository is made on every collect, so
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
public final class SuspendFlowB implements Flow {
    public final Flow source;
    public final SettingsStore database;
    public final int index;

    public SuspendFlowB(Flow source, SettingsStore database, int index) {
        this.index = index;
        this.source = source;
        this.database = database;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        SettingsRepository mapped;
        // index 0 gives 5, 1 gives 10, 2 gives 15 and 3 gives 19. Any other value, negative ones
        // included, gives 24; for example, index 7 gives 24.
        switch (this.index) {
            case 0:
                mapped = new SettingsRepository(collector, this.database, 5);
                break;
            case 1:
                mapped = new SettingsRepository(collector, this.database, 10);
                break;
            case 2:
                mapped = new SettingsRepository(collector, this.database, 15);
                break;
            case 3:
                mapped = new SettingsRepository(collector, this.database, 19);
                break;
            default:
                mapped = new SettingsRepository(collector, this.database, 24);
                break;
        }
        Object result = this.source.collect(mapped, continuation);
        // A suspended source passes COROUTINE_SUSPENDED up; any other return value is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
