package norvora.piwrapper.impl;

/** SKELETON */
public interface EmailAddress {
}
