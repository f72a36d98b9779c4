package com.mineza.core.controller;

/** Handles a click on an item of a person's enrolment list, by its uid. */
public interface EnrolmentPresenter2 {
    void onClickItem(Long itemId);
}
