package com.mineza.port.android.view

import android.content.Context
import app.permissions.PermissionItem
import com.mineza.core.model.BitmaskFlag
import com.qualetec.mineza.R

/** The permissions a scoped grant gives, each one bit of ScopedGrant.sgPermissions, with the string naming it. */
object GrantPermissions {

    private val FLAGS = listOf(1L to R.string.permission_view, 2L to R.string.permission_edit,
        4L to R.string.permission_add, 8L to R.string.permission_delete, 16L to R.string.permission_manage)

    /** The permissions as the grant rows list them. */
    fun items(context: Context) = FLAGS.map { (bit, name) -> PermissionItem(bit, context.getString(name)) }

    /** Each permission as a flag, set where permissions holds its bit. */
    fun flags(permissions: Long) = FLAGS.map { (bit, name) -> BitmaskFlag(bit, name, permissions and bit == bit) }

    /** The bits of the flags that are set. */
    fun bits(flags: List<BitmaskFlag>) = flags.filter { it.enabled }.fold(0L) { acc, flag -> acc or flag.flagVal }
}
