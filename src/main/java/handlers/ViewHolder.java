package handlers;

/** Hilt injector of HabitDetailPage (the page has no injected fields); the fragment component implements it. */
public interface ViewHolder {
}
