package norvora.piwrapper.sec.mdt.impl;

/** SKELETON */
public interface MultidisciplinaryTeamSharingConfigurationRestrictable {
}
