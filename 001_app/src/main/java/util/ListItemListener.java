package util;

/** Receives the edit and delete actions on a list row's item. */
public interface ListItemListener<T> {
    void onClickEdit(T item);

    void onClickDelete(T item);
}
