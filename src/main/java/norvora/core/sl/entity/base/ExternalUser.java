/*
 * Maps the ExternalUser entity interface onto the platform data access, one static DataAccess per
 * operation, built once when the class loads. Methods forward their arguments and cast or collect
 * the results, holding no state. Unlike the ID-keyed entities, insert declares no key field to
 * fill, so the caller supplies the whole key. Besides the keyed operations there is one list read
 * over the whole table, which takes no argument at all. Audit flags are per-operation properties,
 * default false, read once at load.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ExternalUserDtls;
import norvora.core.sl.entity.struct.ExternalUserDtlsList;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ExternalUser entity: each operation is bound to the platform data
 * access, on the table ExternalUser.
 */
public abstract class ExternalUser implements norvora.core.sl.entity.intf.ExternalUser {

  /** Inserts a record; its key is the user name the caller gives. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ExternalUserDtls.class,
      DataAccess.kNoArg2Class, "insert", "ExternalUser", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUser.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ExternalUserDtls details)
    throws AppException, InformationalException {

    // The metadata names no field for a generated ID, so the details must already hold their key
    // when passed.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserDtls.class, ExternalUserKey.class,
      ExternalUserDtls.class, "modify", "ExternalUser", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUser.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ExternalUserKey key, final ExternalUserDtls details)
    throws AppException, InformationalException {

    // The key picks the row and the details supply its new values; the return value of execute is
    // not used.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ExternalUserKey.class,
      DataAccess.kNoArg2Class, "remove", "ExternalUser", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUser.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ExternalUserKey key) throws AppException, InformationalException {

    // Deletes by key; nothing else is passed.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserDtls.class, ExternalUserKey.class,
      DataAccess.kNoArg2Class, "read", "ExternalUser", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUser.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ExternalUserDtls read(final ExternalUserKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the untyped result is cast to ExternalUserDtls.
    return (ExternalUserDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserDtls read(final ExternalUserKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Only forUpdate comes from the caller; the indicator stays null.
    return (ExternalUserDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserDtls read(final NotFoundIndicator nfIndicator, final ExternalUserKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is forwarded, forUpdate stays false.
    return (ExternalUserDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ExternalUserDtls read(final NotFoundIndicator nfIndicator, final ExternalUserKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both indicator and forUpdate come from the caller; the other overloads fix one or both of
    // them.
    return (ExternalUserDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads every record, by user name. */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ExternalUserDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "ExternalUser", "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ExternalUser.readAll",
          false),
      "userName", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ExternalUserDtlsList readAll() throws AppException, InformationalException {

    // A fresh list per call, returned to the caller.
    final ExternalUserDtlsList result = new ExternalUserDtlsList();
    // Null stands for the argument because the metadata declares kNoArg1Class, and there is no
    // where clause, so every row qualifies up to Configuration.getReadMultiMax(); rows come
    // ordered by userName. The operation kind differs from the keyed searches of the other
    // entities.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<ExternalUserDtls>(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    // Returned non-null even when the table holds no rows.
    return result;
  }
}
