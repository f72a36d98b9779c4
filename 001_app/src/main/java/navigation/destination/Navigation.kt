package navigation.destination

/**
 * Navigation by view name: the options that go with one navigate call.
 */
object Navigation {

    /**
     * [popUpToViewName]: the view to pop back to before navigating ("" the current one, "root" the start
     * destination, null none); [popUpToInclusive]: whether that view is popped too.
     */
    data class Options(
        val popUpToViewName: String? = null,
        val popUpToInclusive: Boolean = false,
    ) {
        companion object {
            val DEFAULT = Options()
        }
    }
}
