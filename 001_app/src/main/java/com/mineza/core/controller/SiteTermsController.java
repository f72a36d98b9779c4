package com.mineza.core.controller;

/** Controller of the site terms edit screen. */
public interface SiteTermsController {
}
