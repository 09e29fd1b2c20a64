package repository;

/**
 * The settings store as the Hilt graph names it; the Hilt graph builds this one.
 */
public final class SettingsRepository extends NewPreferencesRepository {
    public SettingsRepository(android.content.Context context) {
        super(context);
    }
}
