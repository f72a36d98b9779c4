/*
 * Returns groupLearningSessionDao for the supplied database; the single companion instance is
 * wrapped by the GroupLearningSessionDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.GroupLearningSessionDao

internal class GroupLearningSessionDaoAccessor : (UmAppDatabase) -> GroupLearningSessionDao {

    override fun invoke(db: UmAppDatabase) = db.groupLearningSessionDao

    companion object {

        val instance = GroupLearningSessionDaoAccessor()
    }
}
