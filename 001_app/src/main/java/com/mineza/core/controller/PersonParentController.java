package com.mineza.core.controller;

/** The controller of a person's detail screen (PersonParentBinding holds it; nothing is called on it). */
public interface PersonParentController {
}
