package norvora.piwrapper.impl;

/** SKELETON */
public interface Note {
}
