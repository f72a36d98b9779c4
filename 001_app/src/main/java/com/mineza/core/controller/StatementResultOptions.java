package com.mineza.core.controller;

import java.util.Map;

import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.qualetec.mineza.R;

/** The text of each result of a statement (StatementEntity.resultSuccess); an unset result has none. */
public final class StatementResultOptions {
    /** Result to string resource. */
    public static final Map<Integer, Integer> OPTIONS = Map.of(
            (int) PersonWithSessionsDisplay.RESULT_FAILURE, R.string.result_failed,
            (int) PersonWithSessionsDisplay.RESULT_SUCCESS, R.string.result_passed);

    private StatementResultOptions() {
    }
}
