/*
 * Looks up coursePictureDao on the given database; the CoursePictureDao route uses the shared
 * companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CoursePictureDao

internal class CoursePictureDaoAccessor : (UmAppDatabase) -> CoursePictureDao {

    override fun invoke(db: UmAppDatabase) = db.coursePictureDao

    companion object {
        val instance = CoursePictureDaoAccessor()
    }

}
