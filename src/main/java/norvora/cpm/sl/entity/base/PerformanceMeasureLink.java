/*
 * Data access for performance measure link records and for the counts and sums that back provider
 * performance measures. Each operation has its own static final DataAccess, built once when the
 * class is initialized from a DatabaseMetaData. That metadata names the operation kind, the result
 * and argument classes, and either an audit flag or a SQL statement. Every public method only
 * forwards its arguments to the matching DataAccess's execute and casts the result to the
 * registered result class. The only shared state is these immutable static references, so the
 * methods need no set-up and can be called in any order. The SQL-backed methods take an identifier
 * through the :resourceID placeholder and write one aggregate into :count of a CountDetails;
 * depending on the method, that identifier is a provider or a provider offering.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.CountDetails;
import norvora.cpm.sl.entity.struct.CountFlatRateContractKey;
import norvora.cpm.sl.entity.struct.CountIncidentKey;
import norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey;
import norvora.cpm.sl.entity.struct.CountInvestigationKey;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome;
import norvora.cpm.sl.entity.struct.CountServicesDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchByResourceKey;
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
 * PerformanceMeasureLinkDAO's abstract super class.
 */
public abstract class PerformanceMeasureLink implements
  norvora.cpm.sl.entity.intf.PerformanceMeasureLink {

  /**
   * INTERNAL: Class variable that stores a DataAccess implementation object which
   *           can be used to manipulate data.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance (new DatabaseMetaData (DataAccess.kNoResultClass,
    PerformanceMeasureLinkDtls.class, DataAccess.kNoArg2Class, /*DO NOT CHANGE */
    "insert", "PerformanceMeasureLink", "insert", /*DO NOT CHANGE */
      Configuration.getBooleanProperty ("norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasureLink.insert", false),
    null, //whereClause
    false, //readOnly
    "performanceMeasureLinkID", "PERMES", false));
  /**
   * Stores the given details as a new performance measure link record.
   *
   * @param details The data transfer structure containing the information to
   * store with the new PerformanceMeasureLink.
   *
   */
  @Override
  public void insert (final PerformanceMeasureLinkDtls details)
    throws AppException, InformationalException {

    // There is no result class and no not-found indicator (null), so nothing is returned. The
    // audit flag in insert$da was read once from Configuration at class initialization, so
    // changing that property later has no effect until the class is loaded again.
    insert$da.execute(null, details);

  }

  /**
   * INTERNAL: Class variable that stores a DataAccess implementation object
   *           which can be used to manipulate data.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    PerformanceMeasureLinkDtls.class, PerformanceMeasureLinkKey.class,
      DataAccess.kNoArg2Class, /*DO NOT CHANGE */
      "read", "PerformanceMeasureLink", "read", /*DO NOT CHANGE*/
      Configuration.getBooleanProperty ("norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasureLink.read", false),
      null, //whereClause
      false)); //readOnly
  /**
   * Reads the performance measure link, storing the data read into the
   * PerformanceMeasureLinkDtls structure that is returned
   *
   * @param key The key structure that determines which performance measure
   * link to read.
   * @param forUpdate Determines if the record should be locked for update.
   *
   * @return The DTL object representing the fully formed instance related to
   * key
   */
  @Override
  public PerformanceMeasureLinkDtls read (
    final PerformanceMeasureLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    final PerformanceMeasureLinkDtls result;
    // The cast holds because read$da registers PerformanceMeasureLinkDtls as its result class. A
    // null indicator is passed because this overload offers the caller no not-found handling. The
    // caller's forUpdate is passed straight through, so only this overload and the next one can
    // request a locking read.
    result = (PerformanceMeasureLinkDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads the performance measure link, storing the data read into the
   * PerformanceMeasureLinkDtls structure that is returned
   *
   * @param nfIndicator The not found indicator for the read
   * @param key The key structure that determines which performance measure
   * link to read.
   * @param forUpdate Determines if the record should be locked for update.
   * @return The DTL object representing the fully formed instance related to
   * key
   */
  @Override
  public PerformanceMeasureLinkDtls read (
    final NotFoundIndicator nfIndicator, final PerformanceMeasureLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    final PerformanceMeasureLinkDtls result;
    // This overload is the same as the one above, except that it passes the caller's
    // NotFoundIndicator in place of null. That lets the caller handle a missing record through the
    // indicator.
    result = (PerformanceMeasureLinkDtls) read$da.execute(nfIndicator, key,
      forUpdate);

    return result;
  }

  /**
   * Reads the PerformanceMeasureLinkDtls details structure related to the key
   * and stores them in the result
   *
   * The data read in will not be locked
   *
   * @param key The given key for the instance to read
   * @return The DTL object representing the fully formed instance related to
   * key
   */
  @Override
  public PerformanceMeasureLinkDtls read (
    final PerformanceMeasureLinkKey key)
    throws AppException, InformationalException {

    final PerformanceMeasureLinkDtls result;
    // forUpdate is fixed at false, so this overload never asks for a locking read. It shares
    // read$da with every other read overload, so any change to that object's metadata affects all
    // four overloads.
    result = (PerformanceMeasureLinkDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * Reads the PerformanceMeasureLinkDtls details structure related to the key
   * and stores them in the result
   *
   * The data read in will not be locked
   *
   * @param nfIndicator The not found indicator for the read
   * @param key The given key for the instance to read
   *
   * @return The DTL object representing the fully formed instance related to
   * key
   */
  @Override
  public PerformanceMeasureLinkDtls read (
    final NotFoundIndicator nfIndicator,
    final PerformanceMeasureLinkKey key)
    throws AppException, InformationalException {

    final PerformanceMeasureLinkDtls result;
    // This overload combines the caller's not-found indicator with a fixed forUpdate of false. It
    // is the non-locking version of the three-argument read.
    result = (PerformanceMeasureLinkDtls) read$da.execute(nfIndicator, key,
      false);

    return result;
  }

  /**
   * INTERNAL: Class variable that stores a DataAccess implementation object which
   * can be used to manipulate data.
   */
  private final static DataAccess searchByResource$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    PerformanceMeasureLinkDtls.class, SearchByResourceKey.class,
      DataAccess.kNoArg2Class, /*DO NOT CHANGE */
      "readmulti", "PerformanceMeasureLink", "searchByResource", /*DO NOT CHANGE*/
      Configuration.getBooleanProperty ("norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasureLink.searchByResource", false),
      DataAccess.kNoOrderClause, /*Order By*/
      DataAccess.kNoWhereClause)); /*WhereString*/
  /**
   * Passes each performance measure link of the given resource to the
   * supplied read multi operation.
   */
  @Override
  public void searchByResource (
    final SearchByResourceKey key,
    final ReadmultiOperation<PerformanceMeasureLinkDtls> rmop)
    throws AppException, InformationalException {

    // Rows are handed to the caller's rmop as they are read, not collected here. The trailing
    // false is passed as a fixed flag on every call, in the same argument position as forUpdate in
    // the read overloads.
    searchByResource$da.execute(null, key, rmop, false);

  }

  /**
   * Returns the performance measure links of the given resource.
   */
  @Override
  public PerformanceMeasureLinkDtlsList
    searchByResource (
      final SearchByResourceKey key)
      throws AppException, InformationalException {

    // The list is created empty. If no link matches the resource key, it is returned with nothing
    // in dtls.
    final PerformanceMeasureLinkDtlsList result =
      new PerformanceMeasureLinkDtlsList();

    // A StandardReadmultiOperation is built over result.dtls, so every row read is added straight
    // into the list that is returned. It also receives Configuration.getReadMultiMax(), which is
    // read on every call, not cached. The same searchByResource$da serves this overload and the
    // callback overload above.
    searchByResource$da
      .execute(null, key,
        new StandardReadmultiOperation<PerformanceMeasureLinkDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * The DataAccess that deletes by primary key. It receives PerformanceMeasureLinkKey as its
   * argument class and produces no result. Its audit flag comes from a remove-specific
   * configuration property that defaults to false.
   */
  private final static DataAccess remove$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    DataAccess.kNoResultClass, PerformanceMeasureLinkKey.class,
      DataAccess.kNoArg2Class, /*DO NOT CHANGE */
      "remove", "PerformanceMeasureLink", "remove", /*DO NOT CHANGE*/
      Configuration.getBooleanProperty ("norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasureLink.remove", false),
      null, //whereClause
      false));

  /**
   * Deletes the performance measure link identified by the key.
   *
   * @param key
   * This uniquely identifies which performance measure link to delete.
   */
  @Override
  public void remove (
    final PerformanceMeasureLinkKey key)
    throws AppException, InformationalException {

    // Deletes by key alone and returns nothing. Because the not-found indicator is null, the
    // caller gets no indicator-based way to react when no row matches the key.
    remove$da.execute(null, key);

  }

  /**
   * Counts incidents that are joined to the provider through IncidentParticipantRole, filtered on
   * the role's recordStatus and on the incident's status. COUNT is not DISTINCT, so an incident
   * that has two matching participant-role rows for the same resource contributes 2. An incident
   * with one such row contributes 1. With no matches the count is 0, never NULL.
   */
  private static final String readIncidentsCountForProvider$SQLString = " SELECT " +
    "  COUNT(Incident.incidentID) INTO " +
    "  :count " +
    " FROM " +
    "  Incident, " +
    "  IncidentParticipantRole " +
    " WHERE IncidentParticipantRole.concernRoleID = :resourceID " +
    "   AND IncidentParticipantRole.recordStatus = :recordStatus " +
    "   AND IncidentParticipantRole.incidentID = Incident.incidentID " +
    "   AND Incident.status IN ( :incidentStatus) ";
  /**
   * Binds the incident count SQL to CountIncidentKey as input and CountDetails as output. Unlike
   * the CRUD DataAccess objects above, it takes no audit property.
   */
  private final static DataAccess readIncidentsCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountIncidentKey.class, DataAccess.kNoArg2Class,
    "ns", "PerformanceMeasureLink", "readIncidentsCountForProvider", false,
    readIncidentsCountForProvider$SQLString));

  /**
   * Counts the incidents in the given statuses in which the provider
   * participates.
   */
  @Override
  public CountDetails readIncidentsCountForProvider (
    final CountIncidentKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // The result is the CountDetails that execute fills from :count. No not-found indicator is
    // used.
    result = (CountDetails) readIncidentsCountForProvider$da.execute(null, key);

    return result;
  }

  /**
   * Adds up the amount of every InstructionLineItem of the resource that has the given type,
   * category and status code. Because SUM is used rather than COUNT, the value is a money total
   * despite the method name: three items of 50, 25 and 25 give 100. With no matching items, SQL
   * SUM yields NULL, not 0.
   */
  private static final String readFlatRateContractCountForProvider$SQLString =
    " SELECT " +
      "  SUM(InstructionLineItem.amount) INTO " +
      "  :count " +
      " FROM " +
      "  InstructionLineItem " +
      " WHERE InstructionLineItem.concernRoleID = :resourceID " +
      "   AND InstructionLineItem.instructionLineItemType = :instructionLineItemType " +
      "   AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "   AND InstructionLineItem.statusCode = :statusCode ";
  /**
   * Pairs the flat-rate sum SQL with CountFlatRateContractKey. The same key class is also used by
   * the provider offering version further down, although that version's SQL has different
   * placeholders.
   */
  private final static DataAccess readFlatRateContractCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountFlatRateContractKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readFlatRateContractCountForProvider", false,
    readFlatRateContractCountForProvider$SQLString));

  /**
   * Sums the amounts of the provider's instruction line items of the given
   * type, category and status.
   */
  @Override
  public CountDetails readFlatRateContractCountForProvider (
    final CountFlatRateContractKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // This returns a SUM of amounts, not a row count, even though it is delivered in CountDetails.
    result = (CountDetails) readFlatRateContractCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * Has the same join as the incident count above, plus an extra filter on Incident.closureReason.
   * The result is therefore always no larger than the incident count, provided both queries get
   * the same statuses, resource and record status.
   */
  private static final String readIncidentsReqInvestigationCountForProvider$SQLString =
    " SELECT " +
      "  COUNT(Incident.incidentID) INTO " +
      "  :count " +
      " FROM " +
      "  Incident, " +
      "  IncidentParticipantRole " +
      " WHERE Incident.status IN ( :incidentStatus) " +
      "   AND Incident.closureReason = :closureReason " +
      "   AND IncidentParticipantRole.incidentID = Incident.incidentID " +
      "   AND IncidentParticipantRole.concernRoleID = :resourceID " +
      "   AND IncidentParticipantRole.recordStatus = :recordStatus ";
  /**
   * Binds the closure-reason incident count to CountIncidentsReqInvestigationKey, which has to
   * supply closureReason in addition to the placeholders of the plain incident count.
   */
  private final static DataAccess readIncidentsReqInvestigationCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountIncidentsReqInvestigationKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readIncidentsReqInvestigationCountForProvider", false,
    readIncidentsReqInvestigationCountForProvider$SQLString));

  /**
   * Counts the provider's incidents in the given statuses that were closed
   * with the given closure reason.
   */
  @Override
  public CountDetails readIncidentsReqInvestigationCountForProvider (
    final CountIncidentsReqInvestigationKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the count of the provider's incidents in the given statuses that also have the given
    // closure reason.
    result = (CountDetails) readIncidentsReqInvestigationCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * Counts InvestigationDelivery rows whose relatedConcernRoleID is the resource. There is no
   * status or record-status filter, so every such row is counted. The row count is taken through
   * caseID, so a row whose caseID is NULL is not counted.
   */
  private static final String readInvestigationCountForProvider$SQLString = " SELECT " +
    "  COUNT(InvestigationDelivery.caseID) INTO " +
    "  :count " +
    " FROM " +
    "  InvestigationDelivery " +
    " WHERE InvestigationDelivery.relatedConcernRoleID = :resourceID ";
  /**
   * Binds the investigation count to CountInvestigationKey, which only needs to supply
   * :resourceID.
   */
  private final static DataAccess readInvestigationCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountInvestigationKey.class, DataAccess.kNoArg2Class,
    "ns", "PerformanceMeasureLink", "readInvestigationCountForProvider",
    false, readInvestigationCountForProvider$SQLString));

  /**
   * Counts the investigations related to the provider.
   */
  @Override
  public CountDetails readInvestigationCountForProvider (
    final CountInvestigationKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the number of investigation delivery rows related to the provider.
    result = (CountDetails) readInvestigationCountForProvider$da.execute(null,
      key);

    return result;
  }

  /**
   * Two inner SUMs are joined by UNION ALL and then added by the outer SUM. The first adds
   * noOfUnits of the provider's invoice line items in the given status. The second adds
   * totalUnitsDelivered of the provider's roster line items whose provider roster line item has
   * the given status. For example, 12 invoice units and 5 roster units give 17. SUM skips NULLs,
   * so if only one source has rows the result is that source's total. If neither has rows the
   * result is NULL.
   */
  private static final String readSILIAndRLIUnitsDeliveredCountForProvider$SQLString =
    " SELECT " +
      "  SUM(unitsDelivered) INTO " +
      "  :count " +
      " FROM " +
      "     (" +
      "    SELECT " +
      "    SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered " +
      "   FROM " +
      "    ServiceInvoiceLineItem " +
      "   WHERE ServiceInvoiceLineItem.providerID = :resourceID " +
      "     AND ServiceInvoiceLineItem.status = :siliStatus " +
      "  " +
      "    UNION ALL " +
      "  " +
      "     SELECT " +
      "    SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered " +
      "   FROM " +
      "    RosterLineItem, " +
      "    ProviderRosterLineItem " +
      "   WHERE RosterLineItem.concernRoleID = :resourceID " +
      "     AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "     AND ProviderRosterLineItem.status = :prliStatus " +
      "   ) LineItems ";
  /**
   * Registers CountUnitsDeliveredKey as input. The provider offering variant uses the same key
   * class, with :resourceID holding an offering ID there.
   */
  private final static DataAccess readSILIAndRLIUnitsDeliveredCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountUnitsDeliveredKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readSILIAndRLIUnitsDeliveredCountForProvider", false,
    readSILIAndRLIUnitsDeliveredCountForProvider$SQLString));

  /**
   * Sums the units the provider delivered on service invoice line items and
   * provider roster line items.
   */
  @Override
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProvider (
    final CountUnitsDeliveredKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Here :resourceID is matched against ServiceInvoiceLineItem.providerID and
    // RosterLineItem.concernRoleID, so the key must carry the provider's concern role ID.
    result = (CountDetails) readSILIAndRLIUnitsDeliveredCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * Counts distinct caseParticipantRoleID values across the provider's placements. Only placements
   * with the given record status whose service offering has the given placementPmtInd are
   * included. DISTINCT makes three placements for two participants count as 2.
   */
  private static final String readPlacementClientsServedCountForProvider$SQLString =
    " SELECT " +
      "  COUNT(DISTINCT(Placement.caseParticipantRoleID)) INTO " +
      "  :count " +
      " FROM " +
      "  Placement, " +
      "  ProviderOffering, " +
      "  ServiceOffering " +
      " WHERE ProviderOffering.providerConcernRoleID = :resourceID " +
      "   AND Placement.providerOfferingID = ProviderOffering.providerOfferingID " +
      "   AND Placement.recordStatus = :recordStatus " +
      "   AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "   AND ServiceOffering.placementPmtInd = :placementPmtInd ";
  /**
   * Binds the distinct client count to CountClientsServedKey, which supplies resourceID,
   * recordStatus and placementPmtInd.
   */
  private final static DataAccess readPlacementClientsServedCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountClientsServedKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readPlacementClientsServedCountForProvider", false,
    readPlacementClientsServedCountForProvider$SQLString));

  /**
   * Counts the distinct case participants placed with the provider.
   */
  @Override
  public CountDetails readPlacementClientsServedCountForProvider (
    final CountClientsServedKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the number of distinct case participants, not the number of placements.
    result = (CountDetails) readPlacementClientsServedCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * Adds payment amounts from two UNION ALL branches. Each branch joins InstructionLineItem to a
   * CaseDecisionObjective through CaseDecisionFinancialComp and keeps the objectives whose
   * relatedReference, as text, matches a casted line item ID. The first branch takes the
   * provider's invoice line items on offerings linked to a utilization contract version of the
   * provider. The service start date must fall within that version's dates, and BETWEEN includes
   * both ends. The second branch does the same for provider roster line items. Each branch has its
   * own instruction line item type, while category and status are shared.
   */
  private static final String readUtilizationContractCountForProvider$SQLString =
    "  SELECT " +
      "   SUM(paymentAmt) " +
      " INTO " +
      "   :count " +
      "  FROM " +
      "       ( " +
      "    SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "      WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "       ( " +
      "      SELECT " +
      "       CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ServiceInvoiceLineItem, " +
      "       ProviderOffering, " +
      "       ServiceOffering " +
      "        WHERE ProviderOffering.providerConcernRoleID = :resourceID " +
      "        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID " +
      "        AND ProviderOffering.providerOfferingID IN " +
      "        ( " +
      "        SELECT " +
      "         ContractPOLink.providerOfferingID " +
      "        FROM " +
      "         UtilizationContract, " +
      "         ContractVersion, " +
      "         ContractPOLink " +
      "        WHERE ContractVersion.concernRoleID = :resourceID " +
      "          AND ContractVersion.contractType = :contractType " +
      "          AND ContractVersion.status = :contractStatus " +
      "          AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID " +
      "          AND ServiceInvoiceLineItem.serviceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate " +
      "          AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID " +
      "        ) " +
      "      ) " +
      "      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "       CAST(ProviderRosterLineItem.providerRosterLineItemID  AS CHAR(20)) " +
      "     FROM " +
      "       ProviderRosterLineItem, " +
      "       RosterLineItem, " +
      "       Roster " +
      "      WHERE Roster.concernRoleID = :resourceID " +
      "        AND Roster.rosterID = RosterLineItem.rosterID " +
      "        AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "        AND Roster.serviceID IN " +
      "        ( " +
      "        SELECT " +
      "         ContractPOLink.providerOfferingID " +
      "        FROM " +
      "         UtilizationContract, " +
      "         ContractVersion, " +
      "         ContractPOLink " +
      "        WHERE ContractVersion.concernRoleID = :resourceID " +
      "          AND ContractVersion.contractType = :contractType " +
      "          AND ContractVersion.status = :contractStatus " +
      "          AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID " +
      "          AND RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate " +
      "          AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID " +
      "        ) " +
      "      ) " +
      "      AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "    ) InstructionLineItem  " +
  " ";
  /**
   * The statement is registered under its own operation name. The DataAccess is marked deprecated,
   * like the method that uses it.
   */
  @Deprecated
  private final static DataAccess readUtilizationContractCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountUtilizationContractKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readUtilizationContractCountForProvider", false,
    readUtilizationContractCountForProvider$SQLString));

  /**
   * Sums the payments for the provider's service invoice and roster line
   * items covered by utilization contracts.
   *
   * @deprecated
   */
  @Deprecated
  @Override
  public CountDetails readUtilizationContractCountForProvider (
    final CountUtilizationContractKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the combined utilization-contract payment total. It is NULL in SQL terms when
    // neither branch matches any instruction line item.
    result = (CountDetails) readUtilizationContractCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * Four UNION ALL branches each total InstructionLineItem amounts for case decision objectives
   * whose relatedReference matches, as text, one kind of record. Invoice line items are matched
   * when their providerReferenceNo equals the provider's primaryAlternateID and their serviceID is
   * one of the provider's service offerings. Flat rate contract versions of the provider are
   * matched by contract type and status. The provider's roster line items are matched through
   * Roster. Placements are matched when their offering has the given placementPmtInd. The outer
   * SUM adds the branches: 100, none, 40 and 60 give 200.
   */
  private static final String readServicesDeliveredCountForProvider$SQLString =
    "  SELECT " +
      "   SUM(paymentAmt) " +
      " INTO " +
      "   :count " +
      "  FROM " +
      "       ( " +
      "    SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "     AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "      CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       Provider, " +
      "       ServiceInvoiceLineItem, " +
      "       ProviderOffering, " +
      "       ServiceOffering, " +
      "       ConcernRole " +
      "       WHERE Provider.providerConcernRoleID = :resourceID " +
      "       AND Provider.providerConcernRoleID =ConcernRole.ConcernRoleID " +
      "        AND  ProviderOffering.providerConcernRoleID=Provider.providerConcernRoleID " +
      "       AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceInvoiceLineItem.providerReferenceNo=ConcernRole.primaryAlternateID " +
      "       AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "     AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
  "      SELECT " +
      "      CAST(ContractVersion.contractVersionID AS CHAR(20)) " +
      "     FROM " +
      "       ContractVersion, " +
      "       ContractPOLink, " +
      "       FlatRateContract " +
      "      WHERE ContractVersion.concernRoleID = :resourceID " +
      "        AND ContractVersion.contractType = :contractType " +
      "        AND ContractVersion.status = :contractStatus " +
      "        AND FlatRateContract.contractVersionID = ContractVersion.contractVersionID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :frContractInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd =:overflowInd " +
      "     AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
  "      SELECT " +
      "     CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ProviderRosterLineItem, " +
      "       RosterLineItem, " +
      "       Roster " +
      "      WHERE Roster.concernRoleID = :resourceID " +
      "        AND Roster.rosterID = RosterLineItem.rosterID " +
      "        AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd =:overflowInd " +
      "     AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
  "      SELECT " +
      "       CAST(Placement.placementID AS CHAR(20)) " +
      "     FROM " +
      "       Placement, " +
      "       ProviderOffering, " +
      "       ServiceOffering " +
      "      WHERE ProviderOffering.providerConcernRoleID = :resourceID " +
      "        AND ProviderOffering.providerOfferingID = Placement.providerOfferingID " +
      "        AND Placement.recordStatus = :recordStatus " +
      "        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceOffering.placementPmtInd = :placementPmtInd " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType " +
  "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "    ) InstructionLineItem " +

  " ";
  /**
   * A single deprecated DataAccess that runs the four-branch services-delivered total for a
   * provider.
   */
  @Deprecated
  private final static DataAccess readServicesDeliveredCountForProvider$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountServicesDeliveredKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readServicesDeliveredCountForProvider", false,
    readServicesDeliveredCountForProvider$SQLString));

  /**
   * Sums the payments for the services the provider delivered through service
   * invoices, flat rate contracts, rosters and placements.
   *
   * @deprecated
   */
  @Deprecated
  @Override
  public CountDetails readServicesDeliveredCountForProvider (
    final CountServicesDeliveredKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // CountServicesDeliveredKey has to supply every placeholder used across the four branches,
    // including the separate instruction line item type for each branch.
    result = (CountDetails) readServicesDeliveredCountForProvider$da.execute(
      null, key);

    return result;
  }

  /**
   * This is the same two-source unit total as the provider version, but :resourceID is used in
   * different ways. For invoice line items it is a ProviderOffering.providerOfferingID, and the
   * join through that offering's service offering selects the items. For rosters it is compared
   * with Roster.serviceID. Both inner SUMs feed the outer SUM, so 8 invoice units plus no roster
   * rows gives 8.
   */
  private static final String readSILIAndRLIUnitsDeliveredCountForProviderOffering$SQLString =
    " SELECT " +
      "  SUM(unitsDelivered) INTO " +
      "  :count " +
      " FROM " +
      "     (" +
      "    SELECT " +
      "    SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered " +
      "   FROM " +
      "    ServiceInvoiceLineItem, " +
      "    ProviderOffering, " +
      "    ServiceOffering " +
      "   WHERE ProviderOffering.providerOfferingID = :resourceID " +
      "     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "     AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID " +
      "     AND ServiceInvoiceLineItem.status = :siliStatus " +
      "  " +
      "    UNION ALL " +
      "  " +
      "     SELECT " +
      "    SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered " +
      "   FROM " +
      "    Roster, " +
      "    RosterLineItem, " +
      "    ProviderRosterLineItem " +
      "   WHERE Roster.serviceID = :resourceID " +
      "     AND Roster.rosterID = RosterLineItem.rosterID " +
      "     AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "     AND ProviderRosterLineItem.status = :prliStatus " +
      "   ) LineItems ";
  /**
   * Uses the same key class as the provider version, so callers only change what they put in
   * resourceID.
   */
  private final static DataAccess readSILIAndRLIUnitsDeliveredCountForProviderOffering$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountUnitsDeliveredKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readSILIAndRLIUnitsDeliveredCountForProviderOffering", false,
    readSILIAndRLIUnitsDeliveredCountForProviderOffering$SQLString));

  /**
   * Sums the units delivered for the provider offering on service invoice
   * line items and provider roster line items.
   */
  @Override
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProviderOffering (
    final CountUnitsDeliveredKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // The key's resourceID must be an offering ID here, because the statement compares it with
    // providerOfferingID and with Roster.serviceID.
    result = (CountDetails) readSILIAndRLIUnitsDeliveredCountForProviderOffering$da.execute(
      null, key);

    return result;
  }

  /**
   * This is the provider offering form of the four-branch services total. Invoice line items are
   * matched through the offering's service offering. Flat rate contract versions are matched
   * through a ContractPOLink to the offering. Roster line items are matched where Roster.serviceID
   * equals the resource. Placements are matched by Placement.providerOfferingID. Each branch
   * filters InstructionLineItem by its own type placeholder and by the shared category and status.
   * The outer SUM adds the non-NULL branch totals.
   */
  private static final String readServicesDeliveredCountForProviderOffering$SQLString =
    "  SELECT " +
      "   SUM(paymentAmt) " +
      " INTO " +
      "   :count " +
      "  FROM " +
      "       ( " +
      "    SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "       CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ServiceInvoiceLineItem, " +
      "       ProviderOffering, " +
      "       ServiceOffering " +
      "      WHERE ProviderOffering.providerOfferingID = :resourceID " +
      "        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "      CAST(ContractVersion.contractVersionID AS CHAR(20)) " +
      "     FROM " +
      "       ContractVersion, " +
      "       ContractPOLink, " +
      "       FlatRateContract " +
      "      WHERE ContractPOLink.providerOfferingID = :resourceID " +
      "        AND ContractPOLink.contractVersionID = ContractVersion.contractVersionID " +
      "        AND ContractVersion.contractType = :contractType " +
      "        AND ContractVersion.status = :contractStatus " +
      "        AND FlatRateContract.contractVersionID = ContractVersion.contractVersionID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :frContractInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "       CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ProviderRosterLineItem, " +
      "       RosterLineItem, " +
      "       Roster " +
      "      WHERE Roster.serviceID = :resourceID " +
      "        AND Roster.rosterID = RosterLineItem.rosterID " +
      "        AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "       ( " +
      "      SELECT " +
      "      CAST(Placement.placementID AS CHAR(20)) " +
      "     FROM " +
      "       Placement, " +
      "       ProviderOffering, " +
      "       ServiceOffering " +
      "      WHERE Placement.providerOfferingID = :resourceID " +
      "        AND Placement.recordStatus = :recordStatus " +
      "        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceOffering.placementPmtInd = :placementPmtInd " +
      "      ) " +
  "      AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType " +
  "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "    ) InstructionLineItem " +

  " ";
  /**
   * A deprecated DataAccess that shares CountServicesDeliveredKey with the provider version, so
   * both statements need the same set of placeholder values.
   */
  @Deprecated
  private final static DataAccess readServicesDeliveredCountForProviderOffering$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountServicesDeliveredKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readServicesDeliveredCountForProviderOffering", false,
    readServicesDeliveredCountForProviderOffering$SQLString));

  /**
   * Sums the payments for the services delivered under the provider offering
   * through service invoices, flat rate contracts, rosters and placements.
   *
   * @deprecated
   */
  @Deprecated
  @Override
  public CountDetails readServicesDeliveredCountForProviderOffering (
    final CountServicesDeliveredKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the summed payments for the offering, which is NULL in SQL when no branch matches.
    result = (CountDetails) readServicesDeliveredCountForProviderOffering$da.execute(
      null, key);

    return result;
  }

  /**
   * Has the same distinct participant count as the provider version, but selects placements
   * directly by providerOfferingID instead of by the offering's provider. Two placements of one
   * participant under this offering count once.
   */
  private static final String readPlacementClientsServedCountForProviderOffering$SQLString =
    " SELECT " +
      "  COUNT(DISTINCT(Placement.caseParticipantRoleID)) INTO " +
      "  :count " +
      " FROM " +
      "  Placement, " +
      "  ProviderOffering, " +
      "  ServiceOffering " +
      " WHERE Placement.providerOfferingID = :resourceID " +
      "   AND Placement.recordStatus = :recordStatus " +
      "   AND Placement.providerOfferingID = ProviderOffering.providerOfferingID " +
      "   AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "   AND ServiceOffering.placementPmtInd = :placementPmtInd ";
  /**
   * Reuses CountClientsServedKey, so resourceID holds a provider offering ID for this statement.
   */
  private final static DataAccess readPlacementClientsServedCountForProviderOffering$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountClientsServedKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readPlacementClientsServedCountForProviderOffering", false,
    readPlacementClientsServedCountForProviderOffering$SQLString));

  /**
   * Counts the distinct case participants placed under the provider offering.
   */
  @Override
  public CountDetails readPlacementClientsServedCountForProviderOffering (
    final CountClientsServedKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the distinct number of case participants placed under the offering.
    result = (CountDetails) readPlacementClientsServedCountForProviderOffering$da.execute(
      null, key);

    return result;
  }

  /**
   * Adds the amounts of instruction line items on case decision objectives whose relatedReference
   * matches, as text, a contract version ID. The version must be linked to the offering through
   * ContractPOLink, must have the given type and status, and must have a FlatRateContract row.
   * Unlike the provider version, which reads InstructionLineItem.concernRoleID, this path goes
   * through CaseDecisionFinancialComp and CaseDecisionObjective.
   */
  private static final String readFlatRateContractCountForProviderOffering$SQLString =
    " SELECT " +
      "  SUM(InstructionLineItem.amount) INTO " +
      "  :count " +
      " FROM " +
      "  CaseDecisionFinancialComp, " +
      "  CaseDecisionObjective, " +
      "  InstructionLineItem " +
      " WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "   AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "   AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "   AND CaseDecisionObjective.relatedReference IN " +
      "   ( " +
      "   SELECT " +
      "    CAST(ContractVersion.contractVersionID AS CHAR(20)) " +
      "   FROM " +
      "    ContractVersion, " +
      "    ContractPOLink, " +
      "    FlatRateContract " +
      "   WHERE ContractPOLink.providerOfferingID = :resourceID " +
      "     AND ContractPOLink.contractVersionID = ContractVersion.contractVersionID " +
      "     AND ContractVersion.contractType = :contractType " +
      "     AND ContractVersion.status = :contractStatus " +
      "     AND FlatRateContract.contractVersionID = ContractVersion.contractVersionID " +
      "   ) " +
  "   AND InstructionLineItem.instructionLineItemType = :instructionLineItemType " +
      "   AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "   AND InstructionLineItem.statusCode = :statusCode ";
  /**
   * Pairs this statement with CountFlatRateContractKey, which must also supply overflowInd,
   * contractType and contractStatus for this query.
   */
  private final static DataAccess readFlatRateContractCountForProviderOffering$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountFlatRateContractKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readFlatRateContractCountForProviderOffering", false,
    readFlatRateContractCountForProviderOffering$SQLString));

  /**
   * Sums the payments made under flat rate contracts linked to the provider
   * offering.
   */
  @Override
  public CountDetails readFlatRateContractCountForProviderOffering (
    final CountFlatRateContractKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the flat-rate payment total for the offering. It is NULL in SQL when no line items
    // match.
    result = (CountDetails) readFlatRateContractCountForProviderOffering$da.execute(
      null, key);

    return result;
  }

  /**
   * This is the offering form of the two-branch utilization total. Invoice line items count when
   * the offering is linked through ContractPOLink to any utilization contract version of the given
   * type and status. That version's date range must include the item's serviceDateFrom, inclusive
   * at both ends. Roster line items count when Roster.serviceID is the resource, appears among
   * those linked offerings, and the roster line item's serviceFrom falls within the range. Neither
   * branch checks the contract version's concern role.
   */
  private static final String readUtilizationContractCountForProviderOffering$SQLString =
    "  SELECT " +
      "   SUM(paymentAmt) " +
      " INTO " +
      "   :count " +
      "  FROM " +
      "       ( " +
      "    SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "       CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ServiceInvoiceLineItem, " +
      "       ProviderOffering, " +
      "       ServiceOffering " +
      "      WHERE ProviderOffering.providerOfferingID = :resourceID " +
      "        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID " +
      "        AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID " +
      "        AND ProviderOffering.providerOfferingID IN " +
      "        ( " +
      "        SELECT " +
      "         ContractPOLink.providerOfferingID " +
      "        FROM " +
      "         UtilizationContract, " +
      "         ContractVersion, " +
      "         ContractPOLink " +
      "        WHERE UtilizationContract.contractVersionID = ContractVersion.contractVersionID " +
      "          AND ContractVersion.contractType = :contractType " +
      "          AND ContractVersion.status = :contractStatus " +
      "          AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID " +
      "          AND ServiceInvoiceLineItem.serviceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate " +
      "        ) " +
      "      ) " +
      "      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "  " +
      "      UNION ALL " +
      "  " +
      "       SELECT " +
      "     SUM(InstructionLineItem.amount) AS paymentAmt " +
      "    FROM " +
      "     CaseDecisionFinancialComp, " +
      "     CaseDecisionObjective, " +
      "     InstructionLineItem " +
      "    WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID " +
      "      AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID " +
      "      AND CaseDecisionObjective.overflowInd = :overflowInd " +
      "      AND CaseDecisionObjective.relatedReference IN " +
      "      ( " +
      "      SELECT " +
      "      CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20)) " +
      "     FROM " +
      "       ProviderRosterLineItem, " +
      "       RosterLineItem, " +
      "       Roster " +
      "      WHERE Roster.serviceID = :resourceID " +
      "        AND Roster.rosterID = RosterLineItem.rosterID " +
      "        AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID " +
      "        AND Roster.serviceID IN " +
      "        ( " +
      "        SELECT " +
      "         ContractPOLink.providerOfferingID " +
      "        FROM " +
      "         UtilizationContract, " +
      "         ContractVersion, " +
      "         ContractPOLink " +
      "        WHERE UtilizationContract.contractVersionID = ContractVersion.contractVersionID " +
      "          AND ContractVersion.contractType = :contractType " +
      "          AND ContractVersion.status = :contractStatus " +
      "          AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID " +
      "          AND RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate " +
      "        ) " +
      "      ) " +
      "      AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType " +
      "      AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory " +
      "      AND InstructionLineItem.statusCode = :statusCode " +
      "    ) InstructionLineItem  " +
  " ";
  /**
   * A deprecated DataAccess that binds the offering utilization total to
   * CountUtilizationContractKey.
   */
  @Deprecated
  private final static DataAccess readUtilizationContractCountForProviderOffering$da = DataAccessFactory.newInstance (new DatabaseMetaData (
    CountDetails.class, CountUtilizationContractKey.class,
    DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
    "readUtilizationContractCountForProviderOffering", false,
    readUtilizationContractCountForProviderOffering$SQLString));

  /**
   * Sums the payments for the provider offering's service invoice and roster
   * line items covered by utilization contracts.
   *
   * @deprecated
   */
  @Deprecated
  @Override
  public CountDetails readUtilizationContractCountForProviderOffering (
    final CountUtilizationContractKey key)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the offering's utilization-contract payment total, which comes from the outer SUM of
    // the two branch sums.
    result = (CountDetails) readUtilizationContractCountForProviderOffering$da.execute(
      null, key);

    return result;
  }

  /**
   * Counts the provider's ServiceDelivery rows with the given status and outcomeAchieved value.
   * This gives only the numerator of a rate; no division happens here. The result is 0 when
   * nothing matches.
   */
  private static final String countRateOfAchievementForSuccessfulOutcomeForProvider$SQLString =
    "SELECT  " +
      "  COUNT(ServiceDelivery.serviceDeliveryID)  " +
      "INTO  " +
      "  :count " +
      "  FROM " +
      "   ServiceDelivery " +
      "   WHERE ServiceDelivery.providerID = :resourceID" +
      "  AND ServiceDelivery.status = :status " +
      " AND     ServiceDelivery.outcomeAchieved = :outcomeAchieved";
  /**
   * Binds the achievement count to CountRateOfAchievementOfSuccessfulOutcome, which supplies
   * resourceID, status and outcomeAchieved.
   */
  private final static DataAccess countRateOfAchievementForSuccessfulOutcomeForProvider$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(CountDetails.class,
        CountRateOfAchievementOfSuccessfulOutcome.class,
        DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
        "countRateOfAchievementForSuccessfulOutcomeForProvider", false,
        countRateOfAchievementForSuccessfulOutcomeForProvider$SQLString));

  /**
   * Counts the provider's service deliveries with the given status and
   * outcome achieved value.
   */
  @Override
  public CountDetails countRateOfAchievementForSuccessfulOutcomeForProvider(
    CountRateOfAchievementOfSuccessfulOutcome countRateOfachievement)
    throws AppException, InformationalException {
    final CountDetails result;
    // The method parameter is passed as the key without any change, and the count it produces is
    // returned.
    result = (CountDetails) countRateOfAchievementForSuccessfulOutcomeForProvider$da
      .execute(null, countRateOfachievement);

    return result;
  }

  /**
   * Counts SDEvaluationOutcome rows that pass four checks. The row's evaluation must belong to the
   * provider and carry the evaluation record status. The outcome must equal the given value. The
   * outcome row must carry the outcome record status. Its SOPerformanceMeasureLinkID must be one
   * of the links for :performanceMeasureIDOpt. For example, four such outcomes for the measure
   * give 4.
   */
  private static final String countActualValuesOfCustomPerformanceMeasureForProvider$SQLString =

    "SELECT" +
      "  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)  " +
      "INTO  " +
      "  :count " +
      "  FROM " +
      " SDEvaluationOutcome " +
      "  " +
      "  WHERE   " +
      " SDEvaluationOutcome.serviceDeliveryEvaluationID " +
      "   IN" +
      "  (SELECT ServiceDeliveryEvaluation .serviceDeliveryEvaluationID " +
      " from  ServiceDeliveryEvaluation " +
      "   WHERE" +
      "    ServiceDeliveryEvaluation.providerID = :resourceID" +
      "    AND  " +
      "ServiceDeliveryEvaluation.recordstatus = :recordStatusOfServiceDeliveryEvaluation)" +
      "     " +
      "AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome" +
      "    AND  SDEvaluationOutcome.recordstatus = :recordStatusOfSDEvaluationOutcome" +
      "  " +
      "AND SDEvaluationOutcome.SOPerformanceMeasureLinkID IN " +
      "  (  SELECT SOPerformanceMeasureLink.SOPerformanceMeasureLinkID " +
      "  FROM SOPerformanceMeasureLink" +
      "  WHERE performanceMeasureID = :performanceMeasureIDOpt" +
      "  )";

  /**
   * Binds the custom measure count to CountActualValueForCustomPerformanceMeasure, which supplies
   * both record statuses, the outcome and the measure ID.
   */
  private final static DataAccess countActualValuesOfCustomPerformanceMeasureForProvider$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(CountDetails.class,
        CountActualValueForCustomPerformanceMeasure.class,
        DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
        "countActualValuesOfCustomPerformanceMeasureForProvider", false,
        countActualValuesOfCustomPerformanceMeasureForProvider$SQLString));

  /**
   * Counts the evaluation outcomes with the given outcome recorded against
   * the provider's service delivery evaluations for the given performance
   * measure.
   */
  @Override
  public CountDetails countActualValuesOfCustomPerformanceMeasureForProvider(
    CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the number of matching evaluation outcome rows for the provider.
    result = (CountDetails) countActualValuesOfCustomPerformanceMeasureForProvider$da
      .execute(null, countActualValueForCustomPerformanceMeasure);

    return result;
  }

  /**
   * Uses two scalar subqueries on the same :resourceID to turn a provider offering into its
   * provider concern role and its service offering. It then counts deliveries with both values,
   * the given status and the given outcomeAchieved. If the offering ID does not exist, both
   * subqueries yield NULL, every comparison with them is unknown, and the count is 0.
   */
  private static final String countRateOfAchievementForSuccessfulOutcomeForProviderOffering$SQLString =
    "SELECT  "
      + "  COUNT(ServiceDelivery.serviceDeliveryID)  "
      + "  INTO    " + ":count   "
      + "   FROM   " + "ServiceDelivery  "
      + "   WHERE   "
      + "   " + "ServiceDelivery.providerID =" + "" + "(SELECT  "
      + "ProviderOffering.providerConcernRoleID  "
      + "  FROM  "
      + "ProviderOffering  "
      + "WHERE  "
      + "ProviderOffering.ProviderOfferingID  = :resourceID" + ")"
      + " " + "   AND " + "   " + "ServiceDelivery.serviceOfferingID = "
      + "" + "(SELECT   " + "ProviderOffering.serviceOfferingID  "
      + "FROM ProviderOffering WHERE   "
      + "ProviderOffering.ProviderOfferingID = :resourceID )  "
      + "   AND ServiceDelivery.status = :status  "
      + "   AND  ServiceDelivery.outcomeAchieved =:outcomeAchieved";
  /**
   * Reuses the provider achievement key class. Here resourceID must be a provider offering ID,
   * because both scalar subqueries look it up in ProviderOffering.
   */
  private final static DataAccess countRateOfAchievementForSuccessfulOutcomeForProviderOffering$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(CountDetails.class,
        CountRateOfAchievementOfSuccessfulOutcome.class,
        DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
        "countRateOfAchievementForSuccessfulOutcomeForProviderOffering",
        false,
        countRateOfAchievementForSuccessfulOutcomeForProviderOffering$SQLString));

  /**
   * Counts the service deliveries of the provider offering's provider and
   * service offering with the given status and outcome achieved value.
   */
  @Override
  public CountDetails countRateOfAchievementForSuccessfulOutcomeForProviderOffering(
    CountRateOfAchievementOfSuccessfulOutcome countRateOfachievement)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the count of matching deliveries for the offering's provider and service offering.
    result = (CountDetails) countRateOfAchievementForSuccessfulOutcomeForProviderOffering$da
      .execute(null, countRateOfachievement);

    return result;
  }

  /**
   * Counts evaluation outcomes whose evaluation has the provider and the service offering of the
   * offering given in :resourceID, plus the evaluation record status. The outcome must also match
   * the given value and outcome record status. There is no SOPerformanceMeasureLink condition, so
   * matching outcomes for every performance measure are counted. An unknown offering ID makes both
   * scalar subqueries NULL, which gives 0.
   */
  private static final String countActualValuesOfCustomPerformanceMeasureForProviderOffering$SQLString =
    "  SELECT"
      + "  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)  "
      + "INTO   " + " :count   " + "FROM  "
      + "SDEvaluationOutcome " + "  " + "  WHERE " + "   "
      + "SDEvaluationOutcome.serviceDeliveryEvaluationID "
      + " IN " + " (SELECT ServiceDeliveryEvaluation.serviceDeliveryEvaluationID "
      + " from  ServiceDeliveryEvaluation " + "   WHERE   "
      + " " + "ServiceDeliveryEvaluation.providerID =" + ""
      + "(SELECT ProviderOffering.providerConcernRoleID  "
      + "  FROM  " + "ProviderOffering WHERE "
      + " ProviderOffering.ProviderOfferingID  =:resourceID" + ")  "
      + " " + " AND " + " " + "  "
      + "ServiceDeliveryEvaluation.serviceOfferingID = " + ""
      + "(SELECT " + " ProviderOffering.serviceOfferingID  "
      + "FROM ProviderOffering WHERE  "
      + "ProviderOffering.ProviderOfferingID =:resourceID )"
      + "   AND " + "  " + " "
      + "ServiceDeliveryEvaluation.recordstatus = :recordStatusOfServiceDeliveryEvaluation)  "
      + "  " + " AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome "
      + "   AND " + " SDEvaluationOutcome.recordstatus = :recordStatusOfSDEvaluationOutcome";
  /**
   * Shares CountActualValueForCustomPerformanceMeasure with the provider version. This statement
   * only uses its resourceID, record status and outcome values.
   */
  private final static DataAccess countActualValuesOfCustomPerformanceMeasureForProviderOffering$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(CountDetails.class,
        CountActualValueForCustomPerformanceMeasure.class,
        DataAccess.kNoArg2Class, "ns", "PerformanceMeasureLink",
        "countActualValuesOfCustomPerformanceMeasureForProviderOffering",
        false,
        countActualValuesOfCustomPerformanceMeasureForProviderOffering$SQLString));

  /**
   * Counts the evaluation outcomes with the given outcome recorded against
   * the service delivery evaluations of the provider offering's provider and
   * service offering.
   */
  @Override
  public CountDetails countActualValuesOfCustomPerformanceMeasureForProviderOffering(
    CountActualValueForCustomPerformanceMeasure countActualValueForPO)
    throws AppException, InformationalException {
    final CountDetails result;
    // Returns the count of evaluation outcomes for the offering across all measures.
    result = (CountDetails) countActualValuesOfCustomPerformanceMeasureForProviderOffering$da
      .execute(null, countActualValueForPO);

    return result;
  }

  /**
   * A second insert path, registered with its own operation kind and its own audit property.
   * Unlike insert$da, it is not given the performanceMeasureLinkID field or the arguments that
   * follow it. Its trailing arguments are null and two false flags.
   */
  private final static DataAccess insertPerformanceMeasureLink$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        PerformanceMeasureLinkDtls.class,
        DataAccess.kNoArg2Class, /* DO NOT CHANGE */
        "nsinsert", "PerformanceMeasureLink", /* DO NOT CHANGE */
        "insertPerformanceMeasureLink", /* DO NOT CHANGE */
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasureLink.insertPerformanceMeasureLink",
            false), null, false, false
      ));

  /**
   * Inserts the given performance measure link details.
   */
  @Override
  public void
    insertPerformanceMeasureLink(
      final PerformanceMeasureLinkDtls dtls)
      throws AppException, InformationalException {

    // Writes the same PerformanceMeasureLinkDtls as insert, but through
    // insertPerformanceMeasureLink$da. Any difference in behaviour between the two comes only from
    // how their DataAccess objects were configured.
    insertPerformanceMeasureLink$da.execute(null, dtls);
  }
}
