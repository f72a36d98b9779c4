package model;

/** One content item of a list. */
public interface ContentItem {
}
