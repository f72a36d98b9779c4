package com.mineza.core.controller;

/** Acts on the members of a school: opens one, approves or rejects a pending one. */
public interface PersonController {
    void onPersonSelected(com.mineza.lib.db.entities.SchoolMemberWithPerson member);
    void updateMemberApproval(com.mineza.lib.db.entities.SchoolMemberWithPerson member, boolean approved);
}
