package com.mineza.core.controller;

/** Controller of the school edit form. */
public interface SchoolEditController {
}
