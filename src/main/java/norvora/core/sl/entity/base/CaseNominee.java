/*
 * Binds each CaseNominee operation to a platform DataAccess handle that is built once in a static
 * final field, so every instance and subclass shares the same handles and the class itself holds
 * no per-instance state. Each public method forwards its arguments to the matching handle's
 * execute and casts whatever it returns. What a call actually does is therefore fixed by the
 * DatabaseMetaData beside it: the result and argument classes, the kind of operation, the
 * operation name and, for the custom read, the SQL text. Every audit flag is read from
 * configuration during class initialisation, defaulting to false. A property changed after the
 * class has loaded therefore has no effect on these handles.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetailsList;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.DefaultCaseNomineeDetails;
import norvora.core.sl.entity.struct.DefaultCaseNomineeKey;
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
 * The data access of the CaseNominee entity: each operation is bound to the platform data access,
 * on the table CaseNominee.
 */
public abstract class CaseNominee implements norvora.core.sl.entity.intf.CaseNominee {

  /** Inserts a record; a zero {@code caseNomineeID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseNomineeDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseNominee", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.insert",
          false),
      null, true, "caseNomineeID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseNomineeDtls details) throws AppException, InformationalException {

    // Passes no key and a null indicator; the row is identified by the caseNomineeID field that
    // the insert metadata names.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeDtls.class, CaseNomineeKey.class,
      CaseNomineeDtls.class,
      "modify", "CaseNominee", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseNomineeKey key, final CaseNomineeDtls details)
    throws AppException, InformationalException {

    // The key and details go to the handle in the same order as the key and details classes in its
    // metadata; swapping them would not match that metadata.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseNomineeKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseNominee", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseNomineeKey key) throws AppException, InformationalException {

    // Removal needs only the key, with no indicator and no lock flag.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeDtls.class, CaseNomineeKey.class,
      DataAccess.kNoArg2Class, "read", "CaseNominee", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeDtls read(final CaseNomineeKey key)
    throws AppException, InformationalException {

    // This is the shortest of the four read overloads: a null indicator and forUpdate false, all
    // on the same read handle.
    return (CaseNomineeDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeDtls read(final CaseNomineeKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller chooses forUpdate here, while the indicator stays null.
    return (CaseNomineeDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeDtls read(final NotFoundIndicator nfIndicator, final CaseNomineeKey key)
    throws AppException, InformationalException {

    // The caller supplies the not-found indicator, and forUpdate stays false.
    return (CaseNomineeDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeDtls read(final NotFoundIndicator nfIndicator, final CaseNomineeKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The other three read overloads are this call with fixed defaults for the indicator or the
    // lock flag.
    return (CaseNomineeDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the default nominee of a case. */
  private static final DataAccess readDefaultCaseNominee$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DefaultCaseNomineeDetails.class, DefaultCaseNomineeKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseNominee", "readDefaultCaseNominee",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.readDefaultCaseNominee",
          false),
      "SELECT caseNomineeID FROM CaseNominee WHERE caseID = :caseID AND defaultNomInd =  "
      + ":defaultNomInd ORDER BY caseNomineeID FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public DefaultCaseNomineeDetails readDefaultCaseNominee(final DefaultCaseNomineeKey key)
    throws AppException, InformationalException {

    // The SQL returns only caseNomineeID, taken from rows that match both the key's caseID and its
    // defaultNomInd. ORDER BY caseNomineeID with FETCH FIRST 1 ROWS ONLY keeps the lowest ID. If
    // IDs 7 and 3 both match, the result holds 3. The indicator is null, and no overload here
    // takes one.
    return (DefaultCaseNomineeDetails) readDefaultCaseNominee$da.execute(null, key, false);
  }

  /** Lists the nominees of a case. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeForCaseDetails.class, CaseNomineeCaseIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseNominee", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNominee.searchByCaseID",
          false),
      "caseNomineeID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeForCaseDetailsList searchByCaseID(final CaseNomineeCaseIDKey key)
    throws AppException, InformationalException {

    // A new list on each call, so rows from one search never appear in another's result.
    final CaseNomineeForCaseDetailsList result = new CaseNomineeForCaseDetailsList();
    // The standard operation is given the configured read-multi maximum and result.dtls, the list
    // returned below, so rows the handle reads are gathered into the caller's result.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<CaseNomineeForCaseDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned as is when nothing matches, so callers should expect an empty dtls rather than
    // null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseNomineeCaseIDKey key,
    final ReadmultiOperation<CaseNomineeForCaseDetails> readOp)
    throws AppException, InformationalException {

    // Runs the same query but hands the rows to a caller-supplied operation instead of building a
    // list. The caller owns readOp and whatever it collects.
    searchByCaseID$da.execute(null, key, readOp, false);
  }
}
