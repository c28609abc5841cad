/*
 * Maps insert, modify, remove and keyed read of BankAccount records onto four static DataAccess
 * objects. These are created once, at class initialisation, from DatabaseMetaData that names the
 * structs, the operation and the BankAccount table. Each audit flag is fixed at that point from a
 * Configuration key ending in BankAccount and the operation name, and is false when unset, so
 * later property changes do not reach the loaded class. Instances keep no state: every method
 * forwards its arguments, and the four read overloads share read$da.
 */
package norvora.core.base;

import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankAccountKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the BankAccount entity: each operation is bound to the platform data access,
 * on the table BankAccount.
 */
public abstract class BankAccount implements norvora.core.intf.BankAccount {

  /** Inserts a record; a zero {@code bankAccountID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, BankAccountDtls.class,
      DataAccess.kNoArg2Class, "insert", "BankAccount", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.BankAccount.insert",
          false),
      null, true, "bankAccountID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final BankAccountDtls details) throws AppException, InformationalException {

    // The details object is the only argument, and no not-found indicator is given for the insert.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(BankAccountDtls.class, BankAccountKey.class,
      BankAccountDtls.class,
      "modify", "BankAccount", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.BankAccount.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final BankAccountKey key, final BankAccountDtls details)
    throws AppException, InformationalException {

    // The key and the new details both go to modify$da, the only DataAccess here declared with a
    // second argument class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, BankAccountKey.class,
      DataAccess.kNoArg2Class, "remove", "BankAccount", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.BankAccount.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final BankAccountKey key) throws AppException, InformationalException {

    // Remove takes just the key and returns nothing, which matches the kNoResultClass of
    // remove$da.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(BankAccountDtls.class, BankAccountKey.class,
      DataAccess.kNoArg2Class, "read", "BankAccount", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.BankAccount.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public BankAccountDtls read(final BankAccountKey key)
    throws AppException, InformationalException {

    // Defaults of the read family: a null indicator and forUpdate false.
    return (BankAccountDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public BankAccountDtls read(final BankAccountKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller decides forUpdate; there is still no not-found indicator.
    return (BankAccountDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public BankAccountDtls read(final NotFoundIndicator nfIndicator, final BankAccountKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is handed on, with forUpdate false.
    return (BankAccountDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public BankAccountDtls read(final NotFoundIndicator nfIndicator, final BankAccountKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Full form of the read, with both the indicator and forUpdate from the caller; the other
    // three overloads fix one or both of them.
    return (BankAccountDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
