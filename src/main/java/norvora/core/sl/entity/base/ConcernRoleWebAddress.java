/*
 * Maps each persistence call on links between a concern role and a web address onto one of five
 * DataAccess objects. Each object is built once at class load from metadata that names the
 * ConcernRoleWebAddress table, the operation kind and an audit flag read from configuration. Every
 * public method forwards its arguments to the matching object's execute and returns the cast
 * result where there is one. Reads by key go through read$da in four overloads. Searches by
 * concern role go through searchByConcernRole$da, which is keyed by a ConcernRoleIDKey rather than
 * the entity's own key.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.ConcernRoleWebAddressDtls;
import norvora.core.sl.entity.struct.ConcernRoleWebAddressDtlsList;
import norvora.core.sl.entity.struct.ConcernRoleWebAddressKey;
import norvora.core.sl.struct.ConcernRoleIDKey;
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
 * The data access of the ConcernRoleWebAddress entity: each operation is bound to the platform
 * data access, on the table ConcernRoleWebAddress.
 */
public abstract class ConcernRoleWebAddress implements norvora.core.sl.entity.intf.ConcernRoleWebAddress {

  /** Inserts a record; a zero {@code concernRoleWebAddressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleWebAddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRoleWebAddress", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ConcernRoleWebAddress.insert",
          false),
      null, true, "concernRoleWebAddressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleWebAddressDtls details)
    throws AppException, InformationalException {

    // The insert audit flag was read once, when insert$da was built, with false as the fallback
    // when the property is absent.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleWebAddressDtls.class,
      ConcernRoleWebAddressKey.class, ConcernRoleWebAddressDtls.class,
      "modify", "ConcernRoleWebAddress", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ConcernRoleWebAddress.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleWebAddressKey key, final ConcernRoleWebAddressDtls details)
    throws AppException, InformationalException {

    // The key chooses the row and details supplies all new values. execute's return value is
    // ignored.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleWebAddressKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRoleWebAddress", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ConcernRoleWebAddress.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleWebAddressKey key)
    throws AppException, InformationalException {

    // Removal passes null where the read overloads pass a NotFoundIndicator.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleWebAddressDtls.class,
      ConcernRoleWebAddressKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRoleWebAddress", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ConcernRoleWebAddress.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleWebAddressDtls read(final ConcernRoleWebAddressKey key)
    throws AppException, InformationalException {

    // Shorthand for the four-argument read with a null indicator and no update lock. The cast
    // relies on ConcernRoleWebAddressDtls being the result class of read$da.
    return (ConcernRoleWebAddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleWebAddressDtls read(final ConcernRoleWebAddressKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Forwards the caller's lock request, with no indicator.
    return (ConcernRoleWebAddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleWebAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleWebAddressKey key)
    throws AppException, InformationalException {

    // Forwards the caller's indicator, with no update lock.
    return (ConcernRoleWebAddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleWebAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleWebAddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // All other read overloads are this call with null or false supplied.
    return (ConcernRoleWebAddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the web address links of a concern role. */
  private static final DataAccess searchByConcernRole$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleWebAddressDtls.class, ConcernRoleIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ConcernRoleWebAddress", "searchByConcernRole",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.ConcernRoleWebAddress.searchByConcernRole",
          false),
      "concernRoleWebAddressID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleWebAddressDtlsList searchByConcernRole(final ConcernRoleIDKey key)
    throws AppException, InformationalException {

    // Each call starts from an empty list, so a concern role with no links yields an empty list
    // rather than leftovers from a previous search.
    final ConcernRoleWebAddressDtlsList result = new ConcernRoleWebAddressDtlsList();
    // The standard operation receives getReadMultiMax, evaluated on each call, and result.dtls as
    // the place to put rows. The metadata sorts only by concernRoleWebAddressID, so rows come back
    // in ID order, e.g. 40 before 41.
    searchByConcernRole$da.execute(null, key,
      new StandardReadmultiOperation<ConcernRoleWebAddressDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The returned list is the one the operation was given through dtls.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByConcernRole(final ConcernRoleIDKey key,
    final ReadmultiOperation<ConcernRoleWebAddressDtls> readOp)
    throws AppException, InformationalException {

    // The caller's operation takes the rows directly, so no list is built and no configured
    // maximum is applied here.
    searchByConcernRole$da.execute(null, key, readOp, false);
  }
}
