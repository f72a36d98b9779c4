package app.util

/** The URI or path of child inside this folder. */
fun String.resolve(child: String): String = removeSuffix("/") + "/" + child
