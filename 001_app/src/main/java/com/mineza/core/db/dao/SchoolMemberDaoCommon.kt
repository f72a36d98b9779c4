/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.mineza.core.db.dao

object SchoolMemberDaoCommon {
}
