package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtls;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtlsList;
import norvora.cpm.sl.entity.struct.PRLISALILinkKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.RecordCount;
import norvora.cpm.sl.entity.struct.RosterAndSALIDetails;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDetailsKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIStatusKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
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
 * Provider Roster Line Item to Service Authorization Line Item Link
 */
public abstract class PRLISALILink implements norvora.cpm.sl.entity.intf.PRLISALILink {

  /**
   * Each audit flag is read once, when the class loads, because the DataAccess objects are static
   * final. Changing the property therefore has no effect until the class is loaded again. When the
   * property is absent, auditing is off.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
                         PRLISALILinkDtls.class, DataAccess.kNoArg2Class,
                         "insert", "PRLISALILink", "insert",
                         norvora.util.resources.Configuration
                           .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.insert",
                                               false), null, true,
                         "prliSaliID", "", false));

  /**
   * Creates a new PRLISALILink instance using insert statement, persisting the
   * instance in the database.
   *
   * @param details The details required to create a PRLISALILink
   *
   */
  public void insert(PRLISALILinkDtls details) throws AppException,
    InformationalException {
    // The whole details struct is written as one new row.
    insert$da.execute(null, details);
  }

  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PRLISALILinkDtls.class, PRLISALILinkKey.class,
                         DataAccess.kNoArg2Class, "read", "PRLISALILink",
                         "read",
                         norvora.util.resources.Configuration
                           .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.read",
                                               false), null, false));

  /**
   * Returns PRLISALILinkDtls struct with info from the db.
   *
   * @param key PRLISALILink key.
   *
   * @return The details of the PRLISALILink.
   *
   */
  public PRLISALILinkDtls read(PRLISALILinkKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's forUpdate flag is passed through, and no not-found indicator is given.
    PRLISALILinkDtls result = (PRLISALILinkDtls) read$da.execute(null, key,
      forUpdate);
    return (result);
  }

  /**
   * Returns PRLISALILinkDtls struct with info from the db.
   *
   * @param nfIndicator Indicates if not found is tolerable.
   * @param key PRLISALILink key.
   *
   * @return The details of the PRLISALILink.
   *
   */
  public PRLISALILinkDtls read(NotFoundIndicator nfIndicator,
    PRLISALILinkKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // The not-found indicator is passed through so that the caller decides whether a missing row
    // is tolerated.
    PRLISALILinkDtls result = (PRLISALILinkDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return (result);
  }

  /**
   * Returns PRLISALILinkDtls struct with info from the db.
   *
   * @param key PRLISALILink key.
   *
   * @return The details of the PRLISALILink.
   *
   */
  public PRLISALILinkDtls read(PRLISALILinkKey key) throws AppException,
    InformationalException {
    // This overload is a plain read: no not-found indicator, and forUpdate is false.
    PRLISALILinkDtls result = (PRLISALILinkDtls) read$da.execute(null, key,
      false);
    return (result);
  }

  /**
   * Returns PRLISALILinkDtls struct with info from the db.
   *
   * @param nfIndicator Indicates if not found is tolerable.
   * @param key PRLISALILink key.
   *
   * @return The details of the PRLISALILink.
   *
   */
  public PRLISALILinkDtls read(NotFoundIndicator nfIndicator,
    PRLISALILinkKey key) throws AppException, InformationalException {
    // This overload passes the not-found indicator but never reads for update.
    PRLISALILinkDtls result = (PRLISALILinkDtls) read$da.execute(nfIndicator,
      key, false);
    return (result);
  }

  private final static DataAccess searchByProviderRosterLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   PRLISALILinkDtls.class, ProviderRosterLineItemKey.class,
                   DataAccess.kNoArg2Class, "readmulti",
                   "PRLISALILink", "searchByProviderRosterLineItem",
                   norvora.util.resources.Configuration
                     .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.searchByProviderRosterLineItem",
                                         false),
                   DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns all instances of PRLISALILink structure using a ReadmultiOperation to fetch
   * the data.
   *
   * @param key key to identify search condition.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchByProviderRosterLineItem(ProviderRosterLineItemKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchByProviderRosterLineItem$da.execute(null, key, rmop, false);
  }

  /**
   * Returns all instances of PRLISALILink structure.
   *
   * @param key key to identify search condition.
   *
   * @return List of PRLISALILink.
   *
   */
  public PRLISALILinkDtlsList searchByProviderRosterLineItem(
    ProviderRosterLineItemKey key) throws AppException,
    InformationalException {
    PRLISALILinkDtlsList result = new PRLISALILinkDtlsList();
    // The list is bounded by the configured read-multi maximum, so matches beyond that limit are
    // not collected into result.dtls.
    searchByProviderRosterLineItem$da.execute(null, key,
      new StandardReadmultiOperation<PRLISALILinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }

  private final static DataAccess searchByServiceAuthorizationLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   PRLISALILinkDtls.class, ServiceAuthorizationLineItemKey.class,
                   DataAccess.kNoArg2Class, "readmulti",
                   "PRLISALILink", "searchByServiceAuthorizationLineItem",
                   norvora.util.resources.Configuration
                     .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.searchByServiceAuthorizationLineItem",
                                         false),
                   DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns all instances of PRLISALILink structure using a ReadmultiOperation to fetch
   * the data.
   *
   * @param key key to identify search condition.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchByServiceAuthorizationLineItem(ServiceAuthorizationLineItemKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchByServiceAuthorizationLineItem$da.execute(null, key, rmop, false);
  }

  /**
   * Returns all instances of PRLISALILink structure.
   *
   * @param key key to identify search condition.
   *
   * @return List of PRLISALILink.
   *
   */
  public PRLISALILinkDtlsList searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItemKey key) throws AppException,
    InformationalException {
    PRLISALILinkDtlsList result = new PRLISALILinkDtlsList();
    // The list is bounded by the configured read-multi maximum, the same as the other
    // list-returning searches.
    searchByServiceAuthorizationLineItem$da.execute(null, key,
      new StandardReadmultiOperation<PRLISALILinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }

  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PRLISALILinkDtls.class, PRLISALILinkKey.class,
                         PRLISALILinkDtls.class, "modify", "PRLISALILink",
                         "modify",
                         norvora.util.resources.Configuration
                           .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.modify",
                                               false), null, true, false));

  /**
   * Modifies PRLISALILink details in the db.
   *
   * @param key PRLISALILink key.
   *
   * @param details Updated details of the PRLISALILink.
   *
   */
  public void modify(PRLISALILinkKey key, PRLISALILinkDtls details)
    throws AppException, InformationalException {
    // Both the key and the new details are passed, so the key selects the row and details supplies
    // the replacement values.
    modify$da.execute(null, key, details);

  }

  private final static DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PRLISALILinkKey.class,
                         DataAccess.kNoArg2Class, "remove",
                         "PRLISALILink", "remove",
                         norvora.util.resources.Configuration
                           .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.remove",
                                               false), null, false));

  /**
   * Only columns of the link table are returned; the join with PROVIDERROSTERLINEITEM just filters
   * on line item status. providerRosterLineItemID and versionNo are qualified with PRLISALILINK so
   * the values come from the link row, not the joined line item row. The status test is an OR of
   * two bind values, so passing the same status in both fields filters on a single status.
   */
  private final static String searchByServiceAuthorizationLineItemAndPRLIStatuses$SQLString = "SELECT     prliSaliId,     PRLISALILINK.providerRosterLineItemID,     serviceAuthorizationLIID ,    allocatedUnits,     payeeID,     nonPayableUnits,     payableUnits,    remainingUnits,      PRLISALILINK.versionNo   INTO     :prliSaliID,     :providerRosterLineItemID,     :serviceAuthorizationLIID,     :allocatedUnits,     :payeeID,     :nonPayableUnits,    :payableUnits,    :remainingUnits,     :versionNo     FROM PRLISALILINK, PROVIDERROSTERLINEITEM    WHERE     PRLISALILINK.providerRosterLineItemID = PROVIDERROSTERLINEITEM.providerRosterLineItemID AND     PRLISALILINK.serviceAuthorizationLIID = :saliID AND    (PROVIDERROSTERLINEITEM.status = :prliStatus1 OR PROVIDERROSTERLINEITEM.status = :prliStatus2)";

  /**
   * Removes PRLISALILink details from the db.
   *
   * @param key PRLISALILink key.
   *
   */
  public void remove(PRLISALILinkKey key) throws AppException,
    InformationalException {
    // The row is removed by key alone.
    remove$da.execute(null, key);
  }

  /**
   * Unlike the generated operations, this named SQL search has auditing fixed to false rather than
   * read from a configuration property.
   */
  private final static DataAccess searchByServiceAuthorizationLineItemAndPRLIStatuses$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   PRLISALILinkDtls.class, SALIIDAndPRLIStatusKey.class,
                   DataAccess.kNoArg2Class, "nsmulti",
                   "PRLISALILink", "searchByServiceAuthorizationLineItemAndPRLIStatuses",
                   false,
                   searchByServiceAuthorizationLineItemAndPRLIStatuses$SQLString));

  /**
   * Returns all the PRLI SALI links which contain the passed in SALI ID where the PRLI status is one of the two given
   * statuses, using a ReadmultiOperation to fetch the data.
   *
   * @param key containing SALIID and the PRLI statuses to filter on.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchByServiceAuthorizationLineItemAndPRLIStatuses(SALIIDAndPRLIStatusKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchByServiceAuthorizationLineItemAndPRLIStatuses$da.execute(null, key,
      rmop, false);
  }

  /**
   * Returns all the PRLI SALI links which contain the passed in SALI ID where the PRLI status is one of the two given
   * statuses.
   *
   * @param key containing SALIID and the PRLI statuses to filter on.
   *
   * @return List of PRLISALILink.
   *
   */
  public PRLISALILinkDtlsList searchByServiceAuthorizationLineItemAndPRLIStatuses(
    SALIIDAndPRLIStatusKey key) throws AppException,
    InformationalException {
    PRLISALILinkDtlsList result = new PRLISALILinkDtlsList();
    // The list is bounded by the configured read-multi maximum. The rows are filled into
    // result.dtls.
    searchByServiceAuthorizationLineItemAndPRLIStatuses$da.execute(null, key,
      new StandardReadmultiOperation<PRLISALILinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }

  /**
   * Four tables are chained: link to provider roster line item, line item to roster line item, and
   * roster line item to roster. Only links whose line item has the given status and belongs to the
   * given roster are counted. When nothing matches, the count is zero.
   */
  private final static String countPRLIForSALI$SQLString = "SELECT count(*)              INTO :count              FROM PrliSaliLink, ProviderRosterLineItem, RosterLineItem, Roster             WHERE      PrliSaliLink.serviceAuthorizationLIID = :serviceAuthorizationLineItemID   AND Roster.rosterID = :rosterID    AND ProviderRosterLineItem.status = :status    AND PrliSaliLink.providerRosterLineItemID = ProviderRosterLineItem.providerRosterLineItemID    AND RosterLineItem.rosterID = Roster.rosterID     AND ProviderRosterLineItem.rosterLineItemID = RosterLineItem.rosterLineItemID";

  /**
   * Unlike the generated operations, this named SQL count has auditing fixed to false.
   */
  private final static DataAccess countPRLIForSALI$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   RecordCount.class, RosterAndSALIDetails.class,
                   DataAccess.kNoArg2Class, "ns",
                   "PRLISALILink", "countPRLIForSALI", false,
                   countPRLIForSALI$SQLString));

  /**
   * Counts the provider roster line items of the given roster and status that
   * are linked to the given service authorization line item.
   *
   * @param rosterAndSALIDtls roster ID, SALI ID and PRLI status to count for.
   * @return RecordCount
   * @throws AppException
   * @throws InformationalException
   */
  public RecordCount countPRLIForSALI(RosterAndSALIDetails rosterAndSALIDtls)
    throws AppException, InformationalException {
    RecordCount result = (RecordCount) countPRLIForSALI$da.execute(null,
      rosterAndSALIDtls);
    return (result);
  }

  /**
   * One rosterID is returned for each matching link, with no DISTINCT. A roster linked to the SALI
   * through several line items therefore appears several times, and callers that need unique
   * rosters must remove duplicates themselves. Rows are ordered by roster fromDate, oldest first.
   */
  private final static String searchRostersForSALIByPRLIStatuses$SQLString = "SELECT roster.rosterID INTO :rosterID     FROM PRLISALILink , ProviderRosterLineItem, RosterLineItem, Roster    WHERE      PRLISALILink.serviceAuthorizationLIID = :saliID AND      providerRosterLineItem.providerRosterLineItemID = PRLISALILink.providerRosterLineItemID AND      rosterLineItem.rosterLineItemID = providerRosterLineItem.rosterLineItemID  AND      roster.rosterID = rosterLineItem.rosterID AND      (providerRosterLineItem.status = :prliStatus1 OR providerRosterLineItem.status = :prliStatus2)      ORDER BY roster.fromDate";

  /**
   * Unlike the generated operations, this named SQL search has auditing fixed to false.
   */
  private final static DataAccess searchRostersForSALIByPRLIStatuses$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   RosterKey.class, SALIIDAndPRLIStatusKey.class,
                   DataAccess.kNoArg2Class, "nsmulti",
                   "PRLISALILink", "searchRostersForSALIByPRLIStatuses",
                   false, searchRostersForSALIByPRLIStatuses$SQLString));

  /**
   * Returns all the Rosters which contain the passed in SALI ID where the PRLI status is one of the two given statuses,
   * using a ReadmultiOperation to fetch the data.
   *
   * @param key containing SALIID and the PRLI statuses to filter on.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchRostersForSALIByPRLIStatuses(SALIIDAndPRLIStatusKey key,
      ReadmultiOperation<RosterKey> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchRostersForSALIByPRLIStatuses$da.execute(null, key, rmop, false);
  }

  /**
   * Returns all the Rosters which contain the passed in SALI ID where the PRLI status is one of the two given statuses.
   *
   * @param key containing SALIID and the PRLI statuses to filter on.
   *
   * @return List of RosterKey.
   *
   */
  public RosterKeyList searchRostersForSALIByPRLIStatuses(
    SALIIDAndPRLIStatusKey key) throws AppException,
    InformationalException {
    RosterKeyList result = new RosterKeyList();
    // The list is bounded by the configured read-multi maximum. Because duplicate roster IDs are
    // possible, they count toward that limit.
    searchRostersForSALIByPRLIStatuses$da.execute(null, key,
      new StandardReadmultiOperation<RosterKey>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }

  /**
   * The given PRLI is excluded with <>, which makes this search suited to finding the other line
   * items that share a SALI. Only a single status is matched here, unlike the two-status search
   * above. As above, only link columns are selected.
   */
  private final static String searchByServiceAuthorizationAndProviderRosterLineItemDetails$SQLString = "SELECT     prliSaliId,     PRLISALILINK.providerRosterLineItemID,     serviceAuthorizationLIID ,    allocatedUnits,     payeeID,     nonPayableUnits,     payableUnits,    remainingUnits,      PRLISALILINK.versionNo   INTO     :prliSaliID,     :providerRosterLineItemID,     :serviceAuthorizationLIID,     :allocatedUnits,     :payeeID,     :nonPayableUnits,    :payableUnits,    :remainingUnits,      :versionNo       FROM PRLISALILINK, PROVIDERROSTERLINEITEM    WHERE     PRLISALILINK.providerRosterLineItemID = PROVIDERROSTERLINEITEM.providerRosterLineItemID AND    PRLISALILINK.serviceAuthorizationLIID = :saliID AND    PRLISALILINK.providerRosterLineItemID <> :prliID AND     PROVIDERROSTERLINEITEM.status = :prliStatus  ";

  /**
   * Unlike the generated operations, this named SQL search has auditing fixed to false.
   */
  private final static DataAccess searchByServiceAuthorizationAndProviderRosterLineItemDetails$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   PRLISALILinkDtls.class, SALIIDAndPRLIDetailsKey.class,
                   DataAccess.kNoArg2Class, "nsmulti",
                   "PRLISALILink",
                   "searchByServiceAuthorizationAndProviderRosterLineItemDetails",
                   false,
                   searchByServiceAuthorizationAndProviderRosterLineItemDetails$SQLString));

  /**
   * Returns all the PRLI SALI links which contain the passed in SALI ID, excluding the given PRLI, where the PRLI
   * status is the given status, using a ReadmultiOperation to fetch the data.
   *
   * @param key containing SALIID and the PRLIDetails to filter on.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchByServiceAuthorizationAndProviderRosterLineItemDetails(SALIIDAndPRLIDetailsKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchByServiceAuthorizationAndProviderRosterLineItemDetails$da.execute(
      null, key, rmop, false);
  }

  /**
   * Returns all the PRLI SALI links which contain the passed in SALI ID, excluding the given PRLI, where the PRLI
   * status is the given status.
   *
   * @param key containing SALIID and the PRLIDetails to filter on.
   *
   * @return List of PRLISALILink.
   *
   */
  public PRLISALILinkDtlsList
    searchByServiceAuthorizationAndProviderRosterLineItemDetails(SALIIDAndPRLIDetailsKey key)
      throws AppException, InformationalException {
    PRLISALILinkDtlsList result = new PRLISALILinkDtlsList();
    // The list is bounded by the configured read-multi maximum.
    searchByServiceAuthorizationAndProviderRosterLineItemDetails$da.execute(
      null, key, new StandardReadmultiOperation<PRLISALILinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }

  private final static DataAccess searchByProviderRosterLineItemAndServiceAuthorizationLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
                   PRLISALILinkDtls.class, SALIIDAndPRLIDKey.class,
                   DataAccess.kNoArg2Class, "readmulti",
                   "PRLISALILink",
                   "searchByProviderRosterLineItemAndServiceAuthorizationLineItem",
                   norvora.util.resources.Configuration
                     .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PRLISALILink.searchByProviderRosterLineItemAndServiceAuthorizationLineItem",
                                         false),
                   DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns all instances of PRLISALILink structure using a ReadmultiOperation to fetch
   * the data.
   *
   * @param key key to identify search condition.
   * @param rmop read multi operation class.
   *
   */
  public void
    searchByProviderRosterLineItemAndServiceAuthorizationLineItem(SALIIDAndPRLIDKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException,
      InformationalException {
    // Rows are handed to the supplied rmop, which controls how they are collected and when the
    // fetch stops.
    searchByProviderRosterLineItemAndServiceAuthorizationLineItem$da.execute(
      null, key, rmop, false);
  }

  /**
   * Returns all instances of PRLISALILink structure.
   *
   * @param key key to identify search condition.
   *
   * @return List of PRLISALILink.
   *
   */
  public PRLISALILinkDtlsList
    searchByProviderRosterLineItemAndServiceAuthorizationLineItem(SALIIDAndPRLIDKey key)
      throws AppException, InformationalException {
    PRLISALILinkDtlsList result = new PRLISALILinkDtlsList();
    // The list is bounded by the configured read-multi maximum.
    searchByProviderRosterLineItemAndServiceAuthorizationLineItem$da.execute(
      null, key, new StandardReadmultiOperation<PRLISALILinkDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return (result);
  }
}
