package com.mineza.core.controller;

/** The presenter of a person a new comment is written by. */
public interface PersonPresenter {
}
