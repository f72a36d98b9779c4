package com.mineza.core.contentjob;

import com.mineza.lib.db.entities.ContentEntry;

/** The metadata that importing a content file finds: the new content entry it makes (its title and source). */
public interface MetadataResult {
    ContentEntry getEntry();
}
