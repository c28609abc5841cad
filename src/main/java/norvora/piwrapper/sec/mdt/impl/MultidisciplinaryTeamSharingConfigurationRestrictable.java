package norvora.piwrapper.sec.mdt.impl;

import norvora.util.persistence.StandardEntity;

/**
 * An administration record (for example a service offering) whose activities' sharing with the
 * members of a case's multidisciplinary team can be configured. The modules bind the DAO that reads
 * each kind of such records, by COLLABORATIONRELATEDRESTRICTIONTYPE code.
 */
public interface MultidisciplinaryTeamSharingConfigurationRestrictable extends StandardEntity {
}
