/*
 * Reports the JVM's current default time zone as its ID string.
 */
package app.http

import java.util.TimeZone

fun getDefaultTimeZoneId() = TimeZone.getDefault().id
