/*
 * Reads and modifies rows of the CaseHeader table under the entity name CachedCaseHeader; there is
 * no insert or remove. Each method forwards to one of three static DataAccess objects built at
 * class initialisation, with audit flags read once from Configuration keys under CachedCaseHeader
 * and false when unset. Besides the full CaseHeaderDtls reads, readStartDate returns a
 * CaseStartDate struct for the same CaseHeaderKey.
 */
package norvora.core.base;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStartDate;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CachedCaseHeader entity: each operation is bound to the platform data
 * access, on the table CaseHeader.
 */
public abstract class CachedCaseHeader implements norvora.core.intf.CachedCaseHeader {

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "read", "CaseHeader", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedCaseHeader.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final CaseHeaderKey key) throws AppException, InformationalException {

    // A null indicator and forUpdate false are the defaults that the other read overloads
    // override.
    return (CaseHeaderDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final CaseHeaderKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Only forUpdate comes from the caller.
    return (CaseHeaderDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final NotFoundIndicator nfIndicator, final CaseHeaderKey key)
    throws AppException, InformationalException {

    // Only the indicator comes from the caller; forUpdate stays false.
    return (CaseHeaderDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseHeaderDtls read(final NotFoundIndicator nfIndicator, final CaseHeaderKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the indicator and forUpdate come from the caller.
    return (CaseHeaderDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseHeaderDtls.class, CaseHeaderKey.class,
      CaseHeaderDtls.class,
      "modify", "CaseHeader", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedCaseHeader.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseHeaderKey key, final CaseHeaderDtls details)
    throws AppException, InformationalException {

    // Writes back to the CaseHeader table that read$da reads, keyed by the same CaseHeaderKey,
    // with the new CaseHeaderDtls as the second argument.
    modify$da.execute(null, key, details);
  }

  /** Reads the start date of a case. */
  private static final DataAccess readStartDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStartDate.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "nsread", "CaseHeader", "readStartDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedCaseHeader.readStartDate",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseStartDate readStartDate(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // Uses readStartDate$da rather than read$da, so the caller gets a CaseStartDate instead of the
    // full CaseHeaderDtls; forUpdate is fixed at false and no indicator is passed.
    return (CaseStartDate) readStartDate$da.execute(null, key, false);
  }
}
