package norvora.approvalcheck.entity.impl;

import norvora.approvalcheck.entity.struct.ApprovalCheckDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ApprovalCheck table as the DAOs use it: rows inserted, read, modified and removed by their
 * approvalCheckID, and the named reads of the DAOs, matched on the columns of the same name and
 * ordered by approvalCheckID (the order of creation).
 */
public class ApprovalCheckAdapter extends EntityAdapter<ApprovalCheckDtls> {

  /**
   * The adapter of the ApprovalCheck table.
   */
  public ApprovalCheckAdapter() {

    // The table name and its key column; every named read below also sorts on this key, so the
    // oldest check comes first.
    super("ApprovalCheck", ApprovalCheckDtls.class, "approvalCheckID");
  }

  /**
   * The rows of a type on a record of a related type with a record status.
   *
   * @param typeCode the check type code
   * @param relatedType the related type code
   * @param relatedID the related record, zero for all
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ApprovalCheckDtls[] searchByTypeRelatedIDRelatedTypeAndStatus(final String typeCode,
    final String relatedType, final long relatedID, final String recordStatus) {

    // Column names are paired with their values and each is matched for equality; relatedID is
    // passed exactly as given.
    return searchOrdered("searchByTypeRelatedIDRelatedTypeAndStatus", "approvalCheckID",
      "typeCode", typeCode, "relatedType", relatedType, "relatedID", relatedID, "recordStatus",
      recordStatus);
  }

  /**
   * The rows of a type for an organisation unit on a related type with a record status.
   *
   * @param typeCode the check type code
   * @param relatedType the related type code
   * @param organisationUnitID the organisation unit
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ApprovalCheckDtls[] searchByTypeOrganisationUnitAndStatus(final String typeCode,
    final String relatedType, final long organisationUnitID, final String recordStatus) {

    // Unlike the read above, relatedID is not a criterion, so checks on any record of the related
    // type are found for the unit.
    return searchOrdered("searchByTypeOrganisationUnitAndStatus", "approvalCheckID",
      "typeCode", typeCode, "relatedType", relatedType, "organisationUnitID",
      organisationUnitID, "recordStatus", recordStatus);
  }

  /**
   * The rows of a type for a user on a related type with a record status.
   *
   * @param typeCode the check type code
   * @param relatedType the related type code
   * @param username the user name
   * @param recordStatus the record status code
   * @return the rows found
   */
  public ApprovalCheckDtls[] searchByTypeUsernameAndStatus(final String typeCode,
    final String relatedType, final String username, final String recordStatus) {

    // The user name is matched as given, and a check without a user holds an empty name.
    return searchOrdered("searchByTypeUsernameAndStatus", "approvalCheckID", "typeCode",
      typeCode, "relatedType", relatedType, "username", username, "recordStatus",
      recordStatus);
  }
}
