/*
 * Provides insert, modify, remove and keyed read on the AdministrationRole table by passing each
 * call to one of four DataAccess objects. Each is built once, at class initialisation, from a
 * DatabaseMetaData naming its result and argument structs, operation and table. Its audit flag is
 * read from Configuration at that moment, under a key ending in the entity and operation name and
 * false when unset, so a property changed later is not seen by the loaded class. Instances hold no
 * state of their own: all share the static DataAccess objects, and all four read overloads share
 * read$da.
 */
package norvora.core.base;

import norvora.core.struct.AdministrationRoleDtls;
import norvora.core.struct.AdministrationRoleKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the AdministrationRole entity: each operation is bound to the platform data
 * access, on the table AdministrationRole.
 */
public abstract class AdministrationRole implements norvora.core.intf.AdministrationRole {

  /** Inserts a record; a zero {@code administrationRoleID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AdministrationRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", "AdministrationRole", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationRole.insert",
          false),
      null, true, "administrationRoleID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AdministrationRoleDtls details)
    throws AppException, InformationalException {

    // No not-found indicator is given, since the first argument of execute is null; in this class
    // only the read overloads put a caller's NotFoundIndicator in that slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdministrationRoleDtls.class, AdministrationRoleKey.class,
      AdministrationRoleDtls.class,
      "modify", "AdministrationRole", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationRole.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AdministrationRoleKey key, final AdministrationRoleDtls details)
    throws AppException, InformationalException {

    // Modify is the only operation here that passes a second argument, matching the
    // AdministrationRoleDtls declared in modify$da where the other DataAccess objects declare
    // DataAccess.kNoArg2Class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AdministrationRoleKey.class,
      DataAccess.kNoArg2Class, "remove", "AdministrationRole", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationRole.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AdministrationRoleKey key) throws AppException, InformationalException {

    // Only the key is passed; remove$da is declared with DataAccess.kNoResultClass, so there is
    // nothing to return.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdministrationRoleDtls.class, AdministrationRoleKey.class,
      DataAccess.kNoArg2Class, "read", "AdministrationRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdministrationRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AdministrationRoleDtls read(final AdministrationRoleKey key)
    throws AppException, InformationalException {

    // The plain read calls read$da with a null indicator and forUpdate false; the other overloads
    // replace one or both of these with the caller's values.
    return (AdministrationRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationRoleDtls read(final AdministrationRoleKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Same as the plain read, except that the caller's forUpdate is passed through.
    return (AdministrationRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationRoleDtls read(final NotFoundIndicator nfIndicator,
    final AdministrationRoleKey key)
    throws AppException, InformationalException {

    // The caller's indicator takes the slot the plain read leaves null, and forUpdate stays false.
    return (AdministrationRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdministrationRoleDtls read(final NotFoundIndicator nfIndicator,
    final AdministrationRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both values come from the caller, so each of the other overloads equals this call with null
    // or false fixed in.
    return (AdministrationRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
