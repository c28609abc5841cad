package norvora.approvalcheck.impl;

import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;

/**
 * Read access to an approval check: a percentage of the approvals of a kind of record (for example
 * a service offering), for everyone, for an organisation unit or for a user, that are routed for a
 * second approval.
 */
public interface ApprovalCheckAccessor extends StandardEntity, Lifecycle<RECORDSTATUSEntry> {

  /**
   * The kind of record the check applies to.
   *
   * @return the related type
   */
  public APPROVALRELATEDTYPEEntry getRelatedType();

  /**
   * The record the check applies to; zero when it applies to all records of the related type.
   *
   * @return the related ID
   */
  public long getRelatedID();

  /**
   * Whom the check applies to: the related record for all, an organisation unit or a user.
   *
   * @return the check type
   */
  public APPROVALCHECKTYPEEntry getType();

  /**
   * The organisation unit of a check of that type.
   *
   * @return the organisation unit ID, zero when none
   */
  public long getOrganisationUnitID();

  /**
   * The user of a check of that type.
   *
   * @return the user name, empty when none
   */
  public String getUsername();

  /**
   * The percentage of approvals that are checked.
   *
   * @return the percentage
   */
  public short getPercentage();

  /**
   * The comments.
   *
   * @return the comments
   */
  public String getComments();
}
