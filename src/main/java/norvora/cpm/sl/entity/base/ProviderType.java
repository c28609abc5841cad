package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderTypeDtls;
import norvora.cpm.sl.entity.struct.ProviderTypeDtlsList;
import norvora.cpm.sl.entity.struct.ProviderTypeKey;
import norvora.cpm.sl.entity.struct.ProviderTypeSearchResults;
import norvora.cpm.sl.entity.struct.ProviderTypeSearchResultsList;
import norvora.cpm.sl.entity.struct.providerTypeSearchKey;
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
 * Provider type.
 */
public abstract class ProviderType implements
  norvora.cpm.sl.entity.intf.ProviderType {

  /**
   * Inserts an instance into the ProviderType table based on the contents of
   * the struct.
   *
   * @param details
   * Details of the ProviderType to be inserted.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProviderTypeDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProviderType",
      "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderType.insert",
          false), (String) null, true, "providerTypeID", "", false));

  /**
   * The audit flag comes from the ProviderType.insert property, read once at class load and false
   * by default.
   */
  @Override
  public void insert(ProviderTypeDtls details) throws AppException,
    InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * Reads an instance in the ProviderType table based on the key provided and
   * returns its contents in the struct.
   *
   * @param key
   * Key to the instance of ProviderType to be retrieved.
   * @param forUpdate
   * Indicates whether the instance should be locked and whether concurrency
   * checking is required.
   *
   * @return The details of the specified ProviderType instance.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderTypeDtls.class, ProviderTypeKey.class,
      DataAccess.kNoArg2Class, "read", "ProviderType",
      "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderType.read",
          false), (String) null, false));

  /**
   * Passing null as the NotFoundIndicator leaves a missing row to the framework. Use the indicator
   * overload when the type may not exist.
   */
  @Override
  public ProviderTypeDtls read(ProviderTypeKey key, boolean forUpdate)
    throws AppException, InformationalException {
    final ProviderTypeDtls result =
      (ProviderTypeDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * When nfIndicator reports the row as missing, the returned details should not be used.
   */
  @Override
  public ProviderTypeDtls read(NotFoundIndicator nfIndicator,
    ProviderTypeKey key, boolean forUpdate) throws AppException,
    InformationalException {
    final ProviderTypeDtls result =
      (ProviderTypeDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * This is the same as read(key, false).
   */
  @Override
  public ProviderTypeDtls read(ProviderTypeKey key) throws AppException,
    InformationalException {
    final ProviderTypeDtls result =
      (ProviderTypeDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * This is the same as read(nfIndicator, key, false).
   */
  @Override
  public ProviderTypeDtls read(NotFoundIndicator nfIndicator,
    ProviderTypeKey key) throws AppException, InformationalException {
    final ProviderTypeDtls result =
      (ProviderTypeDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Updates an instance of ProviderType in the ProviderType table.
   *
   * @param key
   * Key to the instance to be updated.
   * @param details
   * The new details for the indicated instance.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderTypeDtls.class, ProviderTypeKey.class,
      ProviderTypeDtls.class, "modify", "ProviderType",
      "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderType.modify",
          false), (String) null, true, false));

  /**
   * The modify accessor declares ProviderTypeDtls as its result class with a true flag, matching
   * ProviderSpecialty but not ProviderStatusHistory.
   */
  @Override
  public void modify(ProviderTypeKey key, ProviderTypeDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * Removes an instance from the ProviderType table.
   *
   * @param key
   * A key to the instance of ProviderType to be deleted.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProviderTypeKey.class,
      DataAccess.kNoArg2Class, "remove", "ProviderType",
      "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderType.remove",
          false), (String) null, false));

  /**
   * Only the row for this ProviderTypeKey is removed.
   */
  @Override
  public void remove(final ProviderTypeKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Selects the provider types based on category period.
   *
   * @param key
   * key for the category period for provider type search.
   */
  private static final DataAccess searchProviderTypesByCategory$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(ProviderTypeDtls.class,
      ProviderCategoryPeriodKey.class, DataAccess.kNoArg2Class,
      "nsreadmulti", "ProviderType",
      "searchProviderTypesByCategory",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderType.searchProviderTypesByCategory",
          false), "type", DataAccess.kNoWhereClause));

  /**
   * This search is declared with operation kind "nsreadmulti", unlike the "readmulti" searches on
   * the other entities. Each row is handed to the caller's rmop.
   */
  @Override
  public void searchProviderTypesByCategory(final ProviderCategoryPeriodKey key,
    final ReadmultiOperation<ProviderTypeDtls> rmop) throws AppException,
    InformationalException {
    searchProviderTypesByCategory$da.execute(null, key, rmop, false);
  }

  /**
   * Rows are collected up to Configuration.getReadMultiMax(). A category period with no types
   * gives an empty list.
   */
  @Override
  public ProviderTypeDtlsList searchProviderTypesByCategory(
    final ProviderCategoryPeriodKey key) throws AppException,
    InformationalException {
    final ProviderTypeDtlsList result = new ProviderTypeDtlsList();
    searchProviderTypesByCategory$da.execute(null, key,
      new StandardReadmultiOperation<ProviderTypeDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Describes the SQL statement for searchProviderTypes
   */
  final private static String searchProviderTypes$SQLString =
    " SELECT   ProviderType.providerCategoryID,   ProviderType.providerTypeID,   ProviderType.type,   ProviderType.recordStatus,   ProviderCategoryPeriod.category INTO   :providerCategoryID,   :providerTypeID,   :providerType,   :recordStatus,   :category  FROM   ProviderCategoryPeriod,   ProviderType  WHERE ProviderType.providerCategoryID =ProviderCategoryPeriod.providerCategoryID    AND ProviderType.type = :providerCategoryType    AND ProviderType.recordStatus = 'RST1' ";
  /**
   * Data access for the multiple-result, non-standard query that runs the
   * searchProviderTypes SQL statement.
   */
  private static final DataAccess searchProviderTypes$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderTypeSearchResults.class,
      providerTypeSearchKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "ProviderType",
      "searchProviderTypes", false,
      ProviderType.searchProviderTypes$SQLString));

  /**
   * This runs searchProviderTypes$SQLString. The query joins ProviderType to
   * ProviderCategoryPeriod on providerCategoryID and matches ProviderType.type against the key's
   * providerCategoryType. It returns only rows whose recordStatus is the literal 'RST1'. The INTO
   * targets name the fields filled in ProviderTypeSearchResults, and the type column lands in
   * providerType. Renaming a struct field therefore means editing the SQL string too. Unlike the
   * other accessors, auditing here is fixed at false and is not read from configuration.
   */
  @Override
  public void searchProviderTypes(
    final providerTypeSearchKey key,
    final ReadmultiOperation<ProviderTypeSearchResults> rmop)
    throws AppException, InformationalException {
    searchProviderTypes$da.execute(null, key, rmop, false);
  }

  /**
   * Results are capped at Configuration.getReadMultiMax(). With no match, or no 'RST1' rows, the
   * list is empty, not null.
   */
  @Override
  public ProviderTypeSearchResultsList searchProviderTypes(
    final providerTypeSearchKey key) throws AppException,
    InformationalException {
    // The list is filled in place through result.dtls and then returned.
    final ProviderTypeSearchResultsList result =
      new ProviderTypeSearchResultsList();
    searchProviderTypes$da.execute(null, key,
      new StandardReadmultiOperation<ProviderTypeSearchResults>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
