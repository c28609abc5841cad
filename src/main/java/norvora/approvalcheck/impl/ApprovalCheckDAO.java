package norvora.approvalcheck.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for approval checks.
 */
@ImplementedBy(ApprovalCheckDAOImpl.class)
public interface ApprovalCheckDAO extends StandardDAO<ApprovalCheck> {

  /**
   * The approval checks of a type on a record (or on all records of the related type, with a zero
   * ID) with a record status.
   *
   * @param type whom the checks apply to
   * @param relatedType the kind of record
   * @param relatedID the record, or zero
   * @param recordStatus the record status
   * @return the approval checks, in the order they were created
   */
  public List<ApprovalCheck> searchByTypeRelatedIDRelatedTypeAndStatus(
    APPROVALCHECKTYPEEntry type, APPROVALRELATEDTYPEEntry relatedType, long relatedID,
    RECORDSTATUSEntry recordStatus);

  /**
   * The approval checks of a type for an organisation unit on a kind of record, with a record
   * status.
   *
   * @param type whom the checks apply to
   * @param relatedType the kind of record
   * @param organisationUnitID the organisation unit
   * @param recordStatus the record status
   * @return the approval checks, in the order they were created
   */
  public List<ApprovalCheck> searchByTypeOrganisationUnitAndStatus(APPROVALCHECKTYPEEntry type,
    APPROVALRELATEDTYPEEntry relatedType, long organisationUnitID,
    RECORDSTATUSEntry recordStatus);

  /**
   * The approval checks of a type for a user on a kind of record, with a record status.
   *
   * @param type whom the checks apply to
   * @param relatedType the kind of record
   * @param username the user
   * @param recordStatus the record status
   * @return the approval checks, in the order they were created
   */
  public List<ApprovalCheck> searchByTypeUsernameAndStatus(APPROVALCHECKTYPEEntry type,
    APPROVALRELATEDTYPEEntry relatedType, String username, RECORDSTATUSEntry recordStatus);
}
