package app.util;

/** A list of entities that a screen observes: it reloads on refresh() and hears a row's clicks. */
public interface UmLiveData<T> {
    void refresh();
    void onItemClick(T item);
    void onIconClick(T item);
}
