package com.mineza.core.controller;

import com.mineza.lib.db.entities.Language;

/** Handles the choice of a language in the language list. */
public interface LanguageController {
    void onLanguageSelected(Language language);
}
