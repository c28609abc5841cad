/*
 * Gives the ServiceAuthorizationLineItem entity its database operations. Each interface method
 * forwards to one static DataAccess object, built once at class initialization from a
 * DatabaseMetaData that names the result type, key type, operation kind and, for the custom
 * searches, the SQL text or WHERE fragment. Single-row calls (insert, read, modify, remove) pass a
 * key or details straight to execute. Each of the twelve searches comes in two forms: one streams
 * rows to a caller-supplied ReadmultiOperation, and the other gathers them into a new
 * ServiceAuthorizationLineItemDtlsList using the configured read-multi maximum. The class holds no
 * instance state, so the only shared state is the static DataAccess objects and SQL strings, and
 * every audit flag is fixed when the class loads.
 */
package norvora.cpm.sl.entity.base;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Service Authorization Line Item records hold information about the authorized
 * service items for a specific service authorization entry.
 */
public abstract class ServiceAuthorizationLineItem implements
  norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem {

  /**
   * Insert method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  private static final norvora.util.dataaccess.DataAccess insert$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "insert",
      "ServiceAuthorizationLineItem",
      "insert",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.insert", false),
      null, false, "serviceAuthorizationLIID", "", false));

  /**
   * Insert method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public void insert(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls details)
    throws AppException, InformationalException {
    // Every execute call in this class passes null as its first argument, except the two read
    // overloads that take a NotFoundIndicator. insert$da was built with kNoResultClass, so nothing
    // comes back. Its audit flag was read from the insert audit-trail property while the static
    // field was initialized, so changing that property later does not affect this already-built
    // object.
    insert$da.execute(null, details);
  }

  /**
   * Read method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  private static final norvora.util.dataaccess.DataAccess read$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "read",
      "ServiceAuthorizationLineItem",
      "read",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.read", false),
      null, false));

  /**
   * Read method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls read(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // This is the full form of read. The key selects the row and forUpdate is passed through
    // unchanged. The other three overloads call the same read$da, either with forUpdate fixed to
    // false or with null in place of a NotFoundIndicator. The cast relies on read$da having been
    // built with ServiceAuthorizationLineItemDtls as its result class; any other object coming
    // back would raise ClassCastException here.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls) read$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Read method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // This is the same call as the key-and-forUpdate overload, except that the caller's
    // NotFoundIndicator goes to execute instead of null. A missing row is therefore handled by
    // whatever the data-access layer does with a supplied indicator, not by its null-indicator
    // path.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls) read$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Read method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls read(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key)
    throws AppException, InformationalException {
    // This overload is equivalent to read(key, false). It sends no indicator and does not ask for
    // the row to be read for update, so callers that later modify the row and need that request
    // must use the forUpdate overload.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls) read$da
        .execute(null, key, false);

    return result;
  }

  /**
   * Read method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key)
    throws AppException, InformationalException {
    // This overload is equivalent to read(nfIndicator, key, false). It keeps the caller's
    // indicator but always sends false for the forUpdate argument.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls result =
      (norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls) read$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Modify method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  private static final norvora.util.dataaccess.DataAccess modify$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey.class,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      "modify",
      "ServiceAuthorizationLineItem",
      "modify",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.modify", false),
      null, false, false));

  /**
   * Modify method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public void modify(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key,
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls details)
    throws AppException, InformationalException {
    // modify$da was declared with the key type as its first argument class and
    // ServiceAuthorizationLineItemDtls as its second, so the order key-then-details here must
    // match that metadata. kNoResultClass means nothing is returned, and the audit flag comes from
    // the modify property as read at class load.
    modify$da.execute(null, key, details);
  }

  /**
   * Remove method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  private static final norvora.util.dataaccess.DataAccess remove$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "remove",
      "ServiceAuthorizationLineItem",
      "remove",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.remove", false),
      null, false));

  /**
   * Remove method for the norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem
   * entity.
   */
  @Override
  public void remove(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey key)
    throws AppException, InformationalException {
    // Only the key is sent. remove$da uses kNoArg2Class for its second argument, so no details go
    // with the call and, as with kNoResultClass, nothing is returned.
    remove$da.execute(null, key);
  }

  /**
   * SearchByServiceAuthorization method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAuthorization$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceAuthorizationKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAuthorization",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.searchByServiceAuthorization", false),
      norvora.util.dataaccess.DataAccess.kNoOrderClause,
      norvora.util.dataaccess.DataAccess.kNoWhereClause));

  /**
   * SearchByServiceAuthorization method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAuthorization(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationKey serviceAuthorizationKey,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // In this streaming form, rows matching the ServiceAuthorizationKey go to the caller's
    // ReadmultiOperation rather than into a list, so the operation the caller passes decides what
    // is kept. The readmulti metadata has kNoOrderClause and kNoWhereClause. No hand-written SQL,
    // ordering or extra condition is supplied in this class, and how the key is matched is left to
    // the data-access layer.
    searchByServiceAuthorization$da.execute(null, serviceAuthorizationKey, rmop,
      false);
  }

  /**
   * SearchByServiceAuthorization method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAuthorization(
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException {
    // A new, empty list is created on every call, so results from separate calls never share
    // storage.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form wraps result.dtls in a StandardReadmultiOperation whose row limit comes from
    // Configuration.getReadMultiMax(). That limit is looked up on each call, unlike the audit
    // flags, which are fixed at class load. Because the operation is given result.dtls itself, the
    // rows it collects are the ones returned below.
    searchByServiceAuthorization$da.execute(
      null,
      serviceAuthorizationKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * SearchByServiceAndAuthorizedPeriod method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByServiceAndAuthorizedPeriod$SQLStringArray[] = {
    " SELECT   ServiceAuthorizationLineItem.serviceAuthorizationLIID,   ServiceAuthorizationLineItem.serviceAuthorizationID,   ServiceAuthorizationLineItem.dateAdded,   ServiceAuthorizationLineItem.fromDate,   ServiceAuthorizationLineItem.toDate,   ServiceAuthorizationLineItem.unitsAuthorized,   ServiceAuthorizationLineItem.unitAmount,   ServiceAuthorizationLineItem.unitAmountFixedInd,   ServiceAuthorizationLineItem.totalCost,   ServiceAuthorizationLineItem.maximumUnits,   ServiceAuthorizationLineItem.maximumUnitsFrequency,   ServiceAuthorizationLineItem.providerID,   ServiceAuthorizationLineItem.serviceID,   ServiceAuthorizationLineItem.recordStatus,   ServiceAuthorizationLineItem.nomineeID,   ServiceAuthorizationLineItem.providerType INTO   :serviceAuthorizationLIID,   :serviceAuthorizationID,   :dateAdded,   :fromDate,   :toDate,   :unitsAuthorized,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :maximumUnits,   :maximumUnitsFrequency,   :providerID,   :serviceID,   :recordStatus,   :nomineeID,   :providerType  FROM   ServiceAuthorizationLineItem,   ServiceAuthorization  WHERE ServiceAuthorizationLineItem.serviceID = :serviceID    AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID    AND ServiceAuthorization.serviceAuthorizationID = :serviceAuthorizationID    AND ServiceAuthorizationLineItem.fromDate <= :authorizedFrom    AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus    AND    (     ServiceAuthorizationLineItem.toDate is NULL      OR ServiceAuthorizationLineItem.toDate >= :authorizedTo    )  ", //$NON-NLS-1$
    "SELECT ServiceAuthorizationLineItem.serviceAuthorizationLIID, ServiceAuthorizationLineItem.serviceAuthorizationID, ServiceAuthorizationLineItem.dateAdded, ServiceAuthorizationLineItem.fromDate, ServiceAuthorizationLineItem.toDate, ServiceAuthorizationLineItem.unitsAuthorized, ServiceAuthorizationLineItem.unitAmount, ServiceAuthorizationLineItem.unitAmountFixedInd, ServiceAuthorizationLineItem.totalCost, ServiceAuthorizationLineItem.maximumUnits, ServiceAuthorizationLineItem.maximumUnitsFrequency, ServiceAuthorizationLineItem.providerID, ServiceAuthorizationLineItem.serviceID, ServiceAuthorizationLineItem.recordStatus, ServiceAuthorizationLineItem.nomineeID, ServiceAuthorizationLineItem.providerType INTO :serviceAuthorizationLIID, :serviceAuthorizationID, :dateAdded, :fromDate, :toDate, :unitsAuthorized, :unitAmount, :unitAmountFixedInd, :totalCost, :maximumUnits, :maximumUnitsFrequency, :providerID, :serviceID, :recordStatus, :nomineeID, :providerType FROM ServiceAuthorizationLineItem, ServiceAuthorization WHERE ServiceAuthorizationLineItem.serviceID = :serviceID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceAuthorization.serviceAuthorizationID = :serviceAuthorizationID AND ServiceAuthorizationLineItem.fromDate <= :authorizedFrom AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus AND ( ServiceAuthorizationLineItem.toDate is NULL OR ServiceAuthorizationLineItem.toDate >= :authorizedTo ) ", //$NON-NLS-1$
    "SELECT ServiceAuthorizationLineItem.serviceAuthorizationLIID, ServiceAuthorizationLineItem.serviceAuthorizationID, ServiceAuthorizationLineItem.dateAdded, ServiceAuthorizationLineItem.fromDate, ServiceAuthorizationLineItem.toDate, ServiceAuthorizationLineItem.unitsAuthorized, ServiceAuthorizationLineItem.unitAmount, ServiceAuthorizationLineItem.unitAmountFixedInd, ServiceAuthorizationLineItem.totalCost, ServiceAuthorizationLineItem.maximumUnits, ServiceAuthorizationLineItem.maximumUnitsFrequency, ServiceAuthorizationLineItem.providerID, ServiceAuthorizationLineItem.serviceID, ServiceAuthorizationLineItem.recordStatus, ServiceAuthorizationLineItem.nomineeID, ServiceAuthorizationLineItem.providerType INTO :serviceAuthorizationLIID, :serviceAuthorizationID, :dateAdded, :fromDate, :toDate, :unitsAuthorized, :unitAmount, :unitAmountFixedInd, :totalCost, :maximumUnits, :maximumUnitsFrequency, :providerID, :serviceID, :recordStatus, :nomineeID, :providerType FROM ServiceAuthorizationLineItem, ServiceAuthorization WHERE ServiceAuthorizationLineItem.serviceID = :serviceID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceAuthorization.serviceAuthorizationID = :serviceAuthorizationID AND ServiceAuthorizationLineItem.fromDate <= :authorizedFrom AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus AND ( ServiceAuthorizationLineItem.toDate is NULL OR ServiceAuthorizationLineItem.toDate >= :authorizedTo ) "}; //$NON-NLS-1$

  /**
   * The query text is chosen from the array once, at class initialization, using the index that
   * DataAccessFactory reports. The three entries hold the same query and differ only in spacing.
   * An index outside 0 to 2 would throw ArrayIndexOutOfBoundsException during static
   * initialization and leave the class unusable, so any new index value needs a matching entry
   * here.
   */
  private static final String searchByServiceAndAuthorizedPeriod$SQLString = searchByServiceAndAuthorizedPeriod$SQLStringArray[norvora.util.dataaccess.DataAccessFactory
    .getIndexOfSQLString()];

  /**
   * The nsmulti metadata is given the chosen SQL string directly, plus a literal false where the
   * table-based operations pass their audit-trail property, so no audit property is consulted for
   * this search. The query joins ServiceAuthorizationLineItem to ServiceAuthorization on
   * serviceAuthorizationID. The INTO list names the sixteen output fields of
   * ServiceAuthorizationLineItemDtls.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAndAuthorizedPeriod$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceAndAuthorizedPeriodDetails.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAndAuthorizedPeriod",
      false,
      searchByServiceAndAuthorizedPeriod$SQLString));

  /**
   * SearchByServiceAndAuthorizedPeriod method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAndAuthorizedPeriod(
    final norvora.cpm.sl.entity.struct.ServiceAndAuthorizedPeriodDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // An item is returned only if its span covers the whole requested period: fromDate on or
    // before authorizedFrom, and toDate either NULL (treated as open-ended) or on or after
    // authorizedTo. For example, with authorizedFrom day 10 and authorizedTo day 20, an item from
    // day 5 to day 25 matches, and so does an item from day 5 with no toDate. An item from day 12
    // to day 30 fails because it starts after day 10, and one from day 5 to day 18 fails because
    // it ends before day 20.
    searchByServiceAndAuthorizedPeriod$da.execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceAndAuthorizedPeriod method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAndAuthorizedPeriod(
    final norvora.cpm.sl.entity.struct.ServiceAndAuthorizedPeriodDetails key)
    throws AppException, InformationalException {
    // The key must carry serviceID, serviceAuthorizationID, authorizedFrom, authorizedTo and
    // recordStatus, which are the named parameters the query binds. recordStatus is tested with
    // <>, so it names the line-item status to leave out, not the one to keep.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // Rows come back in whatever order the database produces, since the query has no ORDER BY.
    // Callers of either form cannot rely on any sequence, for example by fromDate.
    searchByServiceAndAuthorizedPeriod$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByServiceProvisionAndCaseParticipantDetails method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByServiceProvisionAndCaseParticipantDetails$SQLStringArray[] = {
    " SELECT   ServiceAuthorizationLineItem.serviceAuthorizationLIID,   ServiceAuthorizationLineItem.serviceAuthorizationID,   ServiceAuthorizationLineItem.dateAdded,   ServiceAuthorizationLineItem.fromDate,   ServiceAuthorizationLineItem.toDate,   ServiceAuthorizationLineItem.unitsAuthorized,   ServiceAuthorizationLineItem.unitAmount,   ServiceAuthorizationLineItem.unitAmountFixedInd,   ServiceAuthorizationLineItem.totalCost,   ServiceAuthorizationLineItem.maximumUnits,   ServiceAuthorizationLineItem.maximumUnitsFrequency,   ServiceAuthorizationLineItem.providerID,   ServiceAuthorizationLineItem.serviceID,   ServiceAuthorizationLineItem.recordStatus,   ServiceAuthorizationLineItem.nomineeID,   ServiceAuthorizationLineItem.providerType INTO   :serviceAuthorizationLIID,   :serviceAuthorizationID,   :dateAdded,   :fromDate,   :toDate,   :unitsAuthorized,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :maximumUnits,   :maximumUnitsFrequency,   :providerID,   :serviceID,   :recordStatus,   :nomineeID,   :providerType  FROM   ServiceAuthorizationLineItem,   ServiceAuthorization  WHERE ServiceAuthorizationLineItem.serviceID = :serviceID    AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID    AND ServiceAuthorization.concernRoleID = :clientID    AND ServiceAuthorization.caseID = :caseID    AND ServiceAuthorizationLineItem.fromDate <= :serviceDateFrom    AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus    AND    (     ServiceAuthorizationLineItem.toDate is NULL      OR ServiceAuthorizationLineItem.toDate >= :serviceDateTo    ) ", //$NON-NLS-1$
    "SELECT ServiceAuthorizationLineItem.serviceAuthorizationLIID, ServiceAuthorizationLineItem.serviceAuthorizationID, ServiceAuthorizationLineItem.dateAdded, ServiceAuthorizationLineItem.fromDate, ServiceAuthorizationLineItem.toDate, ServiceAuthorizationLineItem.unitsAuthorized, ServiceAuthorizationLineItem.unitAmount, ServiceAuthorizationLineItem.unitAmountFixedInd, ServiceAuthorizationLineItem.totalCost, ServiceAuthorizationLineItem.maximumUnits, ServiceAuthorizationLineItem.maximumUnitsFrequency, ServiceAuthorizationLineItem.providerID, ServiceAuthorizationLineItem.serviceID, ServiceAuthorizationLineItem.recordStatus, ServiceAuthorizationLineItem.nomineeID, ServiceAuthorizationLineItem.providerType INTO :serviceAuthorizationLIID, :serviceAuthorizationID, :dateAdded, :fromDate, :toDate, :unitsAuthorized, :unitAmount, :unitAmountFixedInd, :totalCost, :maximumUnits, :maximumUnitsFrequency, :providerID, :serviceID, :recordStatus, :nomineeID, :providerType FROM ServiceAuthorizationLineItem, ServiceAuthorization WHERE ServiceAuthorizationLineItem.serviceID = :serviceID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceAuthorization.concernRoleID = :clientID AND ServiceAuthorization.caseID = :caseID AND ServiceAuthorizationLineItem.fromDate <= :serviceDateFrom AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus AND ( ServiceAuthorizationLineItem.toDate is NULL OR ServiceAuthorizationLineItem.toDate >= :serviceDateTo ) ", //$NON-NLS-1$
    "SELECT ServiceAuthorizationLineItem.serviceAuthorizationLIID, ServiceAuthorizationLineItem.serviceAuthorizationID, ServiceAuthorizationLineItem.dateAdded, ServiceAuthorizationLineItem.fromDate, ServiceAuthorizationLineItem.toDate, ServiceAuthorizationLineItem.unitsAuthorized, ServiceAuthorizationLineItem.unitAmount, ServiceAuthorizationLineItem.unitAmountFixedInd, ServiceAuthorizationLineItem.totalCost, ServiceAuthorizationLineItem.maximumUnits, ServiceAuthorizationLineItem.maximumUnitsFrequency, ServiceAuthorizationLineItem.providerID, ServiceAuthorizationLineItem.serviceID, ServiceAuthorizationLineItem.recordStatus, ServiceAuthorizationLineItem.nomineeID, ServiceAuthorizationLineItem.providerType INTO :serviceAuthorizationLIID, :serviceAuthorizationID, :dateAdded, :fromDate, :toDate, :unitsAuthorized, :unitAmount, :unitAmountFixedInd, :totalCost, :maximumUnits, :maximumUnitsFrequency, :providerID, :serviceID, :recordStatus, :nomineeID, :providerType FROM ServiceAuthorizationLineItem, ServiceAuthorization WHERE ServiceAuthorizationLineItem.serviceID = :serviceID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceAuthorization.concernRoleID = :clientID AND ServiceAuthorization.caseID = :caseID AND ServiceAuthorizationLineItem.fromDate <= :serviceDateFrom AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus AND ( ServiceAuthorizationLineItem.toDate is NULL OR ServiceAuthorizationLineItem.toDate >= :serviceDateTo ) "}; //$NON-NLS-1$

  /**
   * The query is chosen the same way as the authorized-period query, from the same
   * DataAccessFactory index at class load. That index must be valid for this array as well, and
   * its three entries again differ only in spacing.
   */
  private static final String searchByServiceProvisionAndCaseParticipantDetails$SQLString = searchByServiceProvisionAndCaseParticipantDetails$SQLStringArray[norvora.util.dataaccess.DataAccessFactory
    .getIndexOfSQLString()];

  /**
   * The key type ServiceProvisionCaseAndClientDetails supplies serviceID, clientID, caseID,
   * serviceDateFrom, serviceDateTo and recordStatus. clientID is compared with
   * ServiceAuthorization.concernRoleID and caseID with ServiceAuthorization.caseID. Apart from
   * serviceID, line items are therefore found through their parent authorization, not through
   * columns of their own. The audit argument is a literal false, as in the other nsmulti searches.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceProvisionAndCaseParticipantDetails$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceProvisionCaseAndClientDetails.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceProvisionAndCaseParticipantDetails",
      false,
      searchByServiceProvisionAndCaseParticipantDetails$SQLString));

  /**
   * SearchByServiceProvisionAndCaseParticipantDetails method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceProvisionAndCaseParticipantDetails(
    final norvora.cpm.sl.entity.struct.ServiceProvisionCaseAndClientDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // The date rule matches the authorized-period search but uses serviceDateFrom and
    // serviceDateTo. An item must start on or before serviceDateFrom and either have no toDate or
    // end on or after serviceDateTo. With both set to day 3, this returns every non-excluded item
    // for that service, client and case whose span includes day 3.
    searchByServiceProvisionAndCaseParticipantDetails$da
      .execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceProvisionAndCaseParticipantDetails method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceProvisionAndCaseParticipantDetails(
    final norvora.cpm.sl.entity.struct.ServiceProvisionCaseAndClientDetails key)
    throws AppException, InformationalException {
    // If several line items for the same service, client and case each cover the requested dates,
    // every one is returned as its own row. Nothing here reduces them to a single match.
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    searchByServiceProvisionAndCaseParticipantDetails$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByService method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final norvora.util.dataaccess.DataAccess searchByService$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceAuthorizationLineItem",
      "searchByService",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.searchByService", false),
      norvora.util.dataaccess.DataAccess.kNoOrderClause,
      norvora.util.dataaccess.DataAccess.kNoWhereClause));

  /**
   * SearchByService method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByService(
    final norvora.cpm.sl.entity.struct.ServiceKey serviceIDKey,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // This is a readmulti operation with kNoWhereClause and a ServiceKey. No SQL text is written
    // here, so which column the key is matched against is set by the data-access layer for this
    // operation, not by this class.
    searchByService$da.execute(null, serviceIDKey, rmop, false);
  }

  /**
   * SearchByService method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByService(
    final norvora.cpm.sl.entity.struct.ServiceKey serviceIDKey)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // Unlike the nsmulti searches, this readmulti metadata takes its audit flag from the
    // searchByService property, fixed when the class initialized. The row limit, by contrast, is
    // fetched from configuration on every call.
    searchByService$da.execute(
      null,
      serviceIDKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * SearchByServiceAndClient method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByServiceAndClient$SQLString = " SELECT   ServiceAuthorizationLineItem.serviceAuthorizationLIID,   ServiceAuthorizationLineItem.serviceAuthorizationID,   ServiceAuthorizationLineItem.dateAdded,   ServiceAuthorizationLineItem.fromDate,   ServiceAuthorizationLineItem.toDate,   ServiceAuthorizationLineItem.unitsAuthorized,   ServiceAuthorizationLineItem.unitAmount,   ServiceAuthorizationLineItem.unitAmountFixedInd,   ServiceAuthorizationLineItem.totalCost,   ServiceAuthorizationLineItem.maximumUnits,   ServiceAuthorizationLineItem.maximumUnitsFrequency,   ServiceAuthorizationLineItem.providerID,   ServiceAuthorizationLineItem.serviceID,   ServiceAuthorizationLineItem.recordStatus,   ServiceAuthorizationLineItem.nomineeID,   ServiceAuthorizationLineItem.providerType INTO   :serviceAuthorizationLIID,   :serviceAuthorizationID,   :dateAdded,   :fromDate,   :toDate,   :unitsAuthorized,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :maximumUnits,   :maximumUnitsFrequency,   :providerID,   :serviceID,   :recordStatus,   :nomineeID,   :providerType  FROM   ServiceAuthorizationLineItem,   ServiceAuthorization  WHERE ServiceAuthorizationLineItem.serviceID = :serviceID    AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID    AND ServiceAuthorization.concernRoleID = :clientID    AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus  ";

  /**
   * The query is a single fixed string, not an array chosen by getIndexOfSQLString. It joins line
   * items to ServiceAuthorization and keeps rows whose serviceID matches, whose authorization's
   * concernRoleID equals clientID, and whose recordStatus differs from the key's recordStatus.
   * There is no date or case condition, so every non-excluded item for that service and client is
   * returned across all authorizations, cases and periods.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAndClient$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceAndClientDetails.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAndClient",
      false,
      searchByServiceAndClient$SQLString));

  /**
   * SearchByServiceAndClient method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAndClient(
    final norvora.cpm.sl.entity.struct.ServiceAndClientDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // The key ServiceAndClientDetails must supply serviceID, clientID and recordStatus. The query
    // has no ORDER BY, so the rows streamed to rmop arrive in no guaranteed order.
    searchByServiceAndClient$da.execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceAndClient method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAndClient(
    final norvora.cpm.sl.entity.struct.ServiceAndClientDetails key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form collects the same rows into result.dtls, up to the configured read-multi
    // maximum.
    searchByServiceAndClient$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * This query equals the searchByServiceAndClient query with one more condition,
   * ServiceAuthorization.caseID = :caseID, which narrows the results to a single case. Like that
   * query, it is one fixed string rather than an index-chosen array.
   */
  private static final String searchByServiceAndCaseParticipantRole$SQLString = " SELECT   ServiceAuthorizationLineItem.serviceAuthorizationLIID,   ServiceAuthorizationLineItem.serviceAuthorizationID,   ServiceAuthorizationLineItem.dateAdded,   ServiceAuthorizationLineItem.fromDate,   ServiceAuthorizationLineItem.toDate,   ServiceAuthorizationLineItem.unitsAuthorized,   ServiceAuthorizationLineItem.unitAmount,   ServiceAuthorizationLineItem.unitAmountFixedInd,   ServiceAuthorizationLineItem.totalCost,   ServiceAuthorizationLineItem.maximumUnits,   ServiceAuthorizationLineItem.maximumUnitsFrequency,   ServiceAuthorizationLineItem.providerID,   ServiceAuthorizationLineItem.serviceID,   ServiceAuthorizationLineItem.recordStatus,   ServiceAuthorizationLineItem.nomineeID,   ServiceAuthorizationLineItem.providerType INTO   :serviceAuthorizationLIID,   :serviceAuthorizationID,   :dateAdded,   :fromDate,   :toDate,   :unitsAuthorized,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :maximumUnits,   :maximumUnitsFrequency,   :providerID,   :serviceID,   :recordStatus,   :nomineeID,   :providerType  FROM   ServiceAuthorizationLineItem,   ServiceAuthorization  WHERE ServiceAuthorizationLineItem.serviceID = :serviceID    AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID    AND ServiceAuthorization.concernRoleID = :clientID    AND ServiceAuthorization.caseID = :caseID    AND ServiceAuthorizationLineItem.recordStatus <> :recordStatus  ";

  /**
   * The key type ServiceClientAndCaseDetails must provide serviceID, clientID, caseID and
   * recordStatus. As in the other ServiceAuthorization joins, recordStatus excludes a line-item
   * status through <>, and there is no date condition.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAndCaseParticipantRole$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAndCaseParticipantRole",
      false,
      searchByServiceAndCaseParticipantRole$SQLString));

  /**
   * SearchByServiceAndCaseParticipantRole method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAndCaseParticipantRole(
    final norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // Example: an item for service S under an authorization for client C in case K is returned,
    // while an item for the same service and client under case M is not. That case filter is the
    // only difference from searchByServiceAndClient.
    searchByServiceAndCaseParticipantRole$da.execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceAndCaseParticipantRole method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAndCaseParticipantRole(
    final norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The rows are gathered into result.dtls in database order, since the query has no ORDER BY.
    searchByServiceAndCaseParticipantRole$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByServiceAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByServiceAndStatus$SQLString = " SELECT   ServiceAuthorizationLineItem.serviceAuthorizationLIID,   ServiceAuthorizationLineItem.serviceAuthorizationID,   ServiceAuthorizationLineItem.dateAdded,   ServiceAuthorizationLineItem.fromDate,   ServiceAuthorizationLineItem.toDate,   ServiceAuthorizationLineItem.unitsAuthorized,   ServiceAuthorizationLineItem.unitAmount,   ServiceAuthorizationLineItem.unitAmountFixedInd,   ServiceAuthorizationLineItem.totalCost,   ServiceAuthorizationLineItem.maximumUnits,   ServiceAuthorizationLineItem.maximumUnitsFrequency,   ServiceAuthorizationLineItem.providerID,   ServiceAuthorizationLineItem.serviceID,   ServiceAuthorizationLineItem.recordStatus,   ServiceAuthorizationLineItem.nomineeID,   ServiceAuthorizationLineItem.providerType INTO   :serviceAuthorizationLIID,   :serviceAuthorizationID,   :dateAdded,   :fromDate,   :toDate,   :unitsAuthorized,   :unitAmount,   :unitAmountFixedInd,   :totalCost,   :maximumUnits,   :maximumUnitsFrequency,   :providerID,   :serviceID,   :recordStatus,   :nomineeID,   :providerType  FROM   ServiceAuthorizationLineItem,   Provider,   ServiceOffering  WHERE ServiceOffering.serviceOfferingID = :serviceID    AND ServiceAuthorizationLineItem.serviceID = ServiceOffering.serviceOfferingID    AND ServiceAuthorizationLineItem.recordStatus = :saliRecordStatus    AND Provider.providerConcernRoleID = ServiceAuthorizationLineItem.providerID    AND Provider.recordStatus = :providerRecordStatus ";

  /**
   * This query reads three tables. ServiceOffering supplies the service match, with
   * serviceOfferingID equal both to :serviceID and to the line item's serviceID. Provider is
   * joined on providerConcernRoleID equal to the line item's providerID. Because these are inner
   * joins, an item whose providerID has no Provider row with status providerRecordStatus is
   * dropped, and an item would appear once for each matching Provider and ServiceOffering row
   * pair.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAndStatus$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.SearchByServiceAndStatusDetails.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAndStatus",
      false,
      searchByServiceAndStatus$SQLString));

  /**
   * SearchByServiceAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAndStatus(
    final norvora.cpm.sl.entity.struct.SearchByServiceAndStatusDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // Here the status tests are equalities, not the <> used by the ServiceAuthorization searches.
    // saliRecordStatus picks the line-item status to keep and providerRecordStatus the provider
    // status to keep. ServiceAuthorization is not joined, so items are found across all
    // authorizations, clients and cases.
    searchByServiceAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAndStatus(
    final norvora.cpm.sl.entity.struct.SearchByServiceAndStatusDetails key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form gathers these rows into result.dtls, subject to the configured read-multi
    // maximum.
    searchByServiceAndStatus$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByServiceAndStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByServiceAndStatusAndDateRange$SQLString = "SELECT    ServiceAuthorizationLineItem.serviceAuthorizationLIID,    ServiceAuthorizationLineItem.serviceAuthorizationID,    ServiceAuthorizationLineItem.dateAdded,    ServiceAuthorizationLineItem.fromDate,    ServiceAuthorizationLineItem.toDate,    ServiceAuthorizationLineItem.unitsAuthorized,    ServiceAuthorizationLineItem.unitAmount,    ServiceAuthorizationLineItem.unitAmountFixedInd,    ServiceAuthorizationLineItem.totalCost,    ServiceAuthorizationLineItem.maximumUnits,    ServiceAuthorizationLineItem.maximumUnitsFrequency,    ServiceAuthorizationLineItem.providerID,    ServiceAuthorizationLineItem.serviceID,    ServiceAuthorizationLineItem.recordStatus,    ServiceAuthorizationLineItem.nomineeID,    ServiceAuthorizationLineItem.providerType  INTO    :serviceAuthorizationLIID,    :serviceAuthorizationID,    :dateAdded,    :fromDate,    :toDate,    :unitsAuthorized,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :maximumUnits,    :maximumUnitsFrequency,    :providerID,    :serviceID,    :recordStatus,    :nomineeID,    :providerType   FROM    ServiceAuthorizationLineItem,    Provider   WHERE ServiceAuthorizationLineItem.serviceID = :serviceID     AND ServiceAuthorizationLineItem.recordStatus = :saliRecordStatus     AND Provider.providerConcernRoleID = ServiceAuthorizationLineItem.providerID     AND Provider.recordStatus = :providerRecordStatus     AND     (            (        ServiceAuthorizationLineItem.fromDate >= :fromDate         AND ServiceAuthorizationLineItem.toDate <= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :fromDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :toDate         AND ServiceAuthorizationLineItem.toDate >= :toDate      )    )";

  /**
   * The query joins Provider as in searchByServiceAndStatus and keeps items with the key's
   * serviceID and saliRecordStatus whose provider has providerRecordStatus. The four OR'd branches
   * test, in turn, whether the item lies inside the range, covers it, spans the key's fromDate, or
   * spans its toDate. For items whose fromDate is not after their toDate, these branches together
   * accept exactly the items that touch or overlap the range, with endpoints included.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAndStatusAndDateRange$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAndStatusAndDateRange",
      false,
      searchByServiceAndStatusAndDateRange$SQLString));

  /**
   * SearchByServiceAndStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAndStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // Worked example with key fromDate day 10 and toDate day 20. An item from day 12 to 18 matches
    // the first branch, day 5 to 25 the second, day 5 to 12 the third, and day 15 to 25 the
    // fourth. Items from day 1 to 9 or day 21 to 30 match none. An item with NULL toDate satisfies
    // no branch, so open-ended items are not returned, unlike the is NULL test in the
    // covering-period searches.
    searchByServiceAndStatusAndDateRange$da.execute(null, key, rmop, false);
  }

  /**
   * SearchByServiceAndStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAndStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form collects the matches into result.dtls in database order, since the query has
    // no ORDER BY.
    searchByServiceAndStatusAndDateRange$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByParticipantRoleServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchByParticipantRoleServiceStatusAndDateRange$SQLString = "SELECT    ServiceAuthorizationLineItem.serviceAuthorizationLIID,    ServiceAuthorizationLineItem.serviceAuthorizationID,    ServiceAuthorizationLineItem.dateAdded,    ServiceAuthorizationLineItem.fromDate,    ServiceAuthorizationLineItem.toDate,    ServiceAuthorizationLineItem.unitsAuthorized,    ServiceAuthorizationLineItem.unitAmount,    ServiceAuthorizationLineItem.unitAmountFixedInd,    ServiceAuthorizationLineItem.totalCost,    ServiceAuthorizationLineItem.maximumUnits,    ServiceAuthorizationLineItem.maximumUnitsFrequency,    ServiceAuthorizationLineItem.providerID,    ServiceAuthorizationLineItem.serviceID,    ServiceAuthorizationLineItem.recordStatus,    ServiceAuthorizationLineItem.nomineeID,    ServiceAuthorizationLineItem.providerType  INTO    :serviceAuthorizationLIID,    :serviceAuthorizationID,    :dateAdded,    :fromDate,    :toDate,    :unitsAuthorized,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :maximumUnits,    :maximumUnitsFrequency,    :providerID,    :serviceID,    :recordStatus,    :nomineeID,    :providerType   FROM    SERVICEAUTHORIZATION,    SERVICEAUTHORIZATIONLINEITEM   WHERE SERVICEAUTHORIZATION.caseparticipantroleid = :caseParticipantRoleID     AND SERVICEAUTHORIZATION.serviceauthorizationid = SERVICEAUTHORIZATIONLINEITEM.serviceauthorizationid     AND SERVICEAUTHORIZATIONLINEITEM.serviceid = :serviceID     AND SERVICEAUTHORIZATIONLINEITEM.recordstatus = :status     AND     (            (        ServiceAuthorizationLineItem.fromDate >= :fromDate         AND ServiceAuthorizationLineItem.toDate <= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate <= :toDate         AND ServiceAuthorizationLineItem.toDate >= :fromDate      )       OR       (        ServiceAuthorizationLineItem.fromDate >= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :toDate         AND ServiceAuthorizationLineItem.fromDate < = :toDate      )    )";

  /**
   * This query joins ServiceAuthorization to ServiceAuthorizationLineItem and filters on the
   * authorization's caseparticipantroleid, the line item's serviceid, and recordstatus equal to
   * :status, which is a status to keep. Its four date branches are narrower than in the
   * provider-joined search: the third needs toDate between the key's dates and the fourth needs
   * fromDate between them. The union is still every item that touches or overlaps the key's range.
   */
  private static final norvora.util.dataaccess.DataAccess searchByParticipantRoleServiceStatusAndDateRange$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceAuthorizationLineItem",
      "searchByParticipantRoleServiceStatusAndDateRange",
      false,
      searchByParticipantRoleServiceStatusAndDateRange$SQLString));

  /**
   * SearchByParticipantRoleServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByParticipantRoleServiceStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // Tracing key fromDate day 10 and toDate day 20: an item from day 5 to 12 matches the third
    // branch, day 15 to 25 the fourth, day 12 to 18 the first and day 5 to 25 the second. An item
    // from day 21 to 30 fails everywhere. A NULL toDate satisfies no branch, and Provider is not
    // joined, so the provider's status plays no part.
    searchByParticipantRoleServiceStatusAndDateRange$da.execute(null, key, rmop,
      false);
  }

  /**
   * SearchByParticipantRoleServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByParticipantRoleServiceStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form gathers the rows into result.dtls, bounded by the configured read-multi
    // maximum.
    searchByParticipantRoleServiceStatusAndDateRange$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByProviderServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final norvora.util.dataaccess.DataAccess searchByProviderServiceStatusAndDateRange$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.ProviderServiceStatusDateRangeKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceAuthorizationLineItem",
      "searchByProviderServiceStatusAndDateRange",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.searchByProviderServiceStatusAndDateRange", false),
      norvora.util.dataaccess.DataAccess.kNoOrderClause,
      "SERVICEAUTHORIZATIONLINEITEM.PROVIDERID =:providerID AND SERVICEAUTHORIZATIONLINEITEM.SERVICEID =:serviceID AND SERVICEAUTHORIZATIONLINEITEM.RECORDSTATUS =:recordStatus AND  ( ( ServiceAuthorizationLineItem.fromDate >= :fromDate AND ServiceAuthorizationLineItem.toDate <= :toDate   )  OR  ( ServiceAuthorizationLineItem.fromDate <= :fromDate AND ServiceAuthorizationLineItem.toDate >= :toDate )  OR (ServiceAuthorizationLineItem.fromDate <= :fromDate  AND ServiceAuthorizationLineItem.toDate >= :fromDate) OR  ( ServiceAuthorizationLineItem.fromDate <= :toDate AND ServiceAuthorizationLineItem.toDate >= :toDate ))")); //$NON-NLS-1$

  /**
   * SearchByProviderServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByProviderServiceStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.ProviderServiceStatusDateRangeKey providerServiceStatusDateRangeKey,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // searchByProviderServiceStatusAndDateRange$da is a readmulti operation whose WHERE fragment
    // is passed in the metadata instead of kNoWhereClause. It keeps items with the key's
    // providerID, serviceID and recordStatus (equality, so a status to keep), and then applies the
    // same four overlap branches as searchByServiceAndStatusAndDateRange. No table is joined, so
    // the provider's own record status is not checked. The audit flag comes from its configuration
    // property.
    searchByProviderServiceStatusAndDateRange$da.execute(null,
      providerServiceStatusDateRangeKey, rmop, false);
  }

  /**
   * SearchByProviderServiceStatusAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByProviderServiceStatusAndDateRange(
    final norvora.cpm.sl.entity.struct.ProviderServiceStatusDateRangeKey providerServiceStatusDateRangeKey)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // Items with a NULL toDate satisfy none of the overlap branches and are not returned. The
    // matching rows are collected into result.dtls up to the configured maximum.
    searchByProviderServiceStatusAndDateRange$da
      .execute(
        null,
        providerServiceStatusDateRangeKey,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchBySAAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final String searchBySAAndDateRange$SQLString = "ServiceAuthorizationLineItem.serviceAuthorizationID = :serviceAuthorizationID      AND       ServiceAuthorizationLineItem.fromDate >  :toDate"; //$NON-NLS-1$

  /**
   * This nsreadmulti metadata takes its audit flag from the searchBySAAndDateRange property and
   * uses the WHERE fragment above. The fragment keeps only items of the given
   * serviceAuthorizationID whose fromDate is strictly after the key's toDate. No other date bound
   * is applied, and the recordStatus column is not filtered, so items of every status are
   * returned.
   */
  private static final norvora.util.dataaccess.DataAccess searchBySAAndDateRange$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.SearchBySAAndDateRangeKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "nsreadmulti",
      "ServiceAuthorizationLineItem",
      "searchBySAAndDateRange",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.searchBySAAndDateRange", false),
      norvora.util.dataaccess.DataAccess.kNoOrderClause,
      searchBySAAndDateRange$SQLString));

  /**
   * SearchBySAAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchBySAAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchBySAAndDateRangeKey key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // Example: with key toDate day 20, an item of that authorization starting day 21 is returned,
    // while one starting day 20 is not, because the comparison is strict. An item starting day 5
    // and running past day 20 is also not returned, since only fromDate is tested.
    searchBySAAndDateRange$da.execute(null, key, rmop, false);
  }

  /**
   * SearchBySAAndDateRange method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchBySAAndDateRange(
    final norvora.cpm.sl.entity.struct.SearchBySAAndDateRangeKey key)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // The list form collects the later-starting items into result.dtls in database order, since
    // kNoOrderClause adds no ordering.
    searchBySAAndDateRange$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

  /**
   * SearchByServiceAuthorizationAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  private static final norvora.util.dataaccess.DataAccess searchByServiceAuthorizationAndStatus$da = norvora.util.dataaccess.DataAccessFactory
    .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls.class,
      norvora.cpm.sl.entity.struct.SearchBySAAndStatusKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceAuthorizationLineItem",
      "searchByServiceAuthorizationAndStatus",
      norvora.util.resources.Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLineItem.searchByServiceAuthorizationAndStatus", false),
      norvora.util.dataaccess.DataAccess.kNoOrderClause,
      norvora.util.dataaccess.DataAccess.kNoWhereClause));

  /**
   * SearchByServiceAuthorizationAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public void searchByServiceAuthorizationAndStatus(
    final norvora.cpm.sl.entity.struct.SearchBySAAndStatusKey serviceAuthorizationKey,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls> rmop)
    throws AppException, InformationalException {
    // This readmulti operation uses kNoWhereClause with a SearchBySAAndStatusKey, so no
    // hand-written condition is supplied here, and how the key's fields are matched is set by the
    // data-access layer for this operation. The audit flag comes from the
    // searchByServiceAuthorizationAndStatus property, read at class load.
    searchByServiceAuthorizationAndStatus$da.execute(null,
      serviceAuthorizationKey, rmop, false);
  }

  /**
   * SearchByServiceAuthorizationAndStatus method for the
   * norvora.cpm.sl.entity.impl.ServiceAuthorizationLineItem entity.
   */
  @Override
  public norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList searchByServiceAuthorizationAndStatus(
    final norvora.cpm.sl.entity.struct.SearchBySAAndStatusKey serviceAuthorizationKey)
    throws AppException, InformationalException {
    final norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList result = new norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList();

    // As in every list form, a fresh ServiceAuthorizationLineItemDtlsList is filled through a
    // StandardReadmultiOperation limited by Configuration.getReadMultiMax(), which is read at call
    // time.
    searchByServiceAuthorizationAndStatus$da
      .execute(
        null,
        serviceAuthorizationKey,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>(
          norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
          false), false);

    return result;
  }

}
