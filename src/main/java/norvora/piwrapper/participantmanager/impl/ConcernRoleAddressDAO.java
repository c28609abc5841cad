package norvora.piwrapper.participantmanager.impl;

/** SKELETON */
public interface ConcernRoleAddressDAO {
}
