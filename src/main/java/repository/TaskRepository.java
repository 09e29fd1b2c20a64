package repository;

/**
 * The task repository as the Hilt graph names it; the Hilt graph builds this one.
 */
public final class TaskRepository extends DatabaseHolder {
    public TaskRepository(app.billing.TaskDao taskDao) {
        super(taskDao);
    }
}
