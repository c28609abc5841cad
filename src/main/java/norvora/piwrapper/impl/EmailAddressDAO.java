package norvora.piwrapper.impl;

/** SKELETON */
public interface EmailAddressDAO {
}
