package com.mineza.core.controller;

/** Handles a click on a person row. */
public interface PersonController2 {
    void handleClick();
}
