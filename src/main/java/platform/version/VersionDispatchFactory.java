package platform.version;

import dispatch.Delegate;
import dispatch.FallbackDelegate;

import modern.ModernDelegate;

import platform.DelegateFactory;

/**
 * A new delegate is built on every call. Nothing is cached between calls.
 */
public class VersionDispatchFactory extends DelegateFactory {

    // Below API level 34 the fallback is used; an unknown level takes the newer implementation.
    @Override
    public final Delegate createDelegate() {
        Integer api = ApiLevel.value;
        if (api != null && api < 34) {
            return new FallbackDelegate();
        }
        return new ModernDelegate();
    }
}
