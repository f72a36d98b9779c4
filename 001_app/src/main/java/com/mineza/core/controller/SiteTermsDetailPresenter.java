package com.mineza.core.controller;

/** The site terms edit screen: picks the language of the terms. */
public interface SiteTermsDetailPresenter {
    void onClickLanguage();
}
