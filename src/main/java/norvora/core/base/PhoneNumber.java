/*
 * Maps the PhoneNumber table's insert, modify, remove and read operations onto data-access objects
 * that are built once when the class is initialized, each with its own audit flag from
 * configuration. Each method forwards its arguments to one object and, for reads, casts the result
 * to PhoneNumberDtls. The read overloads fill in a null not-found indicator or a false forUpdate
 * when the caller leaves them out.
 */
package norvora.core.base;

import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PhoneNumber entity: each operation is bound to the platform data access,
 * on the table PhoneNumber.
 */
public abstract class PhoneNumber implements norvora.core.intf.PhoneNumber {

  /** Inserts a record; a zero {@code phoneNumberID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PhoneNumberDtls.class,
      DataAccess.kNoArg2Class, "insert", "PhoneNumber", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PhoneNumber.insert",
          false),
      null, true, "phoneNumberID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PhoneNumberDtls details) throws AppException, InformationalException {

    // The insert metadata names phoneNumberID, so any ID handling is fixed in that metadata; this
    // method only forwards the details with a null indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PhoneNumberDtls.class, PhoneNumberKey.class,
      PhoneNumberDtls.class,
      "modify", "PhoneNumber", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PhoneNumber.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PhoneNumberKey key, final PhoneNumberDtls details)
    throws AppException, InformationalException {

    // Key selects the row and details supply the values, in the order the metadata lists
    // PhoneNumberKey and PhoneNumberDtls; the declared PhoneNumberDtls result is not returned.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PhoneNumberKey.class,
      DataAccess.kNoArg2Class, "remove", "PhoneNumber", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PhoneNumber.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PhoneNumberKey key) throws AppException, InformationalException {

    // Forwards only the key with a null indicator, and returns nothing, matching kNoResultClass.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PhoneNumberDtls.class, PhoneNumberKey.class,
      DataAccess.kNoArg2Class, "read", "PhoneNumber", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PhoneNumber.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PhoneNumberDtls read(final PhoneNumberKey key)
    throws AppException, InformationalException {

    // Defaults: null indicator and forUpdate false.
    return (PhoneNumberDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PhoneNumberDtls read(final PhoneNumberKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Caller's forUpdate, with the indicator still null.
    return (PhoneNumberDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PhoneNumberDtls read(final NotFoundIndicator nfIndicator, final PhoneNumberKey key)
    throws AppException, InformationalException {

    // Caller's indicator, with forUpdate false.
    return (PhoneNumberDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PhoneNumberDtls read(final NotFoundIndicator nfIndicator, final PhoneNumberKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both values come from the caller; the three shorter overloads reduce to this same call on
    // read$da.
    return (PhoneNumberDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
