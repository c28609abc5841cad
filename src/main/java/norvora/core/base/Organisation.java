/*
 * Gives code the Organisation table through insert, modify, remove, four keyed read overloads, a
 * narrower read of name and address, and an unkeyed read of all rows. Each operation is a static
 * final DataAccess built once at class initialisation, with its audit-trail flag read from
 * Configuration at that moment. Keyed reads share read$da. readNameAndAddress uses its own
 * DataAccess whose result type is OrganisationNameAndAddressDetails rather than the full record.
 * readAll takes no key and sends every row, in organisationID order, to an operation the caller
 * supplies.
 */
package norvora.core.base;

import norvora.core.struct.OrganisationDtls;
import norvora.core.struct.OrganisationKey;
import norvora.core.struct.OrganisationNameAndAddressDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Organisation entity: each operation is bound to the platform data
 * access, on the table Organisation.
 */
public abstract class Organisation implements norvora.core.intf.Organisation {

  /** Inserts a record; a zero {@code organisationID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationDtls.class,
      DataAccess.kNoArg2Class, "insert", "Organisation", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.insert",
          false),
      null, true, "organisationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final OrganisationDtls details) throws AppException, InformationalException {

    // The caller's details object is the only argument; null fills the not-found indicator slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationDtls.class, OrganisationKey.class,
      OrganisationDtls.class,
      "modify", "Organisation", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final OrganisationKey key, final OrganisationDtls details)
    throws AppException, InformationalException {

    // The key selects the row, and details provides every new value plus the version number
    // compared when it is applied.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OrganisationKey.class,
      DataAccess.kNoArg2Class, "remove", "Organisation", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final OrganisationKey key) throws AppException, InformationalException {

    // Passing null for the indicator means this method cannot report a key that matches nothing.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationDtls.class, OrganisationKey.class,
      DataAccess.kNoArg2Class, "read", "Organisation", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OrganisationDtls read(final OrganisationKey key)
    throws AppException, InformationalException {

    // This fixes the last execute argument at false, the slot read(key, forUpdate) leaves to the
    // caller.
    return (OrganisationDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationDtls read(final OrganisationKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate goes straight through; with false the call matches the one-argument read.
    return (OrganisationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationDtls read(final NotFoundIndicator nfIndicator, final OrganisationKey key)
    throws AppException, InformationalException {

    // nfIndicator is handed to execute so a missing row can be recorded there. Check it before
    // using the result.
    return (OrganisationDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OrganisationDtls read(final NotFoundIndicator nfIndicator, final OrganisationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the indicator and the flag are forwarded unchanged.
    return (OrganisationDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the name and the address of the organisation. */
  private static final DataAccess readNameAndAddress$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationNameAndAddressDetails.class,
      OrganisationKey.class,
      DataAccess.kNoArg2Class, "nsread", "Organisation", "readNameAndAddress",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.readNameAndAddress",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OrganisationNameAndAddressDetails readNameAndAddress(final OrganisationKey key)
    throws AppException, InformationalException {

    // This returns only the fields OrganisationNameAndAddressDetails declares, not a full
    // OrganisationDtls. Callers needing other columns must use read.
    return (OrganisationNameAndAddressDetails) readNameAndAddress$da.execute(null, key, false);
  }

  /** Reads all the records. */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OrganisationDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "Organisation", "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Organisation.readAll",
          false),
      "organisationID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void readAll(final ReadmultiOperation<OrganisationDtls> readOp) throws AppException,
    InformationalException {

    // There is no key, so null fills the key slot, matching the kNoArg1Class in the metadata.
    // There is also no list-returning overload, so the caller's operation decides how many rows to
    // keep.
    readAll$da.execute(null, null, readOp, false);
  }
}
