package com.mineza.core.controller;

/** Controller of an account or item screen. */
public interface Controller {
}
