package com.mineza.port.android.view;

import android.view.View;

import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails;

/** The view of a list of course members. */
public interface PersonListView {

    /** Told of a swipe on a member's row. */
    interface PersonAvatarPresenter {
        void onClickEntity(View view, PersonWithClazzEnrolmentDetails person);
    }
}
