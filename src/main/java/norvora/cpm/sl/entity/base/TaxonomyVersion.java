package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDtls;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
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
 * Base data access for TaxonomyVersion rows. Each operation is a static DataAccess built once at
 * class load, so the audit flags read from Configuration are fixed from that point on.
 */
public abstract class TaxonomyVersion implements norvora.cpm.sl.entity.intf.TaxonomyVersion {

  /**
   * Insert names taxonomyVersionID as the key field of the inserted details, and auditing is off
   * unless the property is set.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionDtls.class, DataAccess.kNoArg2Class, "insert",
      "TaxonomyVersion", "insert", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersion.insert",
          false), null, false, "taxonomyVersionID", "", false));

  /**
   * 
   * Inserts the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public void insert(final TaxonomyVersionDtls details)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    insert$da.execute(null, details);

  }

  /**
   * Primary-key read shared by all read overloads, which vary only in the not-found indicator and
   * the lock flag.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyVersionDtls.class,
      TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "read",
      "TaxonomyVersion", "read", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersion.read",
          false), null, false));

  /**
   * 
   * Reads the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public TaxonomyVersionDtls read(final TaxonomyVersionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyVersionDtls result = (TaxonomyVersionDtls) read$da
      .execute(null, key, forUpdate);

    // With a null indicator, a missing row is handled by the data access layer.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public TaxonomyVersionDtls read(final NotFoundIndicator nfIndicator,
    final TaxonomyVersionKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyVersionDtls result = (TaxonomyVersionDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    // The caller must check nfIndicator before using the returned details.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public TaxonomyVersionDtls read(final TaxonomyVersionKey key)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyVersionDtls result = (TaxonomyVersionDtls) read$da
      .execute(null, key, false);

    // No row lock is requested.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public TaxonomyVersionDtls read(final NotFoundIndicator nfIndicator,
    final TaxonomyVersionKey key) throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyVersionDtls result = (TaxonomyVersionDtls) read$da
      .execute(nfIndicator, key, false);

    // Lock-free read that reports a missing row through nfIndicator.
    return result;
  }

  /**
   * Modify takes the key as its first argument and the new details as its second, matching the
   * execute order below.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionKey.class, TaxonomyVersionDtls.class, "modify",
      "TaxonomyVersion", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersion.modify",
          false), null, false, false));

  /**
   * 
   * Modifies the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public void modify(final TaxonomyVersionKey key,
    final TaxonomyVersionDtls details) throws AppException,
    InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    modify$da.execute(null, key, details);

  }

  /**
   * Unkeyed read of every version, with no ordering.
   */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyVersionDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "TaxonomyVersion", "readAll", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersion.readAll",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * 
   * Reads all the <code>TaxonomyVersionDtls</code> objects in the database.
   */
  @Override
  public void readAll(final ReadmultiOperation<TaxonomyVersionDtls> rmop)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * 
   * Reads all the <code>TaxonomyVersionDtls</code> objects in the database.
   */
  @Override
  public TaxonomyVersionDtlsList readAll() throws AppException,
    InformationalException {

    // Capped at Configuration.getReadMultiMax(), and empty when no versions exist.
    final TaxonomyVersionDtlsList result = new TaxonomyVersionDtlsList();
    // delegate the actual work of the execution to the core data access
    // layer returning the results in results
    readAll$da
      .execute(null, null,
        new StandardReadmultiOperation<TaxonomyVersionDtls>(Configuration
          .getReadMultiMax(), result.dtls, false), false);

    // A new list is returned on each call.
    return result;
  }

  /**
   * Deletes by primary key only.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "remove",
      "TaxonomyVersion", "remove", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyVersion.remove",
          false), null, false));

  /**
   * 
   * Deletes the <code>TaxonomyVersionDtls</code> object in the database.
   */
  @Override
  public void remove(final TaxonomyVersionKey key) throws AppException,
    InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    remove$da.execute(null, key);

  }
}
