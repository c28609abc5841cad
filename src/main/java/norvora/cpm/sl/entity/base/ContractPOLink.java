package norvora.cpm.sl.entity.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This entity links a contract version with a provider offering.
 */
public abstract class ContractPOLink implements
  norvora.cpm.sl.entity.intf.ContractPOLink {
  /**
   * Inserts record into database.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param details Provides information for record insertion.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess insert$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "insert",
      "ContractPOLink", "insert",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.insert",
        false), null, true, "contractPOLinkID", "", false));

  /** {@inheritDoc} */
  @Override
  public void insert(final norvora.cpm.sl.entity.struct.ContractPOLinkDtls details)
    throws AppException, InformationalException {
    // The details struct is passed straight to the shared insert accessor; the key column named in
    // its metadata is "contractPOLinkID", so a caller must supply a details record whose key field
    // is set as that accessor expects.
    insert$da.execute(null, details);
  }

  /**
   * Reads a record from the database with the given key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be read.
   * @param forUpdate Indicates whether this record will be updated > true =>
   * record will be locked for update
   *
   * @return returns the read data
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess read$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class,
      norvora.cpm.sl.entity.struct.ContractPOLinkKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "read",
      "ContractPOLink", "read",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.read",
        false), null, false));

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtls read(
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // Passing null as the first argument means no not-found indicator is supplied, so a missing
    // record is reported by the accessor rather than flagged to the caller; forUpdate is forwarded
    // unchanged to request a lock.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtls result = (norvora.cpm.sl.entity.struct.ContractPOLinkDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The supplied not-found indicator is passed through so the caller can test it after the call
    // instead of handling a missing record as an error; the result should not be relied on when
    // the indicator reports the record was not found.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtls result = (norvora.cpm.sl.entity.struct.ContractPOLinkDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtls read(
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key)
    throws AppException, InformationalException {
    // This overload reads without locking by always passing false for forUpdate, and with a null
    // indicator so a missing record is not flagged back to the caller.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtls result = (norvora.cpm.sl.entity.struct.ContractPOLinkDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key)
    throws AppException, InformationalException {
    // Same accessor as the other reads, with the caller's not-found indicator and forUpdate fixed
    // to false, so the row is never locked here.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtls result = (norvora.cpm.sl.entity.struct.ContractPOLinkDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  /**
   * Modifies the record in the database with the given key to the values in the
   * given details record.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be modified.
   * @param details Provides information to update the entity with.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess modify$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class,
      norvora.cpm.sl.entity.struct.ContractPOLinkKey.class,
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class, "modify",
      "ContractPOLink", "modify",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.modify",
        false), null, true, false));

  /** {@inheritDoc} */
  @Override
  public void modify(
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key,
    final norvora.cpm.sl.entity.struct.ContractPOLinkDtls details)
    throws AppException, InformationalException {
    // The key selects the row and the details supply every new value; both go to one accessor
    // whose metadata names the details struct as both the result and the second argument.
    modify$da.execute(null, key, details);
  }

  /**
   * Searches for ContractPOLink records for the given key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies list of records to be searched for.
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @return Returns the details of the ContractPOLinks found by the given
   * search criteria encapsulated in the rmop parameter.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess searchByContract$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class,
      norvora.cpm.sl.entity.struct.ContractVersionKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti",
      "ContractPOLink", "searchByContract",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.searchByContract",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /** {@inheritDoc} */
  @Override
  public void searchByContract(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPOLinkDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop decides how many records to take and where they go; this query has neither
    // an order nor a where clause in its metadata, so callers must not depend on the order of the
    // rows.
    searchByContract$da.execute(null, key, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList searchByContract(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key)
    throws AppException, InformationalException {
    // The list is created empty so that a search with no matches returns an empty list rather than
    // null.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList result = new norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList();
    // Rows are collected into result.dtls, capped at the configured read-multi maximum, so a
    // contract version with more links than that limit yields a truncated list.
    searchByContract$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPOLinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * Searches for ContractPOLink records for the given key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies list of records to be searched for.
   * @param rmop Contains settings for the scope of records to return from the
   * search.
   *
   * @return Returns the details of the ContractPOLinks found by the given
   * search criteria encapsulated in the rmop parameter.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess searchByProviderOffering$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractPOLinkDtls.class,
      norvora.cpm.sl.entity.struct.ProviderOfferingKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti",
      "ContractPOLink", "searchByProviderOffering",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.searchByProviderOffering",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /** {@inheritDoc} */
  @Override
  public void searchByProviderOffering(
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey providerOfferingKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPOLinkDtls> rmop)
    throws AppException, InformationalException {
    // Same as the contract search but keyed on the provider offering; the order of rows is not
    // fixed because no order clause is configured.
    searchByProviderOffering$da.execute(null, providerOfferingKey, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList searchByProviderOffering(
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey providerOfferingKey)
    throws AppException, InformationalException {
    // An empty list is returned when the provider offering has no links.
    norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList result = new norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList();
    // Results are capped at the configured read-multi maximum and written into result.dtls, which
    // is what is returned.
    searchByProviderOffering$da.execute(
      null,
      providerOfferingKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPOLinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * Removes a record from the database with the given key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be removed.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess remove$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ContractPOLinkKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "remove",
      "ContractPOLink", "remove",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPOLink.remove",
        false), null, false));

  /** {@inheritDoc} */
  @Override
  public void remove(
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey key)
    throws AppException, InformationalException {
    // Deletes the single row identified by the key through the shared remove accessor.
    remove$da.execute(null, key);
  }

}
