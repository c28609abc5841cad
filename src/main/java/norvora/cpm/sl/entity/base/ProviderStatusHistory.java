package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ProviderStatusHistoryKey;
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
 * Stores the status history of any provider
 */
public abstract class ProviderStatusHistory implements
  norvora.cpm.sl.entity.intf.ProviderStatusHistory {

  /**
   * Inserts an instance into the ProviderStatusHistory table based on the
   * contents of the struct.
   *
   * @param details
   * Details of the ProviderStatusHistory to be inserted.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderStatusHistoryDtls.class, DataAccess.kNoArg2Class,
      "insert", "ProviderStatusHistory", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderStatusHistory.insert",
          false), (String) null, false, "providerStatusHistoryID", "",
      false));

  /**
   * This insert accessor passes false where the ProviderSpecialty and ProviderType inserts pass
   * true, with providerStatusHistoryID as the named ID field. Keep that difference in mind before
   * aligning the three.
   */
  @Override
  public void insert(ProviderStatusHistoryDtls details) throws AppException,
    InformationalException {
    // The audit setting was fixed at class load from the ProviderStatusHistory.insert property,
    // which defaults to false.
    insert$da.execute(null, details);
  }

  /**
   * Reads an instance in the ProviderStatusHistory table based on the key
   * provided and returns its contents in the struct.
   *
   * @param key
   * Key to the instance of ProviderStatusHistory to be retrieved.
   * @param forUpdate
   * Indicates whether the instance should be locked and whether concurrency
   * checking is required.
   *
   * @return The details of the specified ProviderStatusHistory instance.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderStatusHistoryDtls.class,
      ProviderStatusHistoryKey.class, DataAccess.kNoArg2Class,
      "read", "ProviderStatusHistory", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderStatusHistory.read",
          false), (String) null, false));

  /**
   * Passing null as the NotFoundIndicator leaves a missing row to the framework's default
   * handling. Callers that expect absence should use the overload that takes an indicator.
   */
  @Override
  public ProviderStatusHistoryDtls read(ProviderStatusHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException {
    final ProviderStatusHistoryDtls result =
      (ProviderStatusHistoryDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * When the key matches no row, nfIndicator records it. The returned details should then not be
   * used.
   */
  @Override
  public ProviderStatusHistoryDtls read(NotFoundIndicator nfIndicator,
    ProviderStatusHistoryKey key, boolean forUpdate) throws AppException,
    InformationalException {
    final ProviderStatusHistoryDtls result =
      (ProviderStatusHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * This is the same as read(key, false).
   */
  @Override
  public ProviderStatusHistoryDtls read(ProviderStatusHistoryKey key)
    throws AppException, InformationalException {
    final ProviderStatusHistoryDtls result =
      (ProviderStatusHistoryDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * This is the same as read(nfIndicator, key, false).
   */
  @Override
  public ProviderStatusHistoryDtls read(NotFoundIndicator nfIndicator,
    ProviderStatusHistoryKey key) throws AppException, InformationalException {
    final ProviderStatusHistoryDtls result =
      (ProviderStatusHistoryDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Updates an instance of ProviderStatusHistory in the ProviderStatusHistory
   * table.
   *
   * @param key
   * Key to the instance to be updated.
   * @param details
   * The new details for the indicated instance.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderStatusHistoryKey.class, ProviderStatusHistoryDtls.class,
      "modify", "ProviderStatusHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderStatusHistory.modify",
          false), (String) null, false, false));

  /**
   * Unlike the other entities' modify accessors, this one declares kNoResultClass and passes
   * false, so nothing is returned from execute. Changing those arguments changes how this modify
   * is performed.
   */
  @Override
  public void modify(ProviderStatusHistoryKey key,
    ProviderStatusHistoryDtls details) throws AppException,
    InformationalException {
    // The key selects the row to change. The details hold the values written to it.
    modify$da.execute(null, key, details);
  }

  /**
   * Removes an instance from the ProviderStatusHistory table.
   *
   * @param key
   * A key to the instance of ProviderStatusHistory to be deleted.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderStatusHistoryKey.class, DataAccess.kNoArg2Class,
      "remove", "ProviderStatusHistory", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderStatusHistory.remove",
          false), (String) null, false));

  /**
   * Only the single row named by the key is removed. The provider's other status history rows are
   * left in place.
   */
  @Override
  public void remove(final ProviderStatusHistoryKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Retrieves the status history details for the provider.
   *
   * @param key
   * Key to the provider details.
   */
  private static final DataAccess searchProviderStatusHistory$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      ProviderStatusHistoryDtls.class, ProviderConcernRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti",
      "ProviderStatusHistory", "searchProviderStatusHistory",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderStatusHistory.searchProviderStatusHistory",
          false), "effectiveDateTime", DataAccess.kNoWhereClause));

  /**
   * The key is a ProviderConcernRoleKey, not a provider key. The caller's ReadmultiOperation
   * handles each row returned.
   */
  @Override
  public void searchProviderStatusHistory(
    final ProviderConcernRoleKey key,
    final ReadmultiOperation<ProviderStatusHistoryDtls> rmop)
    throws AppException, InformationalException {
    searchProviderStatusHistory$da.execute(null, key, rmop, false);
  }

  /**
   * At most Configuration.getReadMultiMax() rows are collected. When no history exists, the
   * returned list is empty rather than null.
   */
  @Override
  public ProviderStatusHistoryDtlsList searchProviderStatusHistory(
    final ProviderConcernRoleKey key) throws AppException,
    InformationalException {
    // The result is filled through its dtls field, so the same list object is both the target and
    // the return value.
    final ProviderStatusHistoryDtlsList result =
      new ProviderStatusHistoryDtlsList();
    searchProviderStatusHistory$da
      .execute(
        null,
        key,
        new StandardReadmultiOperation<ProviderStatusHistoryDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
