package com.mineza.core.contentjob;

/** The metadata that importing a content file finds. */
public interface MetadataResult {
}
