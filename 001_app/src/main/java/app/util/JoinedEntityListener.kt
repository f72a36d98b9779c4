package app.util

/**
 * Listener for joined entity operations.
 */
interface JoinedEntityListener<T> : EntityListener<T> {
    fun handleJoined(joinedEntity: T)

    fun notifyJoined(joinedEntity: T)

    fun processJoined(joinedEntity: T)
}
