package app.dao

/** The task jobs' and TodayViewModel's name for [TaskRepository]. */
typealias DatabaseHolder = TaskRepository
