package com.mineza.core.controller;

/** Opens a school of the school list. */
public interface SchoolController {
    void onSchoolClicked(com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation school);
}
