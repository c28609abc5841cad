package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtlsList;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyKey;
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
 * Provider specialty information
 */
public abstract class ProviderSpecialty implements
  norvora.cpm.sl.entity.intf.ProviderSpecialty {

  /**
   * Inserts an instance into the ProviderSpecialty table based on the contents
   * of the struct.
   *
   * @param details
   * Details of the ProviderSpecialty to be inserted.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderSpecialtyDtls.class, DataAccess.kNoArg2Class,
      "insert", "ProviderSpecialty", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderSpecialty.insert",
          false), (String) null, true, "providerSpecialtyID", "",
      false));

  /**
   * The audit flag for this accessor is read once, when the class is loaded, because the field is
   * static final. Changing the norvora.audit.audittrail property later has no effect until the class
   * is loaded again. The property defaults to false.
   */
  @Override
  public void insert(ProviderSpecialtyDtls details) throws AppException,
    InformationalException {
    // No NotFoundIndicator is passed, so the framework's default handling applies to any insert
    // failure. No retry or duplicate check is made here.
    insert$da.execute(null, details);
  }

  /**
   * Reads an instance in the ProviderSpecialty table based on the key provided
   * and returns its contents in the struct.
   *
   * @param key
   * Key to the instance of ProviderSpecialty to be retrieved.
   * @param forUpdate
   * Indicates whether the instance should be locked and whether concurrency
   * checking is required.
   *
   * @return The details of the specified ProviderSpecialty instance.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderSpecialtyDtls.class,
      ProviderSpecialtyKey.class, DataAccess.kNoArg2Class,
      "read", "ProviderSpecialty", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderSpecialty.read",
          false), (String) null, false));

  /**
   * Passing null as the NotFoundIndicator means a missing row is reported by the framework rather
   * than signalled through an indicator. Use the NotFoundIndicator overload when absence is an
   * expected outcome.
   */
  @Override
  public ProviderSpecialtyDtls read(ProviderSpecialtyKey key, boolean forUpdate)
    throws AppException, InformationalException {
    final ProviderSpecialtyDtls result =
      (ProviderSpecialtyDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * When the row is absent, the caller checks nfIndicator. The returned details should not be
   * relied on in that case.
   */
  @Override
  public ProviderSpecialtyDtls read(NotFoundIndicator nfIndicator,
    ProviderSpecialtyKey key, boolean forUpdate)
    throws AppException, InformationalException {
    final ProviderSpecialtyDtls result =
      (ProviderSpecialtyDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * This is the same as read(key, false), so the row is read without the forUpdate behaviour.
   */
  @Override
  public ProviderSpecialtyDtls read(ProviderSpecialtyKey key)
    throws AppException, InformationalException {
    final ProviderSpecialtyDtls result =
      (ProviderSpecialtyDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * This is the same as read(nfIndicator, key, false).
   */
  @Override
  public ProviderSpecialtyDtls read(NotFoundIndicator nfIndicator,
    ProviderSpecialtyKey key) throws AppException, InformationalException {
    final ProviderSpecialtyDtls result =
      (ProviderSpecialtyDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Updates an instance of ProviderSpecialty in the ProviderSpecialty table.
   *
   * @param key
   * Key to the instance to be updated.
   * @param details
   * The new details for the indicated instance.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderSpecialtyDtls.class,
      ProviderSpecialtyKey.class, ProviderSpecialtyDtls.class,
      "modify", "ProviderSpecialty", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderSpecialty.modify",
          false), (String) null, true, false));

  /**
   * The metadata for this accessor declares ProviderSpecialtyDtls as its result class and passes
   * true as its flag. ProviderStatusHistory.modify declares no result class and passes false, so
   * the two entities are not configured identically.
   */
  @Override
  public void modify(ProviderSpecialtyKey key, ProviderSpecialtyDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * Removes an instance from the ProviderSpecialty table.
   *
   * @param key
   * A key to the instance of ProviderSpecialty to be deleted.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderSpecialtyKey.class, DataAccess.kNoArg2Class,
      "remove", "ProviderSpecialty", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderSpecialty.remove",
          false), (String) null, false));

  /**
   * Rows are removed only by ProviderSpecialtyKey. There is no bulk removal by provider here.
   */
  @Override
  public void remove(final ProviderSpecialtyKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Searches for all ProviderSpecialty instances of a given provider.
   *
   * @param providerKey
   * Key to the provider details.
   * @param rmop
   * The query operation to be called for each instance retrieved.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderSpecialtyDtls.class, ProviderKey.class,
      DataAccess.kNoArg2Class, "readmulti",
      "ProviderSpecialty", "searchBy",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderSpecialty.searchBy",
          false), "startDate", DataAccess.kNoWhereClause));

  /**
   * The caller's ReadmultiOperation receives each matching row. That operation, not this method,
   * decides whether to keep a row or stop.
   */
  @Override
  public void searchBy(final ProviderKey providerKey,
    final ReadmultiOperation<ProviderSpecialtyDtls> rmop) throws AppException,
    InformationalException {
    searchBy$da.execute(null, providerKey, rmop, false);
  }

  /**
   * Rows are collected into result.dtls, capped at Configuration.getReadMultiMax() entries. A
   * provider with no specialties yields an empty list, not null.
   */
  @Override
  public ProviderSpecialtyDtlsList searchBy(final ProviderKey providerKey)
    throws AppException, InformationalException {
    // The list is created empty and filled in place through result.dtls by the
    // StandardReadmultiOperation below.
    final ProviderSpecialtyDtlsList result =
      new ProviderSpecialtyDtlsList();
    searchBy$da.execute(null, providerKey,
      new StandardReadmultiOperation<ProviderSpecialtyDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
