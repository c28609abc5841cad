package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.struct.SearchByTaxonomyVersion;
import norvora.cpm.sl.struct.SearchByTaxonomyVersionDataStatus;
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
 * Base data access for TaxonomyVersionData records. Each operation runs through one shared
 * DataAccess handle built when the class loads. Each handle reads its own audit-trail flag from
 * configuration, default false, so auditing can be switched on for a single operation.
 */
public abstract class TaxonomyVersionData implements
norvora.cpm.sl.entity.intf.TaxonomyVersionData{

  // _______________________________________________________________________
  /**
   * <p>
   * Creates an entity record based on the entity details passed in.
   * </p>
   */
  public void insert(final TaxonomyVersionDataDtls dtls)
    throws AppException, InformationalException {

    // A null first argument means no NotFoundIndicator is passed. The generated key is written
    // into the taxonomyVersionDataID field of dtls. Unlike Training, no prefix string is
    // configured, since the prefix argument is empty.
    insert$da.execute(null,dtls);
  }

  /** cached class data access variable */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionDataDtls.class,DataAccess.kNoArg2Class,
      "insert","TaxonomyVersionData","insert",Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.insert"
        ,false),null,false, "taxonomyVersionDataID","",false));

  // _______________________________________________________________________
  /**
   * <p>
   * Modifies the entity record that matches the key passed in to match the entity details passed in.
   * </p>
   */
  public void modify(final TaxonomyVersionDataKey key,
    final TaxonomyVersionDataDtls dtls) throws AppException,
    InformationalException {

    // The record that is updated is chosen by key, not by the ID inside dtls. Both arguments must
    // describe the same record.
    modify$da.execute(null,key,dtls);
  }

  /** cached class data access variable */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionDataKey.class,TaxonomyVersionDataDtls.class,"modify",
      "TaxonomyVersionData","modify",Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.modify",
                false),null,false,false));

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in, locking it if <code>forUpdate</code> is
   * set.
   * </p>
   */
  public TaxonomyVersionDataDtls read(final TaxonomyVersionDataKey key,
                                      boolean forUpdate)
    throws AppException, InformationalException {

    // With a null indicator, a missing record is reported by the data access layer instead of
    // through a flag. When forUpdate is true the row stays locked until the transaction ends.
    final TaxonomyVersionDataDtls result = (TaxonomyVersionDataDtls) read$da
          .execute(
            null,key,forUpdate);
    return result;
  }

  /** cached class data access variable */
  private final static DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TaxonomyVersionDataDtls.class,TaxonomyVersionDataKey.class,DataAccess.kNoArg2Class,
    "read","TaxonomyVersionData","read",Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.read",
          false),null,false));

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in. If an appropriate record
   * isn't found, the method sets <code>nfIndicator</code>, which is a
   * {@link NotFoundIndicator}. The record is locked if <code>forUpdate</code> is set.
   * </p>
   */
  public TaxonomyVersionDataDtls read(final NotFoundIndicator nfIndicator,
                                      final TaxonomyVersionDataKey key,
                                      boolean forUpdate)
    throws AppException, InformationalException {

    // Passing nfIndicator asks for a missing record to be flagged rather than raised. Callers must
    // check the indicator before they use the result.
    final TaxonomyVersionDataDtls result = (TaxonomyVersionDataDtls) read$da
          .execute(
                  nfIndicator,key,forUpdate);
    return result;
  }

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in. The entity is not locked.
   * </p>
   */
  public TaxonomyVersionDataDtls read(final TaxonomyVersionDataKey key)
    throws AppException, InformationalException {

    // Shares the read handle with the locking variants and always passes forUpdate as false.
    final TaxonomyVersionDataDtls result = (TaxonomyVersionDataDtls) read$da
          .execute(
            null,key,false);
    return result;
  }

  /**
   * <p>
   * Reads the entity record that matches the key passed in. If an appropriate record
   * isn't found, the method sets <code>nfIndicator</code>, which is a
   * {@link NotFoundIndicator}. The entity is not locked.
   * </p>
   */
  public TaxonomyVersionDataDtls read(final NotFoundIndicator nfIndicator,
                                      final TaxonomyVersionDataKey key)
    throws AppException, InformationalException {

    // The not-found check is the caller's job, through nfIndicator. No lock is taken.
    final TaxonomyVersionDataDtls result = (TaxonomyVersionDataDtls) read$da
          .execute(
                  nfIndicator,key,false);
    return result;
  }

  // _______________________________________________________________________
  /**
   * Retrieves all the records
   */
  public void readAll(final ReadmultiOperation<TaxonomyVersionDataDtls> rmop)
    throws AppException, InformationalException {

    // The key argument is null because the nkreadmulti handle takes no key. No order clause is
    // set, so rows come back in database order.
    readAll$da.execute(null,null,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess readAll$da = DataAccessFactory.newInstance(
                  new DatabaseMetaData(
                  TaxonomyVersionDataDtls.class,
                  DataAccess.kNoArg1Class,DataAccess.kNoArg2Class,
                  "nkreadmulti","TaxonomyVersionData","readAll",Configuration.getBooleanProperty(
                          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.readAll",
                          false),DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));

  // _______________________________________________________________________
  /**
   * Retrieves all the records
   */
  public TaxonomyVersionDataDtlsList readAll() throws AppException,
    InformationalException {

    // The list is created empty. If no rows match it comes back empty, never null.
    final TaxonomyVersionDataDtlsList result = new TaxonomyVersionDataDtlsList();

    // StandardReadmultiOperation adds rows to result.dtls, capped by
    // Configuration.getReadMultiMax(). The last false passed to execute is the same flag that
    // every read-multi call here sets to false.
    readAll$da.execute(null,null,new StandardReadmultiOperation(
      Configuration.getReadMultiMax(),result.dtls,false),false);

    return result;
  }

  /**
   * <p>
   * Fetches taxonomyVersionData dtlsList for a particular taxonomy version.
   * </p>
   */
  public void searchByTaxonomyVersion(
    final SearchByTaxonomyVersion searchByTaxonomyVersion,
    final ReadmultiOperation<TaxonomyVersionDataDtls> rmop)
    throws AppException, InformationalException {

    // Rows are streamed to the caller's rmop. The caller's own operation decides whether a row
    // limit applies.
    searchByTaxonomyVersion$da.execute(null,searchByTaxonomyVersion,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess searchByTaxonomyVersion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyVersionDataDtls.class,
      SearchByTaxonomyVersion.class,DataAccess.kNoArg2Class,
      "readmulti","TaxonomyVersionData","searchByTaxonomyVersion",Configuration.getBooleanProperty(
              "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.searchByTaxonomyVersion"
        ,false),DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));

  // _______________________________________________________________________
  /**
   * <p>
   * Fetches taxonomyVersionData dtlsList for a particular taxonomy version.
   * </p>
   */
  public TaxonomyVersionDataDtlsList searchByTaxonomyVersion(
    final SearchByTaxonomyVersion searchByTaxonomyVersion)
    throws AppException, InformationalException {

    // The list stays empty when the taxonomy version has no data rows.
    final TaxonomyVersionDataDtlsList result = new TaxonomyVersionDataDtlsList();

    // Results beyond the configured read-multi maximum are subject to the
    // StandardReadmultiOperation limit.
    searchByTaxonomyVersion$da
      .execute(null,searchByTaxonomyVersion,new StandardReadmultiOperation(
        Configuration.getReadMultiMax(),result.dtls,false),false);

    return result;
  }

  // _______________________________________________________________________
  /**
   * <p>
   * Removes the entity record that matches the key passed in.
   * </p>
   */
  public void remove(final TaxonomyVersionDataKey key)
    throws AppException, InformationalException {

    // The record removed is the one matching key.
    remove$da.execute(null,key);
  }

  /** cached class data access variable */
  private final static DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionDataKey.class,DataAccess.kNoArg2Class,
      "remove","TaxonomyVersionData","remove",Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.remove"
        ,false),null,false));

  // _______________________________________________________________________
  /**
   * <p>
   * Fetches taxonomyVersionData dtlsList for a particular taxonomy version having specific status.
   * </p>
   */
  public void searchByStatus(
    final SearchByTaxonomyVersionDataStatus searchByTaxonomyVersionDataStatus,
    final ReadmultiOperation<TaxonomyVersionDataDtls> rmop)
    throws AppException, InformationalException {

    // The filter fields come from SearchByTaxonomyVersionDataStatus. No extra where clause or
    // ordering is added here.
    searchByStatus$da.execute(null,searchByTaxonomyVersionDataStatus,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess searchByStatus$da = 
    DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyVersionDataDtls.class,
      SearchByTaxonomyVersionDataStatus.class,DataAccess.kNoArg2Class,
      "readmulti","TaxonomyVersionData","searchByStatus",Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersionData.searchByStatus",
                  false),DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));

  // _______________________________________________________________________
  /**
   * <p>
   * Fetches taxonomyVersionData dtlsList for a particular taxonomy version having specific status.
   * </p>
   */
  public TaxonomyVersionDataDtlsList searchByStatus(
    final SearchByTaxonomyVersionDataStatus searchByTaxonomyVersionDataStatus)
    throws AppException, InformationalException {

    // Returns an empty list, not null, when nothing matches.
    final TaxonomyVersionDataDtlsList result = new TaxonomyVersionDataDtlsList();

    // Capped at Configuration.getReadMultiMax(), like the other list-returning searches.
    searchByStatus$da.execute(null,searchByTaxonomyVersionDataStatus,
      new StandardReadmultiOperation(Configuration
        .getReadMultiMax(),result.dtls,false),false);

    return result;
  }

}
