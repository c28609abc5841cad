/*
 * Binds each operation on the ConcernRole table to its own DataAccess, built once when the class
 * loads, with its audit flag taken from Configuration at that moment. The standard insert, modify,
 * remove and four read overloads forward their key or details to execute and cast the result. Four
 * further nsread operations also take a ConcernRoleKey, but each returns a narrower structure than
 * ConcernRoleDtls, so callers can fetch part of a role without the full record. None of these
 * narrower reads has a forUpdate or NotFoundIndicator overload.
 */
package norvora.core.base;

import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleNameTypeAndAlternateID;
import norvora.core.struct.ConcernRoleNameTypeDateDetails;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.PrimaryAddressBankAccountAndPrefPublicOffice;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ConcernRole entity: each operation is bound to the platform data access,
 * on the table ConcernRole.
 */
public abstract class ConcernRole implements norvora.core.intf.ConcernRole {

  /** Inserts a record; a zero {@code concernRoleID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRole", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.insert",
          false),
      null, true, "concernRoleID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleDtls details) throws AppException, InformationalException {

    // Passes null where the read overloads pass a NotFoundIndicator, because insert takes no
    // indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleDtls.class, ConcernRoleKey.class,
      ConcernRoleDtls.class,
      "modify", "ConcernRole", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleKey key, final ConcernRoleDtls details)
    throws AppException, InformationalException {

    // Passes the key that selects the row and a complete ConcernRoleDtls, which are the two
    // argument types declared in the metadata.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRole", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleKey key) throws AppException, InformationalException {

    // Needs only the key; the metadata declares neither a second argument nor a result class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleDtls.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleDtls read(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Same as read(key, false): no indicator is passed and no update lock is requested.
    return (ConcernRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleDtls read(final ConcernRoleKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes forUpdate on untouched, with no indicator.
    return (ConcernRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleDtls read(final NotFoundIndicator nfIndicator, final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator in place of null, with forUpdate false.
    return (ConcernRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleDtls read(final NotFoundIndicator nfIndicator, final ConcernRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The other three read overloads each forward some subset of these three values to this same
    // read$da.
    return (ConcernRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the name, type and primary alternate ID of a concern role. */
  private static final DataAccess readConcernRoleNameTypeAndAlternateID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleNameTypeAndAlternateID.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRole", "readConcernRoleNameTypeAndAlternateID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.readConcernRoleNameTypeAndAlternateID",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleNameTypeAndAlternateID readConcernRoleNameTypeAndAlternateID(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Always passes null as the indicator and false as forUpdate, because this method exposes
    // neither. The cast target matches ConcernRoleNameTypeAndAlternateID, the result class
    // declared in the metadata.
    return (ConcernRoleNameTypeAndAlternateID) readConcernRoleNameTypeAndAlternateID$da.execute(null, key, false);
  }

  /** Reads the type of a concern role. */
  private static final DataAccess readConcernRoleType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleTypeDetails.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRole", "readConcernRoleType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.readConcernRoleType",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleTypeDetails readConcernRoleType(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Uses the same ConcernRoleKey as read but returns only a ConcernRoleTypeDetails. This suits
    // callers that need just the role type; there is no indicator and forUpdate is always false.
    return (ConcernRoleTypeDetails) readConcernRoleType$da.execute(null, key, false);
  }

  /** Reads the name, type and dates of a concern role. */
  private static final DataAccess readNameTypeAndDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleNameTypeDateDetails.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRole", "readNameTypeAndDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.readNameTypeAndDate",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleNameTypeDateDetails readNameTypeAndDate(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Returns a ConcernRoleNameTypeDateDetails rather than the full record, again with a null
    // indicator and forUpdate false.
    return (ConcernRoleNameTypeDateDetails) readNameTypeAndDate$da.execute(null, key, false);
  }

  /** Reads the primary address,
    the primary bank account and the preferred public office of a concern role. */
  private static final DataAccess readPrimaryAddressBankAccountAndPrefPublicOffice$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PrimaryAddressBankAccountAndPrefPublicOffice.class,
      ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRole",
      "readPrimaryAddressBankAccountAndPrefPublicOffice",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRole.readPrimaryAddressBankAccountAndPrefPublicOffice",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PrimaryAddressBankAccountAndPrefPublicOffice readPrimaryAddressBankAccountAndPrefPublicOffice(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Returns a single PrimaryAddressBankAccountAndPrefPublicOffice built from one nsread keyed on
    // the role. With a null indicator and forUpdate false, any handling of a missing row is left
    // to execute.
    return (PrimaryAddressBankAccountAndPrefPublicOffice) readPrimaryAddressBankAccountAndPrefPublicOffice$da.execute(null, key, false);
  }
}
