package app.view;

/** Looks up the picture of an avatar. */
public interface ImageLookupAdapter {
}
