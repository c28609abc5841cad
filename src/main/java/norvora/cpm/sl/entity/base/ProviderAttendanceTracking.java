package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtlsList;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingKey;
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
 * This entity holds the details of a provider's attendance tracking.
 *
 */
public abstract class ProviderAttendanceTracking implements

  norvora.cpm.sl.entity.intf.ProviderAttendanceTracking {

  /**
   * DataAccess for the insert operation.
   */

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderAttendanceTrackingDtls.class, DataAccess.kNoArg2Class, "insert",
      "ProviderAttendanceTracking", "insert", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAttendanceTracking.insert",
          false), null, true, "providerAttendanceTrackingID", "", false));

  /**
   * Inserts a ProviderAttendanceTracking.
   *
   * @param details
   * ProviderAttendanceTrackingDtls
   *
   */

  @Override
  public void insert(ProviderAttendanceTrackingDtls details)
    throws AppException, InformationalException {

    // The metadata names providerAttendanceTrackingID as the key field; auditing is fixed when the
    // class loads, from the insert audit property.
    insert$da.execute(null, details);

  }

  /**
   * DataAccess for the read operation.
   */

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderAttendanceTrackingDtls.class,
      ProviderAttendanceTrackingKey.class, DataAccess.kNoArg2Class, "read",
      "ProviderAttendanceTracking", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAttendanceTracking.read",
        false), null, false));

  /**
   * Implicit read
   *
   * @param key
   * Key to Provider Attendance Tracking
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Provider Attendance Tracking details
   */

  @Override
  public ProviderAttendanceTrackingDtls read(
    ProviderAttendanceTrackingKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The cast relies on read$da declaring ProviderAttendanceTrackingDtls as its result class.
    final ProviderAttendanceTrackingDtls result = (ProviderAttendanceTrackingDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * nfIndicator
   * @param key
   * Key to Provider Attendance Tracking
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Provider Attendance Tracking details
   */

  @Override
  public ProviderAttendanceTrackingDtls read(
    final NotFoundIndicator nfIndicator,
    ProviderAttendanceTrackingKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // A missing row is reported through nfIndicator, so the caller must check it before using the
    // result.
    final ProviderAttendanceTrackingDtls result = (ProviderAttendanceTrackingDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param key
   * Key to Provider Attendance Tracking
   *
   * @return The Provider Attendance Tracking details
   */

  @Override
  public ProviderAttendanceTrackingDtls read(
    ProviderAttendanceTrackingKey key) throws AppException,
    InformationalException {

    // This overload always reads with forUpdate false and passes no indicator.
    final ProviderAttendanceTrackingDtls result = (ProviderAttendanceTrackingDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * nfIndicator
   * @param key
   * Key to Provider Attendance Tracking
   *
   * @return The Provider Attendance Tracking details
   */

  @Override
  public ProviderAttendanceTrackingDtls read(
    final NotFoundIndicator nfIndicator,
    ProviderAttendanceTrackingKey key) throws AppException,
    InformationalException {

    // This overload never reads for update and reports a missing row through nfIndicator.
    final ProviderAttendanceTrackingDtls result = (ProviderAttendanceTrackingDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * DataAccess for the modify operation.
   */

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderAttendanceTrackingDtls.class,
      ProviderAttendanceTrackingKey.class,
      ProviderAttendanceTrackingDtls.class, "modify",
      "ProviderAttendanceTracking", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAttendanceTracking.modify",
          false), null, true, false));

  /**
   * Modifies a ProviderAttendanceTracking.
   *
   * @param key
   * Represents the key to a
   * ProviderAttendanceTracking
   *
   * @param details
   * Details to be updated in the
   * ProviderAttendanceTracking
   *
   */

  @Override
  public void modify(ProviderAttendanceTrackingKey key,
    ProviderAttendanceTrackingDtls details) throws AppException,
    InformationalException {

    // The key selects the row and details supplies the values written to it.
    modify$da.execute(null, key, details);

  }

  /**
   * DataAccess for the searchByProviderConcernRoleID operation.
   */

  private static final DataAccess searchByProviderConcernRoleID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      ProviderAttendanceTrackingDtls.class, ProviderConcernRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti",
      "ProviderAttendanceTracking", "searchByProviderConcernRoleID",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAttendanceTracking.searchByProviderConcernRoleID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Get all attendance tracking information for provider
   *
   * @param key
   * Provider Concern Role Key
   *
   * @param rmop
   * Pass in a readmulti operation to perform the read
   *
   */

  @Override
  public void searchByProviderConcernRoleID(
    final ProviderConcernRoleKey key,
    ReadmultiOperation<ProviderAttendanceTrackingDtls> rmop)
    throws AppException, InformationalException {

    // The search is keyed by ProviderConcernRoleKey with no order clause, so the order of rows is
    // not defined.
    searchByProviderConcernRoleID$da.execute(null, key, rmop, false);
  }

  /**
   * Implements a readmulti method with a return value.
   *
   * @param key
   * Provider Concern Role Key
   *
   * @return list of dtls structs
   */
  @Override
  public ProviderAttendanceTrackingDtlsList searchByProviderConcernRoleID(
    final ProviderConcernRoleKey key) throws AppException,
    InformationalException {

    // The list stays empty when no tracking rows match the key.
    final ProviderAttendanceTrackingDtlsList result = new ProviderAttendanceTrackingDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows.
    searchByProviderConcernRoleID$da.execute(null, key,
      new StandardReadmultiOperation<ProviderAttendanceTrackingDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
