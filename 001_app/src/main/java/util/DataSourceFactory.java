package util;

/** A source of the rows of a paged list. */
public interface DataSourceFactory {
}
