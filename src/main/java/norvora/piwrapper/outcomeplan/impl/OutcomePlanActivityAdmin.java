package norvora.piwrapper.outcomeplan.impl;

import norvora.piwrapper.sec.mdt.impl.MultidisciplinaryTeamSharingConfigurationRestrictable;

/**
 * The administration record that outcome plan activities are made from (for example a service
 * offering, of which service deliveries and referrals are made).
 */
public interface OutcomePlanActivityAdmin extends
  MultidisciplinaryTeamSharingConfigurationRestrictable {

  /**
   * The name of the record.
   *
   * @return the name
   */
  public String getName();
}
