package com.mineza.core.controller;

/** Opens an entry related to the one shown (e.g. its translation). */
public interface RelatedEntryPresenter {
    void openRelatedEntry(long relatedEntryUid);
}
