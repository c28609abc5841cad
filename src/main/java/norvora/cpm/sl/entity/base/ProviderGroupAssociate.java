package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CancelProviderGroupAssociateDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtlsList;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderGroupProviderKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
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
 * Entity for the provider group and provider relationship. E.g. the providers
 * that belong to a given provider group
 */
public abstract class ProviderGroupAssociate
  implements norvora.cpm.sl.entity.intf.ProviderGroupAssociate {


  /** The EO DataAccess object for insert */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ProviderGroupAssociateDtls.class,
        DataAccess.kNoArg2Class, "insert", "ProviderGroupAssociate",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.insert",
            false), null, true, "providerGroupAssociateID", "", false));

  /**
   * Inserts a ProviderGroupAssociate instance with the supplied
   * attribute details.
   *
   * @param details - attribute details
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void insert(ProviderGroupAssociateDtls details)
    throws AppException, InformationalException {
    // The key field is assigned by the insert operation itself, because its metadata names
    // providerGroupAssociateID as the generated key; a value set by the caller is not relied on.
    insert$da.execute(null, details);
    return;
  }

  /** The EO DataAccess object for read */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderGroupAssociateDtls.class,
        ProviderGroupAssociateKey.class, DataAccess.kNoArg2Class, "read",
        "ProviderGroupAssociate", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.read",
            false), null, false));

  /**
   * Reads (retrieves) an object instance matching the given the object's
   * identifier.
   *
   * @param key
   *          - identifier for read operation
   * @param forUpdate
   *          - lock entity for update
   *
   * @return persistent object
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public ProviderGroupAssociateDtls read(ProviderGroupAssociateKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // With no not-found indicator, a missing record is reported by the data access layer rather
    // than signalled by a flag, so callers that expect absence should use the overload taking a
    // NotFoundIndicator.
    ProviderGroupAssociateDtls result = (ProviderGroupAssociateDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Variant for lookups where absence is expected: the indicator receives the not-found outcome,
   * so the caller must check it before using the returned details.
   */
  public ProviderGroupAssociateDtls read(NotFoundIndicator nfIndicator,
    ProviderGroupAssociateKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ProviderGroupAssociateDtls result = (ProviderGroupAssociateDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Convenience form that never locks the row; use the forUpdate overload when the record will be
   * modified in the same transaction.
   */
  public ProviderGroupAssociateDtls read(ProviderGroupAssociateKey key)
    throws AppException, InformationalException {
    ProviderGroupAssociateDtls result = (ProviderGroupAssociateDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Non-locking read that reports absence through the indicator instead of failing.
   */
  public ProviderGroupAssociateDtls read(NotFoundIndicator nfIndicator,
    ProviderGroupAssociateKey key)
    throws AppException, InformationalException {
    ProviderGroupAssociateDtls result = (ProviderGroupAssociateDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /** The EO DataAccess object for update */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderGroupAssociateDtls.class,
        ProviderGroupAssociateKey.class,
        ProviderGroupAssociateDtls.class, "modify",
        "ProviderGroupAssociate", "modify",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.modify",
            false), null, true, false));

  /**
   * Modifies an existing entity.
   *
   * @param key
   *          - identifier to define which entity to update
   * @param details
   *          - a structure containing new attribute details
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void modify(ProviderGroupAssociateKey key,
    ProviderGroupAssociateDtls details)
    throws AppException, InformationalException {
    // The key selects the row and details carry the new values; the modify metadata is declared
    // with an optimistic-locking flag set, so the details should come from a prior read of the
    // same row.
    modify$da.execute(null, key, details);
    return;
  }

  /** The EO DataAccess object for remove */
  private final static DataAccess remove$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderGroupAssociateKey.class, DataAccess.kNoArg2Class,
        "remove", "ProviderGroupAssociate", "remove",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.remove",
            false), null, false));

  /**
   * Deletes the specified entity. Application level logic has ensured there are
   * no associated entities dependent on this entity so that it can be safely
   * deleted.
   *
   * @param key
   *          - identifier of the object
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void remove(ProviderGroupAssociateKey key)
    throws AppException, InformationalException {
    // Removes the row outright, unlike cancel, which updates it in place through the nsmodify
    // operation.
    remove$da.execute(null, key);
    return;
  }

  /**
   * Pre cancel declaration
   * 
   * @param providerGroupAssociateKey
   *          key
   * @param cancelDetails
   *          cancel details
   * 
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           generic information exception
   */
  protected abstract void precancel(
    ProviderGroupAssociateKey providerGroupAssociateKey,
    CancelProviderGroupAssociateDetails cancelDetails)
    throws AppException, InformationalException;

  /** The EO DataAccess object for cancel */
  private final static DataAccess cancel$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderGroupAssociateKey.class,
        CancelProviderGroupAssociateDetails.class, "nsmodify",
        "ProviderGroupAssociate", "cancel",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.cancel",
            false), null, true, false));

  /**
   * @see norvora.cpm.sl.entity.intf.ProviderGroupAssociate#cancel(norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey,
   * norvora.cpm.sl.entity.struct.CancelProviderGroupAssociateDetails)
   */
  public void cancel(ProviderGroupAssociateKey providerGroupAssociateKey,
    CancelProviderGroupAssociateDetails cancelDetails)
    throws AppException, InformationalException {
    // precancel must run first so a subclass can validate or adjust the cancel details, or stop
    // the cancel with an exception, before any row is touched.
    precancel(providerGroupAssociateKey, cancelDetails);
    // Cancel is a partial modify, so only the fields in CancelProviderGroupAssociateDetails are
    // written and the record itself stays in the table.
    cancel$da.execute(null, providerGroupAssociateKey,
      cancelDetails);
    return;
  }

  /** The EO DataAccess object for searchByProviderGroupAndProvider */
  private final static DataAccess searchByProviderGroupAndProvider$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderGroupAssociateDtls.class,
        ProviderGroupProviderKey.class, DataAccess.kNoArg2Class,
        "readmulti", "ProviderGroupAssociate",
        "searchByProviderGroupAndProvider",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.searchByProviderGroupAndProvider",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple object instances according to the given key. The results are
   * returned via the supplied read multiple operation instance.
   *
   * @param key
   *          - key used in read
   * @param rmop
   *          - operation for reading multiple entities
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void searchByProviderGroupAndProvider(ProviderGroupProviderKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> rmop)
    throws AppException, InformationalException {
    // The caller's operation receives each matching row, so the caller decides how many rows to
    // keep and what to do with each one.
    searchByProviderGroupAndProvider$da
      .execute(null, key, rmop, false);
    return;
  }

  /**
   * Matches on both the provider group and the provider. An empty list, not an exception, means no
   * association exists.
   */
  public ProviderGroupAssociateDtlsList
    searchByProviderGroupAndProvider(ProviderGroupProviderKey key)
      throws AppException, InformationalException {
    // Rows are collected into result.dtls, so the returned list is never null even when nothing
    // matches.
    ProviderGroupAssociateDtlsList result = new ProviderGroupAssociateDtlsList();
    // The number of rows gathered is capped by the configured read-multi maximum, so a very large
    // group may come back truncated.
    searchByProviderGroupAndProvider$da
      .execute(
        null, key,
        new StandardReadmultiOperation<ProviderGroupAssociateDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** The EO DataAccess object for searchByProviderGroup */
  private final static DataAccess searchByProviderGroup$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderGroupAssociateDtls.class,
        ProviderGroupKey.class, DataAccess.kNoArg2Class, "readmulti",
        "ProviderGroupAssociate", "searchByProviderGroup",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.searchByProviderGroup",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple object instances according to the given key. The results are
   * returned via the supplied read multiple operation instance.
   *
   * @param key
   *          - key used in read
   * @param rmop
   *          - operation for reading multiple entities
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void searchByProviderGroup(ProviderGroupKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> rmop)
    throws AppException, InformationalException {
    // Streams every association of one provider group to the caller's operation with no fixed cap.
    searchByProviderGroup$da.execute(null, key,
      rmop, false);
    return;
  }

  /**
   * Lists the providers of one group as association rows, with no ORDER BY, so callers must not
   * rely on the row order.
   */
  public ProviderGroupAssociateDtlsList
    searchByProviderGroup(ProviderGroupKey key)
      throws AppException, InformationalException {
    ProviderGroupAssociateDtlsList result = new ProviderGroupAssociateDtlsList();
    // Capped at Configuration.getReadMultiMax() rows, the same cap used by the other list searches
    // in this class.
    searchByProviderGroup$da
      .execute(
        null, key,
        new StandardReadmultiOperation<ProviderGroupAssociateDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** The EO DataAccess object for searchProviderGroupsForProvider */
  private final static DataAccess searchProviderGroupsForProvider$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderGroupAssociateDtls.class,
        ProviderKey.class, DataAccess.kNoArg2Class, "readmulti",
        "ProviderGroupAssociate", "searchProviderGroupsForProvider",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderGroupAssociate.searchProviderGroupsForProvider",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple object instances according to the given key. The results are
   * returned via the supplied read multiple operation instance.
   *
   * @param key
   *          - key used in read
   * @param rmop
   *          - operation for reading multiple entities
   *
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           generic exception used to return information messages
   */
  public void searchProviderGroupsForProvider(ProviderKey key,
    ReadmultiOperation<ProviderGroupAssociateDtls> rmop)
    throws AppException, InformationalException {
    // Reverse lookup from a provider to the groups that hold it, passing each row to the caller's
    // operation.
    searchProviderGroupsForProvider$da.execute(null,
      key, rmop, false);
    return;
  }

  /**
   * Returns every group association of a provider in one list; an empty list means the provider
   * belongs to no group.
   */
  public ProviderGroupAssociateDtlsList
    searchProviderGroupsForProvider(ProviderKey key)
      throws AppException, InformationalException {
    ProviderGroupAssociateDtlsList result = new ProviderGroupAssociateDtlsList();
    // Capped by the configured read-multi maximum like the other searches, with no ordering
    // applied.
    searchProviderGroupsForProvider$da
      .execute(
        null, key,
        new StandardReadmultiOperation<ProviderGroupAssociateDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
