package app.util

/** One option of a dropdown or picker: the id it stands for and the text it shows. */
class ContentEntryItem(val id: Int, val label: String) {
    override fun toString(): String = label
}
