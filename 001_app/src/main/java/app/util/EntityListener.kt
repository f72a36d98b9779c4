package app.util

/**
 * Receives the actions on one entity of a list item: a click (on the item, its icon or its second
 * action), its popup menu's update, delete and insert actions, the menu itself, and a reload of the
 * list. The entity may be null when the item has none yet.
 */
interface EntityListener<T> {
    fun onClickItem(entity: T)

    fun onUpdate(entity: T)

    fun onDelete(entity: T)

    fun onInsert(entity: T)

    fun onItemMenuAction(entity: T)

    fun onClickSecondary(entity: T)

    fun onClickIcon(entity: T)

    /** Loads the list again. */
    fun refresh()

    /** The list's "add new" item was clicked. */
    fun onClickNew()
}
