/*
 * Binds each record operation on the ProviderLocation table to one static DataAccess, created once
 * at class load. Each DatabaseMetaData names the result and argument classes, operation kind,
 * table, operation name and an audit flag read from configuration. Every public method is a single
 * execute call, and any result is cast to the struct named as the result class. The class holds no
 * per-instance state. The provider search returns ProviderLocationSummaryStructRef rows keyed by a
 * ProductProviderKeyRef, not full ProviderLocationDtls.
 */
package norvora.core.base;

import norvora.core.struct.ProductProviderKeyRef;
import norvora.core.struct.ProviderLocationDtls;
import norvora.core.struct.ProviderLocationKey;
import norvora.core.struct.ProviderLocationSummaryStructRef;
import norvora.core.struct.ProviderLocationSummaryStructRefList;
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
 * The data access of the ProviderLocation entity: each operation is bound to the platform data
 * access, on the table ProviderLocation.
 */
public abstract class ProviderLocation implements norvora.core.intf.ProviderLocation {

  /** Inserts a record; a zero {@code providerLocationID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProviderLocationDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProviderLocation", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProviderLocation.insert",
          false),
      null, true, "providerLocationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ProviderLocationDtls details)
    throws AppException, InformationalException {

    // Nothing is caught here: errors from the data access surface as the declared AppException or
    // InformationalException.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderLocationDtls.class, ProviderLocationKey.class,
      ProviderLocationDtls.class,
      "modify", "ProviderLocation", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProviderLocation.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ProviderLocationKey key, final ProviderLocationDtls details)
    throws AppException, InformationalException {

    // ProviderLocationDtls is both the result class and the second argument class of modify$da,
    // and the result is discarded. A versioned record needs the versionNo from its last read in
    // details.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProviderLocationKey.class,
      DataAccess.kNoArg2Class, "remove", "ProviderLocation", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProviderLocation.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ProviderLocationKey key) throws AppException, InformationalException {

    // Example: the audit flag for this call comes from
    // norvora.audit.audittrail.norvora.core.ProviderLocation.remove and is false when that
    // property is absent.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderLocationDtls.class, ProviderLocationKey.class,
      DataAccess.kNoArg2Class, "read", "ProviderLocation", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProviderLocation.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProviderLocationDtls read(final ProviderLocationKey key)
    throws AppException, InformationalException {

    // Passes null for the indicator and false for forUpdate; the other three overloads vary only
    // these two arguments.
    return (ProviderLocationDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProviderLocationDtls read(final ProviderLocationKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    return (ProviderLocationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProviderLocationDtls read(final NotFoundIndicator nfIndicator,
    final ProviderLocationKey key)
    throws AppException, InformationalException {

    // With an indicator, the caller can check isNotFound() before relying on the returned details,
    // as the upsert helpers do.
    return (ProviderLocationDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProviderLocationDtls read(final NotFoundIndicator nfIndicator,
    final ProviderLocationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (ProviderLocationDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the locations of a product provider. */
  private static final DataAccess searchByProductProviderID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderLocationSummaryStructRef.class,
      ProductProviderKeyRef.class,
      DataAccess.kNoArg2Class, "readmulti", "ProviderLocation", "searchByProductProviderID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProviderLocation.searchByProductProviderID",
          false),
      "providerLocationID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProviderLocationSummaryStructRefList searchByProductProviderID(final ProductProviderKeyRef key)
    throws AppException, InformationalException {

    // When no location matches the provider, this empty list is returned as is.
    final ProviderLocationSummaryStructRefList result = new ProviderLocationSummaryStructRefList();
    // result.dtls is the list the StandardReadmultiOperation appends to, with
    // Configuration.getReadMultiMax() as its limit. providerLocationID is the order column named
    // in the metadata.
    searchByProductProviderID$da.execute(null, key,
      new StandardReadmultiOperation<ProviderLocationSummaryStructRef>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list returned is the one the operation filled, not a copy.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByProductProviderID(final ProductProviderKeyRef key,
    final ReadmultiOperation<ProviderLocationSummaryStructRef> readOp)
    throws AppException, InformationalException {

    // Here the caller's ReadmultiOperation receives the summary rows directly, so its own limit
    // and handling apply instead of the configured maximum.
    searchByProductProviderID$da.execute(null, key, readOp, false);
  }
}
