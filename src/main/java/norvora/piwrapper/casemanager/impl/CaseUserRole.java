package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;

/**
 * The role a user or an organisation unit plays on a case (owner, supervisor ...) over a period,
 * through an organisation object link.
 */
@ImplementedBy(CaseUserRoleImpl.class)
public interface CaseUserRole extends StandardEntity {

  /**
   * The case.
   *
   * @return the case ID
   */
  public long getCaseID();

  /**
   * The period of the role.
   *
   * @return the period; an open ended role has the zero end date
   */
  public DateRange getDateRange();

  /**
   * The user who plays the role, when a user plays it.
   *
   * @return the user name, empty when an organisation unit plays it
   */
  public String getUserName();
}
