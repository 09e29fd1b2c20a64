package handlers;

/** Hilt injector of LayoutPage (the page has no injected fields); the fragment component implements it. */
public interface LayoutComponent {
}
