package com.mineza.core.controller;

import com.mineza.lib.db.entities.LeavingReason;

/** Handles a click on a leaving reason in the list. */
public interface LeavingReasonPresenter {
    void onClickLeavingReason(LeavingReason reason);
}
