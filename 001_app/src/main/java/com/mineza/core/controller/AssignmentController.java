package com.mineza.core.controller;

/** Controller of an assignment's submissions. */
public interface AssignmentController {
}
