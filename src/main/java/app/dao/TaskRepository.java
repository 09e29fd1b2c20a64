/*
 * Keeps the TaskDao passed in, in a public final field.
 */
package app.dao;

import app.billing.TaskDao;

public class TaskRepository {
    public final TaskDao dao;

    public TaskRepository(TaskDao taskDao) {
        this.dao = taskDao;
    }
}
