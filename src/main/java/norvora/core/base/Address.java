/*
 * Binds each Address operation to a DataAccess built once, when the class loads, from a
 * DatabaseMetaData that names the result and argument classes, the kind of statement, the table,
 * the operation name and whether it is audited. The public methods only forward their arguments:
 * insert, modify and remove pass straight through, and the four read overloads share one
 * DataAccess, filling in null for the not-found indicator and false for forUpdate when the caller
 * leaves them out.
 */
package norvora.core.base;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Address entity: each operation is bound to the platform data access, on
 * the table Address.
 */
public abstract class Address implements norvora.core.intf.Address {

  /** Inserts a record; a zero {@code addressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "Address", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Address.insert",
          false),
      null, true, "addressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AddressDtls details) throws AppException, InformationalException {

    // Each audit flag is read from Configuration in a static initializer, so changing the property
    // later has no effect on an already loaded class; an unset property means auditing is off.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AddressDtls.class, AddressKey.class, AddressDtls.class,
      "modify", "Address", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Address.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AddressKey key, final AddressDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AddressKey.class,
      DataAccess.kNoArg2Class, "remove", "Address", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Address.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AddressKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AddressDtls.class, AddressKey.class,
      DataAccess.kNoArg2Class, "read", "Address", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Address.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AddressDtls read(final AddressKey key) throws AppException, InformationalException {

    // The cast is to the result class named in the read$da metadata; this is the read with no
    // indicator and forUpdate false.
    return (AddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AddressDtls read(final AddressKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    return (AddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AddressDtls read(final NotFoundIndicator nfIndicator, final AddressKey key)
    throws AppException, InformationalException {

    // The caller's indicator goes in the first slot, which insert, modify, remove and the two
    // reads without an indicator fill with null.
    return (AddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AddressDtls read(final NotFoundIndicator nfIndicator, final AddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Each of the other three reads is this call with null for nfIndicator, false for forUpdate,
    // or both.
    return (AddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
