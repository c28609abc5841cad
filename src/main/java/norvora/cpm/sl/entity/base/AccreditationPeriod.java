/*
 * Persists AccreditationPeriod records with insert, read, modify and remove, and lists them by
 * ProviderAccreditationKey. Each operation has its own static DataAccess, created from a
 * DatabaseMetaData descriptor when the class loads. The public methods only forward to execute,
 * adding null or a caller's NotFoundIndicator and, for reads, a forUpdate flag. The searchBy pair
 * shares one descriptor: the callback form streams rows to a ReadmultiOperation, and the list form
 * collects them into a new AccreditationPeriodDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtlsList;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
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
 * This entity represents the period of time when an accreditation covers the
 * services or aspects that this is relevant to the business.
 */
public abstract class AccreditationPeriod implements
  norvora.cpm.sl.entity.intf.AccreditationPeriod {

  /**
   * The audit flag is read once from configuration and defaults to false. The descriptor names
   * accreditationPeriodID and passes true after null, as the other entity inserts do.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AccreditationPeriodDtls.class, DataAccess.kNoArg2Class, "insert",
      "AccreditationPeriod", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AccreditationPeriod.insert",
          false), null, true, "accreditationPeriodID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(AccreditationPeriodDtls details) throws AppException,
    InformationalException {
    // The details go in as the descriptor's only argument, and null fills the not-found slot.
    insert$da.execute(null, details);
  }

  /**
   * Shared by all four read overloads.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AccreditationPeriodDtls.class,
      AccreditationPeriodKey.class, DataAccess.kNoArg2Class, "read",
      "AccreditationPeriod", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AccreditationPeriod.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public AccreditationPeriodDtls read(AccreditationPeriodKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Passes the caller's forUpdate with a null indicator.
    final AccreditationPeriodDtls result = (AccreditationPeriodDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AccreditationPeriodDtls read(NotFoundIndicator nfIndicator,
    AccreditationPeriodKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Forwards the caller's NotFoundIndicator in place of null.
    final AccreditationPeriodDtls result = (AccreditationPeriodDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AccreditationPeriodDtls read(AccreditationPeriodKey key)
    throws AppException, InformationalException {
    // forUpdate is fixed to false.
    final AccreditationPeriodDtls result = (AccreditationPeriodDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AccreditationPeriodDtls read(NotFoundIndicator nfIndicator,
    AccreditationPeriodKey key) throws AppException, InformationalException {
    final AccreditationPeriodDtls result = (AccreditationPeriodDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Declares AccreditationPeriodDtls as the result class and the key, then the details, as
   * arguments, while modify below returns void.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AccreditationPeriodDtls.class,
      AccreditationPeriodKey.class, AccreditationPeriodDtls.class, "modify",
      "AccreditationPeriod", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AccreditationPeriod.modify",
          false), null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(AccreditationPeriodKey key,
    AccreditationPeriodDtls details) throws AppException,
    InformationalException {
    // Key first and details second, in the order of the descriptor's argument classes.
    modify$da.execute(null, key, details);
  }

  /**
   * Remove takes only the key; there is no second argument class.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AccreditationPeriodKey.class, DataAccess.kNoArg2Class, "remove",
      "AccreditationPeriod", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AccreditationPeriod.remove",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(AccreditationPeriodKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * A readmulti descriptor keyed by ProviderAccreditationKey with the kNoOrderClause and
   * kNoWhereClause constants; both forms of searchBy use it.
   */
  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AccreditationPeriodDtls.class,
      ProviderAccreditationKey.class, DataAccess.kNoArg2Class, "readmulti",
      "AccreditationPeriod", "searchBy",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AccreditationPeriod.searchBy",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchBy(ProviderAccreditationKey providerAccreditationKey,
    ReadmultiOperation<AccreditationPeriodDtls> rmop) throws AppException,
    InformationalException {
    // Rows reach the caller's rmop; the list form passes the same final false.
    searchBy$da.execute(null, providerAccreditationKey, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public AccreditationPeriodDtlsList searchBy(
    ProviderAccreditationKey providerAccreditationKey) throws AppException,
    InformationalException {
    // Created before the query and returned unchanged, so when execute returns normally with no
    // matches the caller gets a list object, not null.
    final AccreditationPeriodDtlsList result = new AccreditationPeriodDtlsList();
    // Rows are gathered into result.dtls through a StandardReadmultiOperation given
    // Configuration.getReadMultiMax(), which is fetched on every call.
    searchBy$da.execute(null, providerAccreditationKey,
      new StandardReadmultiOperation<AccreditationPeriodDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
