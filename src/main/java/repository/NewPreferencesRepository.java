package repository;

/**
 * The settings store as the view models name it.
 */
public class NewPreferencesRepository extends app.dao.SettingsStore {
    public NewPreferencesRepository(android.content.Context context) {
        super(context);
    }
}
