package norvora.approvalcheck.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * An approval check: a percentage of the approvals of a kind of record (for example a service
 * offering), for everyone, for an organisation unit or for a user, that are routed for a second
 * approval.
 */
@ImplementedBy(ApprovalCheckImpl.class)
public interface ApprovalCheck extends ApprovalCheckAccessor, LogicallyDeleteable {

  /**
   * Interface to allow interception into the creation of an approval check. The listeners are bound
   * in a set; a listener reports a conflict by adding a validation error.
   */
  public interface ApprovalCheckCreateEvent {

    /**
     * Executes business logic before the approval check is created.
     *
     * @param approvalCheck the approval check being created
     * @throws InformationalException when the creation must fail
     */
    public void preCreateApprovalCheck(ApprovalCheckAccessor approvalCheck)
      throws InformationalException;

    /**
     * Executes business logic after the approval check is created.
     *
     * @param approvalCheck the approval check created
     * @throws InformationalException when the creation must fail
     */
    public void postCreateApprovalCheck(ApprovalCheckAccessor approvalCheck)
      throws InformationalException;
  }

  /**
   * Sets the comments.
   *
   * @param comments the comments
   */
  public void setComments(String comments);

  /**
   * Sets the percentage of approvals that are checked.
   *
   * @param percentage the percentage
   */
  public void setPercentage(short percentage);

  /**
   * Sets the organisation unit of a check of that type.
   *
   * @param organisationUnitID the organisation unit ID
   */
  public void setOrganisationUnitID(long organisationUnitID);

  /**
   * Sets the user of a check of that type.
   *
   * @param username the user name
   */
  public void setUsername(String username);

  /**
   * Creates the approval check for a record (or all records of the related type, with a zero ID),
   * raising the create events; the listeners' validation errors fail the creation.
   *
   * @param relatedType the kind of record
   * @param relatedID the record, or zero for all
   * @param type whom the check applies to
   * @throws InformationalException when the check conflicts or cannot be written
   */
  public void createApprovalCheck(APPROVALRELATEDTYPEEntry relatedType, long relatedID,
    APPROVALCHECKTYPEEntry type) throws InformationalException;

  /**
   * Writes the changed comments and percentage.
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the check cannot be written
   */
  public void modifyApprovalCheck(int versionNo) throws InformationalException;
}
