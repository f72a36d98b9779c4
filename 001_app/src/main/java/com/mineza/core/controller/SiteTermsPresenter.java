/*
 * Receives the SiteTermsWithLanguage row the user clicked, passed whole.
 */
package com.mineza.core.controller;

/** Opens site terms. */
public interface SiteTermsPresenter {
    void handleClickEntry(com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms);
}
