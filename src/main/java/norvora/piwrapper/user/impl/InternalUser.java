package norvora.piwrapper.user.impl;

/** SKELETON */
public interface InternalUser {
}
