package repository;

/**
 * The task repository as the task view models name it.
 */
public class DatabaseHolder extends app.dao.TaskRepository {
    public DatabaseHolder(app.billing.TaskDao taskDao) {
        super(taskDao);
    }
}
