package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey;
import norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey;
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
 * Represents the entry to keep track of the assigned taxonomy to in edit index
 */
public abstract class POTaxonomyInEditIndex implements
  norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex {

  // __________________________________________________________________________
  /**
   * This api is used to search by in edit version. This is used to fetch all
   * indexes against one in edit version
   *
   * @param key
   *          Key containing the in edit version
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchByTaxonomyVersion(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey key,
    ReadmultiOperation<POTaxonomyInEditIndexDtls> rmop)
    throws AppException, InformationalException {
    // Every index row linked to the given in edit version is passed to the caller's
    // ReadmultiOperation.
    searchByTaxonomyVersion$da.execute((NotFoundIndicator) null, key, rmop,
      false);

  }

  /**
   * This api is used to search by in edit version. This is used to fetch all
   * indexes against one in edit version
   *
   * @param key
   *          Key containing the in edit version
   *
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList searchByTaxonomyVersion(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditVersionKey key)
    throws AppException, InformationalException {
    POTaxonomyInEditIndexDtlsList list = new POTaxonomyInEditIndexDtlsList();
    // Results are capped at Configuration.getReadMultiMax(), so a version with more index rows
    // than that limit gives a partial or refused list.
    searchByTaxonomyVersion$da.execute((NotFoundIndicator) null, key,
      new StandardReadmultiOperation<POTaxonomyInEditIndexDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  /**
   * With no where clause, the match is on the fields of POTaxonomyInEditVersionKey.
   */
  private static final DataAccess searchByTaxonomyVersion$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(POTaxonomyInEditIndexDtls.class,
        POTaxonomyInEditVersionKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "POTaxonomyInEditIndex",
        "searchByTaxonomyVersion",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.searchByTaxonomyVersion", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // __________________________________________________________________________
  /**
   * This api is used to read all in edit index records.
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void readAll(
    ReadmultiOperation<POTaxonomyInEditIndexDtls> rmop) throws AppException,
      InformationalException {
    // null is passed as the argument because readAll$da is declared with kNoArg1Class, so the
    // query takes no key.
    readAll$da.execute((NotFoundIndicator) null, null, rmop,
      false);

  }

  /**
   * This api is used to read all in edit index records.
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtlsList readAll()
    throws AppException, InformationalException {
    POTaxonomyInEditIndexDtlsList list = new POTaxonomyInEditIndexDtlsList();
    // This reads the whole table, cut off at the configured read-multi maximum, so the list may be
    // incomplete once the table grows past that limit.
    readAll$da.execute((NotFoundIndicator) null, null,
      new StandardReadmultiOperation<POTaxonomyInEditIndexDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  /**
   * The nkreadmulti operation is used because there is no key argument. This is the only accessor
   * here that reads without one.
   */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        POTaxonomyInEditIndexDtls.class,
        DataAccess.kNoArg1Class,
        DataAccess.kNoArg2Class,
        "nkreadmulti",
        "POTaxonomyInEditIndex",
        "readAll",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.readAll", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // __________________________________________________________________________
  /**
   * This method would create a record for the POTaxonomy in edit index
   *
   * @param details
   *          The details of entity POTaxonomyInEditIndex
   *
   */
  public void insert(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls details)
    throws AppException, InformationalException {

    // The insert accessor names inEditIndexID as its key field, so the value set on details for
    // that field is the one the new row is stored under.
    insert$da.execute((NotFoundIndicator) null, details);

  }

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        POTaxonomyInEditIndexDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "POTaxonomyInEditIndex",
        "insert",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.insert", false),
        null, true, "inEditIndexID", "", false));

  // __________________________________________________________________________
  /**
   * This method would modify the record for the POTaxonomy in edit inex
   *
   * @param key
   *          Key will consist of in edit index id to modify the record
   *
   * @param details
   *          The details of the entity POTaxonomyInEditIndex
   *
   */
  public void modify(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key,
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls details)
    throws AppException, InformationalException {

    // The key picks the index row to update and details holds the new values.
    modify$da.execute((NotFoundIndicator) null, key, details);

  }

  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        POTaxonomyInEditIndexDtls.class,
        POTaxonomyInEditIndexKey.class,
        POTaxonomyInEditIndexDtls.class,
        "modify",
        "POTaxonomyInEditIndex",
        "modify",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.modify", false),
        null, true, false));

  // __________________________________________________________________________
  /**
   * This api will return the details of the provider taxonomy in edit index
   *
   * @param key
   *          key to find the indexes by index id
   *
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key,
    boolean forUpdate) throws AppException, InformationalException {

    POTaxonomyInEditIndexDtls result;

    // A null NotFoundIndicator means a missing index is not flagged through an indicator; use the
    // indicator overload to test for absence.
    result = (POTaxonomyInEditIndexDtls) read$da.execute(
      (NotFoundIndicator) null, key, forUpdate);
    return result;
  }

  /**
   * All four read overloads share this accessor, and each one casts its result to
   * POTaxonomyInEditIndexDtls.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(POTaxonomyInEditIndexDtls.class,
        POTaxonomyInEditIndexKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "POTaxonomyInEditIndex",
        "read",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.read", false),
        null, false));

  // __________________________________________________________________________
  /**
   * This api will return the details of the provider taxonomy in edit index
   *
   * @param key
   *          key to find the indexes by index id
   *
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key,
    boolean forUpdate) throws AppException, InformationalException {

    POTaxonomyInEditIndexDtls result;

    // The caller's indicator decides how a missing row is reported.
    result = (POTaxonomyInEditIndexDtls) read$da.execute(nfIndicator, key,
      forUpdate);
    return result;
  }

  // __________________________________________________________________________
  /**
   * This api will return the details of the provider taxonomy in edit index
   *
   * @param key
   *          key to find the indexes by index id
   *
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key)
    throws AppException, InformationalException {

    POTaxonomyInEditIndexDtls result;

    // This overload never reads for update.
    result = (POTaxonomyInEditIndexDtls) read$da.execute(
      (NotFoundIndicator) null, key, false);
    return result;
  }

  // __________________________________________________________________________
  /**
   * This api will return the details of the provider taxonomy in edit index
   *
   * @param key
   *          key to find the indexes by index id
   *
   */
  public norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key)
    throws AppException, InformationalException {

    POTaxonomyInEditIndexDtls result;

    // Like the indicator overload above, with forUpdate always passed as false.
    result = (POTaxonomyInEditIndexDtls) read$da.execute(nfIndicator, key,
      false);
    return result;
  }

  // __________________________________________________________________________
  /**
   * This api is used to remove the index from the in edit index table
   *
   * @param key
   *          index id to remove
   *
   */
  public void remove(
    norvora.cpm.sl.entity.struct.POTaxonomyInEditIndexKey key)
    throws AppException, InformationalException {

    // This removes one index row by inEditIndexID. Other rows for the same in edit version are
    // left as they are.
    remove$da.execute((NotFoundIndicator) null, key);

  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        POTaxonomyInEditIndexKey.class,
        DataAccess.kNoArg2Class,
        "remove",
        "POTaxonomyInEditIndex",
        "remove",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyInEditIndex.remove", false),
        null, false));

}
