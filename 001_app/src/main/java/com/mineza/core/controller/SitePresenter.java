package com.mineza.core.controller;

/** The site edit screen and its list of site terms. */
public interface SitePresenter {
    app.util.UmLiveData<com.mineza.lib.db.entities.SiteTermsWithLanguage> getSiteTerms();
    app.util.UmLiveData<com.mineza.lib.db.entities.SiteTermsWithLanguage> getSiteTermsLiveData();
}
