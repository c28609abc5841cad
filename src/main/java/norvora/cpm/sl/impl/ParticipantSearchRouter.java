package norvora.cpm.sl.impl;

import norvora.core.sl.struct.AllParticipantSearchDetails;
import norvora.core.sl.struct.AllParticipantSearchKey;
import norvora.core.sl.struct.AllParticipantSearchResult;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.StringHelper;

/**
 * Routes a search over the participants of every type: it searches the core's concern roles in
 * the database by part of the name (ignoring case), by reference (the primary alternate ID or any
 * alternate ID of the participant) and optionally by participant type, and returns the
 * participants found in the order of their names.
 */
public class ParticipantSearchRouter {

  /**
   * Creates the router; it keeps no state between searches.
   */
  public ParticipantSearchRouter() {
  }

  /**
   * Searches the participants.
   *
   * @param key the name, the reference and the participant type; the name or the reference must
   * be given.
   * @return the participants found, in the order of their names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when neither a name nor a reference is given.
   */
  public AllParticipantSearchResult searchAll(final AllParticipantSearchKey key)
    throws AppException, InformationalException {

    // The criteria are trimmed into a copy, so the caller's key is left as it was given.
    final AllParticipantSearchKey criteria = new AllParticipantSearchKey();
    // Null becomes empty and spaces are dropped, so "  " counts as not given, both in the check
    // below and in the query.
    criteria.concernRoleName = trim(key.concernRoleName);
    criteria.referenceNumber = trim(key.referenceNumber);
    criteria.concernRoleType = trim(key.concernRoleType);

    // A participant type alone is not enough. failIfErrorsExist throws the InformationalException
    // before any query runs.
    if (StringHelper.isEmpty(criteria.concernRoleName)
      && StringHelper.isEmpty(criteria.referenceNumber)) {
      ValidationHelper.addValidationError(
        CPMCOMMONMESSAGESExceptionCreator.ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED());
      ValidationHelper.failIfErrorsExist();
    }

    // The trimmed criteria supply the bind values. Each :name in the statement is taken from the
    // criteria field of the same name.
    final NorvoraValueList<AllParticipantSearchDetails> rows = DynamicDataAccess.executeNsMulti(
      AllParticipantSearchDetails.class, criteria, false, buildQuery(criteria));

    final AllParticipantSearchResult result = new AllParticipantSearchResult();
    for (int i = 0; i < rows.size(); i++) {
      result.dtls.addRef(rows.get(i));
    }
    return result;
  }

  /**
   * Builds the search statement: one condition for each criterion given, the values taken from
   * the fields of the criteria of the same names.
   *
   * @param criteria the trimmed criteria.
   * @return the statement.
   */
  protected String buildQuery(final AllParticipantSearchKey criteria) {

    final StringBuilder query = new StringBuilder();
    query.append("SELECT concernRoleID, concernRoleName, concernRoleType,");
    query.append(" primaryAlternateID, statusCode");
    query.append(" INTO :concernRoleID, :concernRoleName, :concernRoleType,");
    // The primary alternate ID is read into the referenceNumber field of each result row.
    query.append(" :referenceNumber, :statusCode");
    // "1 = 1" lets every optional condition below start with AND, whichever of them are present.
    query.append(" FROM ConcernRole WHERE 1 = 1");
    if (!StringHelper.isEmpty(criteria.concernRoleName)) {
      // A case-insensitive contains: "smi" matches "Smith" and "Goldsmith".
      query.append(" AND UPPER(concernRoleName) LIKE CONCAT('%', UPPER(:concernRoleName), '%')");
    }
    if (!StringHelper.isEmpty(criteria.referenceNumber)) {
      // The one reference value is bound twice. It matches either the primary alternate ID or any
      // alternate ID row of the same concern role.
      query.append(" AND (primaryAlternateID = :referenceNumber");
      query.append(" OR concernRoleID IN (SELECT concernRoleID FROM ConcernRoleAlternateID");
      query.append(" WHERE alternateID = :referenceNumber))");
    }
    if (!StringHelper.isEmpty(criteria.concernRoleType)) {
      query.append(" AND concernRoleType = :concernRoleType");
    }
    // concernRoleID breaks ties, so participants with the same name come back in a stable order.
    query.append(" ORDER BY concernRoleName, concernRoleID");
    return query.toString();
  }

  /**
   * A criterion without its surrounding spaces; null counts as empty.
   */
  private static String trim(final String value) {
    return value == null ? "" : value.trim();
  }
}
