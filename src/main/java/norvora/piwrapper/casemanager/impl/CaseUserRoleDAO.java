package norvora.piwrapper.casemanager.impl;

/** SKELETON */
public interface CaseUserRoleDAO {
}
