package com.mineza.core.controller;

/** The presenter of the chat list, handed to each chat row. */
public interface ChatPresenter {}
