package app.util

import android.content.Context
import java.io.InputStream
import kotlin.reflect.KClass

fun open(path: String, context: Any, clazz: KClass<*>): InputStream {
    // Asset paths are relative to the assets root, so a leading slash is stripped.
    val assetPath = if (path.startsWith("/")) path.substring(1) else path
    // A non-Context argument throws ClassCastException here.
    return (context as Context).assets.open(assetPath)
}
