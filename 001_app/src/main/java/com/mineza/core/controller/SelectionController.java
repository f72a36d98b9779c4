package com.mineza.core.controller;

/** Controller of the sort options. */
public interface SelectionController {
}
