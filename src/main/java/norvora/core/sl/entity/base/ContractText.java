/*
 * Maps each persistence call on contract text records onto one of five DataAccess objects, each
 * built once at class load with an audit flag read from configuration. Every public method
 * forwards its arguments to the matching object's execute and returns the cast result where there
 * is one. Java picks between the two modify overloads by the static type of details. A
 * ContractTextDtls goes to the full-record modify$da, and a ModifyContractTextDetails goes to a
 * narrower nsmodify access. Unlike the other entities in this package, there is no search
 * operation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ModifyContractTextDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ContractText entity: each operation is bound to the platform data
 * access, on the table ContractText.
 */
public abstract class ContractText implements norvora.core.sl.entity.intf.ContractText {

  /** Inserts a record; a zero {@code contractTextID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ContractTextDtls.class,
      DataAccess.kNoArg2Class, "insert", "ContractText", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractText.insert",
          false),
      null, true, "contractTextID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ContractTextDtls details) throws AppException, InformationalException {

    // The insert audit flag was taken from configuration, defaulting to false, when the class
    // loaded, and is not re-read per call.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractTextDtls.class, ContractTextKey.class,
      ContractTextDtls.class,
      "modify", "ContractText", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractText.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ContractTextKey key, final ContractTextDtls details)
    throws AppException, InformationalException {

    // Full update, chosen when details is statically a ContractTextDtls. The value execute returns
    // is not used.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ContractTextKey.class,
      DataAccess.kNoArg2Class, "remove", "ContractText", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractText.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ContractTextKey key) throws AppException, InformationalException {

    // Removal runs with null in the NotFoundIndicator position.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractTextDtls.class, ContractTextKey.class,
      DataAccess.kNoArg2Class, "read", "ContractText", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractText.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ContractTextDtls read(final ContractTextKey key)
    throws AppException, InformationalException {

    // Same as the four-argument read with a null indicator and forUpdate false. The cast matches
    // the ContractTextDtls result class of read$da.
    return (ContractTextDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextDtls read(final ContractTextKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's lock flag is passed, with no indicator.
    return (ContractTextDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextDtls read(final NotFoundIndicator nfIndicator, final ContractTextKey key)
    throws AppException, InformationalException {

    // The caller's indicator is passed, with the lock fixed at false.
    return (ContractTextDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ContractTextDtls read(final NotFoundIndicator nfIndicator, final ContractTextKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general form that the three shorter overloads reduce to.
    return (ContractTextDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Sets the text of a contract text; the version number given must be the current one. */
  private static final DataAccess modifyModifyContractTextDetails$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ContractTextKey.class,
      ModifyContractTextDetails.class,
      "nsmodify", "ContractText", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ContractText.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ContractTextKey key, final ModifyContractTextDetails details)
    throws AppException, InformationalException {

    // This access uses the same audit property name as the full modify, ContractText.modify. One
    // setting therefore turns auditing on or off for both overloads, and both read that setting at
    // class load.
    modifyModifyContractTextDetails$da.execute(null, key, details);
  }
}
