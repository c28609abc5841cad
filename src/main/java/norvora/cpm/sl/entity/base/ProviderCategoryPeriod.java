/*
 * Provides database operations for the ProviderCategoryPeriod entity. Each operation is backed by
 * a static DataAccess built once, at class load, from a DatabaseMetaData naming the result class,
 * key class, second-argument class, operation kind, and entity and operation names. Every public
 * method is a thin wrapper that forwards its arguments to that object's execute call and casts
 * what comes back. Overloads of one operation share one DataAccess and differ only in whether a
 * NotFoundIndicator is passed (null otherwise) and whether forUpdate is given (false otherwise).
 * The multi-row searches either feed a caller's ReadmultiOperation or fill a new list bounded by a
 * configured maximum.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderAndPrimaryKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryCodeKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryDetails;
import norvora.cpm.sl.entity.struct.ProviderCategoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtlsList;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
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
 * Abstract, so it is used only through a subclass; all the DataAccess fields are static, so every
 * instance of every subclass shares them.
 */
public abstract class ProviderCategoryPeriod implements
  norvora.cpm.sl.entity.intf.ProviderCategoryPeriod {

  // ___________________________________________________________________________
  /**
   * Inserts a <code>ProviderCategoryPeriod</code> entity into the database.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(DataAccess.kNoResultClass,
  ProviderCategoryPeriodDtls.class, DataAccess.kNoArg2Class,
  "insert", "ProviderCategoryPeriod", "insert",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.insert"
   ,false), null, true, "providerCategoryID", "", false));

  /**
   * Passes details as the only argument with a null NotFoundIndicator, and returns nothing because
   * insert$da was built with kNoResultClass. Its audit flag comes from a configuration property
   * read once when the class loads, defaulting to false. Changing that property later does not
   * affect the already-built insert$da.
   */
  public void insert(ProviderCategoryPeriodDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Reads a <code>ProviderCategoryPeriod</code> entity from the database.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryPeriodDtls.class,
  ProviderCategoryPeriodKey.class, DataAccess.kNoArg2Class,
  "read", "ProviderCategoryPeriod", "read",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.read"
   ,false), null, false));

  /**
   * Passes forUpdate straight through to read$da. With a null NotFoundIndicator, a missing row is
   * left to execute's own handling rather than reported through an indicator.
   */
  public ProviderCategoryPeriodDtls read(
    ProviderCategoryPeriodKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The cast depends on read$da declaring ProviderCategoryPeriodDtls as its result class;
    // changing one without the other gives a ClassCastException at run time.
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Same as the previous overload but hands the caller's NotFoundIndicator to execute, so a
   * not-found outcome can be recorded there for the caller to check after the call.
   */
  public ProviderCategoryPeriodDtls read(
    NotFoundIndicator nfIndicator, ProviderCategoryPeriodKey key,
    boolean forUpdate)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Equivalent to read(key, false): no update intent is passed and no NotFoundIndicator is
   * supplied.
   */
  public ProviderCategoryPeriodDtls read(ProviderCategoryPeriodKey key)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)read$da.execute(null, key, false);
    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  public ProviderCategoryPeriodDtls read(
    NotFoundIndicator nfIndicator, ProviderCategoryPeriodKey key)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Modifies a <code>ProviderCategoryPeriod</code> entity in the database.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryPeriodDtls.class,
  ProviderCategoryPeriodKey.class, ProviderCategoryPeriodDtls.class,
  "modify", "ProviderCategoryPeriod", "modify",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.modify"
   ,false), null, true, false));

  /**
   * The key selects the row and details carries the new values. modify$da declares
   * ProviderCategoryPeriodDtls as both its result class and its second-argument class, but this
   * method discards whatever execute returns.
   */
  public void modify(
    ProviderCategoryPeriodKey key,
    ProviderCategoryPeriodDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Removes a <code>ProviderCategoryPeriod</code> entity from the database.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(DataAccess.kNoResultClass,
  ProviderCategoryPeriodKey.class, DataAccess.kNoArg2Class,
  "remove", "ProviderCategoryPeriod", "remove",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.remove"
   ,false), null, false));

  /**
   * Built like insert$da with kNoResultClass, so only the key is forwarded and nothing is
   * returned.
   */
  public void remove(ProviderCategoryPeriodKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  // ___________________________________________________________________________
  /**
   * Reads multiple <code>ProviderCategoryDetails</code> entities from the
   * database.
   */
  private static final DataAccess searchProviderCategory$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryDetails.class,
  ProviderConcernRoleKey.class, DataAccess.kNoArg2Class,
  "nsreadmulti", "ProviderCategoryPeriod", "searchProviderCategory",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.searchProviderCategory"
   ,false), "category", DataAccess.kNoWhereClause));

  /**
   * Hands each matching ProviderCategoryDetails row for the ProviderConcernRoleKey to the caller's
   * ReadmultiOperation, so the caller decides how rows are collected or limited. The metadata
   * supplies "category" as the ordering and kNoWhereClause.
   */
  public void searchProviderCategory(
    ProviderConcernRoleKey key,
    ReadmultiOperation<ProviderCategoryDetails> rmop)
    throws AppException, InformationalException {
    searchProviderCategory$da.execute(null, key, rmop, false);
  }

  public ProviderCategoryDetailsList searchProviderCategory(
    ProviderConcernRoleKey key)
    throws AppException, InformationalException {
    // A new list is created on each call, so the returned value is never null even when no rows
    // match.
    ProviderCategoryDetailsList result = new ProviderCategoryDetailsList();
    // The StandardReadmultiOperation writes into result.dtls, bounded by
    // Configuration.getReadMultiMax(). The final false matches the value the ReadmultiOperation
    // overload passes to execute.
    searchProviderCategory$da.execute(null, key, new
      StandardReadmultiOperation<ProviderCategoryDetails>
      (Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a single <code>ProviderCategoryDetails</code> record from the
   * database.
   */
  private static final DataAccess readPrimaryCategory$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryDetails.class,
  ProviderAndPrimaryKey.class, DataAccess.kNoArg2Class,
  "nsread", "ProviderCategoryPeriod", "readPrimaryCategory",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.readPrimaryCategory"
   ,false), null, false));

  /**
   * Returns the narrower ProviderCategoryDetails rather than the full period record, looked up by
   * ProviderAndPrimaryKey. readByProviderAndPrimary takes the same key type but returns
   * ProviderCategoryPeriodDtls.
   */
  public ProviderCategoryDetails readPrimaryCategory(
    ProviderAndPrimaryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ProviderCategoryDetails result = 
    (ProviderCategoryDetails)readPrimaryCategory$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Same lookup as above, with the caller's NotFoundIndicator forwarded to execute instead of
   * null.
   */
  public ProviderCategoryDetails readPrimaryCategory(
    NotFoundIndicator nfIndicator, ProviderAndPrimaryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {
    ProviderCategoryDetails result = 
    (ProviderCategoryDetails)readPrimaryCategory$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Equivalent to readPrimaryCategory(key, false).
   */
  public ProviderCategoryDetails readPrimaryCategory(
    ProviderAndPrimaryKey key)
    throws AppException, InformationalException {
    ProviderCategoryDetails result = 
    (ProviderCategoryDetails)readPrimaryCategory$da.execute(null, key, false);
    return result;
  }

  /**
   * Equivalent to readPrimaryCategory(nfIndicator, key, false).
   */
  public ProviderCategoryDetails readPrimaryCategory(
    NotFoundIndicator nfIndicator, ProviderAndPrimaryKey key)
    throws AppException, InformationalException {
    ProviderCategoryDetails result = 
    (ProviderCategoryDetails)readPrimaryCategory$da.execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a single <code>ProviderCategoryPeriodDtls</code> record from the
   * database.
   */
  private static final DataAccess readByProviderAndPrimary$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryPeriodDtls.class,
  ProviderAndPrimaryKey.class, DataAccess.kNoArg2Class,
  "nsread", "ProviderCategoryPeriod", "readByProviderAndPrimary",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.readByProviderAndPrimary"
   ,false), null, false));

  /**
   * Shares the key type and operation kind with readPrimaryCategory but uses its own DataAccess,
   * whose result class is the full ProviderCategoryPeriodDtls.
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    ProviderAndPrimaryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)readByProviderAndPrimary$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Forwards the caller's NotFoundIndicator so a missing record can be checked there instead of
   * being left to the null-indicator handling.
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    NotFoundIndicator nfIndicator, ProviderAndPrimaryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)readByProviderAndPrimary$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Equivalent to readByProviderAndPrimary(key, false).
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    ProviderAndPrimaryKey key)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)readByProviderAndPrimary$da.execute(null, key, false);
    return result;
  }

  /**
   * Equivalent to readByProviderAndPrimary(nfIndicator, key, false).
   */
  public ProviderCategoryPeriodDtls readByProviderAndPrimary(
    NotFoundIndicator nfIndicator, ProviderAndPrimaryKey key)
    throws AppException, InformationalException {
    ProviderCategoryPeriodDtls result = 
    (ProviderCategoryPeriodDtls)readByProviderAndPrimary$da.execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads multiple <code>ProviderCategoryPeriodDtls</code> entities from the
   * database.
   */
  private static final DataAccess searchByProvider$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryPeriodDtls.class,
  ProviderConcernRoleKey.class, DataAccess.kNoArg2Class,
  "readmulti", "ProviderCategoryPeriod", "searchByProvider",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.searchByProvider"
   ,false),
  DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
 
  /**
   * searchByProvider$da is built with kNoOrderClause and kNoWhereClause, so no ordering is
   * requested for the ProviderCategoryPeriodDtls rows handed to rmop.
   */
  public void searchByProvider(
    ProviderConcernRoleKey key,
    ReadmultiOperation<ProviderCategoryPeriodDtls> rmop)
    throws AppException, InformationalException {
    searchByProvider$da.execute(null, key, rmop, false);
  }

  public ProviderCategoryPeriodDtlsList searchByProvider(
    ProviderConcernRoleKey key)
    throws AppException, InformationalException {
    // A fresh list per call whose dtls collection receives the rows, so the caller gets a non-null
    // list even on an empty result.
    ProviderCategoryPeriodDtlsList result = new ProviderCategoryPeriodDtlsList();
    searchByProvider$da.execute(null, key, new
      StandardReadmultiOperation<ProviderCategoryPeriodDtls>
      (Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads multiple <code>ProviderCategoryPeriodDtls</code> entities from the
   * database.
   */
  private static final String searchByCategory$SQLString = 
      "category = :providerCategory";
  /**
   * Built with "providerCategoryID" in the ordering position and searchByCategory$SQLString as the
   * where clause. Its :providerCategory placeholder is the only parameter in that clause, and the
   * key passed to execute is the only argument available to supply it.
   */
  private static final DataAccess searchByCategory$da = DataAccessFactory.newInstance(new
    DatabaseMetaData(ProviderCategoryPeriodDtls.class,
  ProviderCategoryCodeKey.class, DataAccess.kNoArg2Class,
  "readmulti", "ProviderCategoryPeriod", "searchByCategory",
   Configuration.getBooleanProperty(
   "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderCategoryPeriod.searchByCategory"
   ,false),
  "providerCategoryID", searchByCategory$SQLString));
 
  /**
   * Rows matching the category condition are handed to the caller's ReadmultiOperation in
   * providerCategoryID order.
   */
  public void searchByCategory(
    ProviderCategoryCodeKey key,
    ReadmultiOperation<ProviderCategoryPeriodDtls> rmop)
    throws AppException, InformationalException {
    searchByCategory$da.execute(null, key, rmop, false);
  }

  /**
   * Collects the same rows into a new list; the number collected is bounded by
   * Configuration.getReadMultiMax() through the StandardReadmultiOperation.
   */
  public ProviderCategoryPeriodDtlsList searchByCategory(
    ProviderCategoryCodeKey key)
    throws AppException, InformationalException {
    // Created before execute runs so that result.dtls exists to receive rows and is returned even
    // when none match.
    ProviderCategoryPeriodDtlsList result = new ProviderCategoryPeriodDtlsList();
    searchByCategory$da.execute(null, key, new
      StandardReadmultiOperation<ProviderCategoryPeriodDtls>
      (Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
