package metadata;

/** One item of a content file's metadata. */
public interface MetadataItem {
}
