package norvora.piwrapper.impl;

/** SKELETON */
public interface Address {
}
