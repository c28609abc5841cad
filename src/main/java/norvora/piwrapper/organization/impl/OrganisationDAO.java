package norvora.piwrapper.organization.impl;

/** SKELETON */
public interface OrganisationDAO {
}
