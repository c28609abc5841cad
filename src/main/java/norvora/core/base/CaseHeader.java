/*
 * Maps operations on the CaseHeader table to one static DataAccess per operation. These cover
 * full-row insert, modify, remove and four read overloads, plus narrow reads that return only a
 * reference, an ID, dates or a version number. There are also two narrow updates, of start date
 * and of status, and a search by concern role. Each DataAccess is built once at class
 * initialisation from metadata giving the result class, argument classes, operation kind and name,
 * and an audit flag read from Configuration with default false. Per their field comments, the
 * narrow updates need the current version number, which readVersionNumber supplies, so a caller
 * reads it first and passes it in with the new value. Every method makes one execute call, and
 * each returning method casts to the result class named in its metadata.
 */
package norvora.core.base;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderDtlsList;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseHeaderStatus;
import norvora.core.struct.CaseID;
import norvora.core.struct.CaseReference;
import norvora.core.struct.CaseSearchKey;
import norvora.core.struct.CaseStartDate;
import norvora.core.struct.CaseStartDateDetails;
import norvora.core.struct.CaseStartDateExpectedEndDate;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.VersionNumberDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseHeader entity: each operation is bound to the platform data access,
 * on the table CaseHeader.
 */
public abstract class CaseHeader implements norvora.core.intf.CaseHeader {

  /** Inserts a record; a zero {@code caseID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseHeaderDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseHeader", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.insert",
          false),
      null, true, "caseID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseHeaderDtls details) throws AppException, InformationalException {

    // Writes take no indicator, hence the null first argument.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, CaseHeaderKey.class,
      CaseHeaderDtls.class,
      "modify", "CaseHeader", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseHeaderKey key, final CaseHeaderDtls details)
    throws AppException, InformationalException {

    // Replaces the row from full details; the narrower updates below take smaller details structs
    // when only start date or status changes.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseHeader", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseHeaderKey key) throws AppException, InformationalException {

    // Removes by key only, with no second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "read", "CaseHeader", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final CaseHeaderKey key) throws AppException, InformationalException {

    // Equivalent to read(null, key, false).
    return (CaseHeaderDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final CaseHeaderKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Forwards forUpdate with no indicator.
    return (CaseHeaderDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final NotFoundIndicator nfIndicator, final CaseHeaderKey key)
    throws AppException, InformationalException {

    // Forwards the indicator with forUpdate fixed at false.
    return (CaseHeaderDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final NotFoundIndicator nfIndicator, final CaseHeaderKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both caller values; the other three reads are this call with defaults.
    return (CaseHeaderDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the case that has the case reference. */
  private static final DataAccess readByCaseReference$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, CaseReference.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readByCaseReference",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readByCaseReference",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls readByCaseReference(final CaseReference key)
    throws AppException, InformationalException {

    // Looks the case up by reference rather than by ID, through a separate nsread operation, and
    // returns the full row; the indicator is always null and forUpdate always false here.
    return (CaseHeaderDtls) readByCaseReference$da.execute(null, key, false);
  }

  /** Reads the reference of a case. */
  private static final DataAccess readCaseReferenceByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseReference.class, CaseSearchKey.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readCaseReferenceByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readCaseReferenceByCaseID",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseReference readCaseReferenceByCaseID(final CaseSearchKey key)
    throws AppException, InformationalException {

    // The key type is CaseSearchKey, not CaseHeaderKey, and only a CaseReference comes back. The
    // cast must match the result class in readCaseReferenceByCaseID$da, so changing one without
    // the other fails at run time with a ClassCastException.
    return (CaseReference) readCaseReferenceByCaseID$da.execute(null, key, false);
  }

  /** Reads the ID of the case that has the case reference. */
  private static final DataAccess readCaseIDByCaseReference$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseID.class, CaseReference.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readCaseIDByCaseReference",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readCaseIDByCaseReference",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseID readCaseIDByCaseReference(final CaseReference key)
    throws AppException, InformationalException {

    // The inverse of readCaseReferenceByCaseID: reference in, CaseID out, so a caller holding only
    // the reference gets the ID without reading the whole row.
    return (CaseID) readCaseIDByCaseReference$da.execute(null, key, false);
  }

  /** Reads the start date of a case. */
  private static final DataAccess readStartDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStartDate.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readStartDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readStartDate",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseStartDate readStartDate(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // Returns just the start date struct for the key, with no indicator and forUpdate false.
    return (CaseStartDate) readStartDate$da.execute(null, key, false);
  }

  /** Reads the start date and the expected end date of a case. */
  private static final DataAccess readStartDateExpectedEndDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStartDateExpectedEndDate.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readStartDateExpectedEndDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readStartDateExpectedEndDate",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseStartDateExpectedEndDate readStartDateExpectedEndDate(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // One call returns both dates, in place of two reads of the same row.
    return (CaseStartDateExpectedEndDate) readStartDateExpectedEndDate$da.execute(null, key, false);
  }

  /** Reads the version number of a case, for a later update of it. */
  private static final DataAccess readVersionNumber$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(VersionNumberDetails.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readVersionNumber",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.readVersionNumber",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public VersionNumberDetails readVersionNumber(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // The result supplies the version number expected by updateCaseStartDate and updateStatus;
    // read it just before those calls, since a change to the row in between leaves it out of date.
    return (VersionNumberDetails) readVersionNumber$da.execute(null, key, false);
  }

  /** Sets the start date of a case; the version number given must be the current one. */
  private static final DataAccess updateCaseStartDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseHeaderKey.class,
      CaseStartDateDetails.class,
      "nsmodify", "CaseHeader", "updateCaseStartDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.updateCaseStartDate",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void updateCaseStartDate(final CaseHeaderKey key, final CaseStartDateDetails details)
    throws AppException, InformationalException {

    // The key picks the case and the details carry the new start date with the version number.
    // Nothing is returned, so a failure surfaces only through the exceptions execute throws.
    updateCaseStartDate$da.execute(null, key, details);
  }

  /** Sets the status of a case; the version number given must be the current one. */
  private static final DataAccess updateStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseHeaderKey.class,
      CaseHeaderStatus.class,
      "nsmodify", "CaseHeader", "updateStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.updateStatus",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void updateStatus(final CaseHeaderKey key, final CaseHeaderStatus details)
    throws AppException, InformationalException {

    // Same shape as updateCaseStartDate, with CaseHeaderStatus as the details; the version number
    // passed must be the current one at the time of this call.
    updateStatus$da.execute(null, key, details);
  }

  /** Lists the cases whose primary client is the concern role. */
  private static final DataAccess searchByConcernRoleID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseHeader", "searchByConcernRoleID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseHeader.searchByConcernRoleID",
          false),
      "startDate, caseID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtlsList searchByConcernRoleID(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // A new list for each call; it is returned even when no case matches.
    final CaseHeaderDtlsList result = new CaseHeaderDtlsList();
    // Rows are gathered into result.dtls, with the configured read-multi maximum handed to the
    // operation; the metadata names startDate then caseID for this search.
    searchByConcernRoleID$da.execute(null, key, new StandardReadmultiOperation<CaseHeaderDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByConcernRoleID(final ConcernRoleKey key,
    final ReadmultiOperation<CaseHeaderDtls> readOp)
    throws AppException, InformationalException {

    // A caller-supplied operation: no configured maximum is added here, and the caller owns
    // whatever readOp collects.
    searchByConcernRoleID$da.execute(null, key, readOp, false);
  }
}
