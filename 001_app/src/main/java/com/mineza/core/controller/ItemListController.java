package com.mineza.core.controller;

/** The controller of a list screen, handed to the list's binding. */
public interface ItemListController {
}
