/*
 * Gives database access to the ContractPerformanceMeasure entity: insert, keyed read, modify and
 * two searches on its own rows. It also runs a set of SQL aggregate queries that measure a
 * contract version's delivery through placements, invoice and roster line items, service
 * authorizations, incidents, investigations, service deliveries and payments. Each operation has
 * one static DataAccess, built once when the class loads, and each public method hands its key
 * struct to that object's execute. The list-returning variants first wrap a new list in a
 * StandardReadmultiOperation. Many of the aggregate queries pick one contract version by
 * :resourceID and keep only records whose dates fall in, or overlap, that version's start and end
 * dates.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure;
import norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasureForService;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey;
import norvora.cpm.sl.entity.struct.CountDetails;
import norvora.cpm.sl.entity.struct.CountFlatRateContractKey;
import norvora.cpm.sl.entity.struct.CountIncidentKey;
import norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey;
import norvora.cpm.sl.entity.struct.CountInvestigationKey;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome;
import norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcomeForAService;
import norvora.cpm.sl.entity.struct.CountServicesDeliveredForPOKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredForProviderOfferingKey;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.CountUtilizationContractKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementDtlsList;
import norvora.cpm.sl.entity.struct.SearchContractPMByServiceKey;
import norvora.cpm.sl.entity.struct.SearchPerformanceMeasureByContract;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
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
 * The ContractPerformanceMeasure entity.
 */
public abstract class ContractPerformanceMeasure implements
  norvora.cpm.sl.entity.intf.ContractPerformanceMeasure {

  /**
   * Entity Data Access Methods
   */
  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#insert(norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls)
   */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ContractPerformanceMeasureDtls.class,
      DataAccess.kNoArg2Class, "insert", "ContractPerformanceMeasure",
      "insert", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPerformanceMeasure.insert",
          false), null, true,
      "contractPerformanceMeasureID", "", false));

  /**
   * Stores details as a new ContractPerformanceMeasure row through insert$da. The audit switches
   * for insert, read, modify and the two searches come from Configuration.getBooleanProperty,
   * default false. They are read once, when the static fields are initialised, so changing such a
   * property after the class has loaded does not change auditing for that operation. The
   * SQL-backed operations below pass a literal false instead and have no configuration property.
   */
  public void insert(ContractPerformanceMeasureDtls details)
    throws AppException, InformationalException {

    // null sits in the first argument position, where the read overloads may pass a
    // NotFoundIndicator, and insert returns nothing to the caller.
    insert$da.execute(null, details);
  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchPerformanceMeasureByContact(norvora.cpm.sl.entity.struct.SearchPerformanceMeasureByContract, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls>)
   */
  private final static DataAccess searchPerformanceMeasureByContact$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractPerformanceMeasureDtls.class,
      SearchPerformanceMeasureByContract.class, DataAccess.kNoArg2Class,
      "readmulti", "ContractPerformanceMeasure",
      "searchPerformanceMeasureByContact", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPerformanceMeasure.searchPerformanceMeasureByContact",
          false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Streams the rows selected by key into the caller's rmop instead of building a list, so the
   * caller decides what is kept from each row. The operation is declared with
   * DataAccess.kNoOrderClause and kNoWhereClause, so no ordering is requested here.
   */
  public void searchPerformanceMeasureByContact(
    SearchPerformanceMeasureByContract key,
    ReadmultiOperation<ContractPerformanceMeasureDtls> rmop)
    throws AppException, InformationalException {

    // The same trailing false is passed by both overloads of this search, so the streaming and
    // list forms run the query in the same way and differ only in where the rows go.
    searchPerformanceMeasureByContact$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the same search: it creates an empty ContractPerformanceMeasureDtlsList and lets
   * a StandardReadmultiOperation append each row to its dtls collection.
   */
  public ContractPerformanceMeasureDtlsList searchPerformanceMeasureByContact(
    SearchPerformanceMeasureByContract key) throws AppException,
    InformationalException {

    // Created fresh on each call, so no list is shared between callers; when no row matches,
    // nothing is added and the list is returned as created.
    ContractPerformanceMeasureDtlsList result = new ContractPerformanceMeasureDtlsList();

    // The row limit handed to the StandardReadmultiOperation comes from
    // Configuration.getReadMultiMax(), and result.dtls is the collection it writes into. Every
    // list-returning search in the class follows this same pattern, so a change to how lists are
    // filled belongs in all of them.
    searchPerformanceMeasureByContact$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ContractPerformanceMeasureDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The list object returned is the one whose dtls was filled during execute.
    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#read(norvora.util.type.NotFoundIndicator, norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey, boolean)
   */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractPerformanceMeasureDtls.class,
      ContractPerformanceMeasureKey.class, DataAccess.kNoArg2Class, "read",
      "ContractPerformanceMeasure", "read", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPerformanceMeasure.read",
          false), null, false));

  /**
   * Reads the row identified by key, passing the caller's forUpdate flag straight to read$da. All
   * four read overloads share read$da and differ only in two things: whether they pass the
   * caller's NotFoundIndicator or null, and whether they pass the caller's forUpdate flag or
   * false.
   */
  public ContractPerformanceMeasureDtls read(
    final ContractPerformanceMeasureKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // execute returns an untyped value; it is cast to ContractPerformanceMeasureDtls, the result
    // class that read$da was declared with.
    final ContractPerformanceMeasureDtls result = (ContractPerformanceMeasureDtls) read$da
      .execute(null, key, forUpdate);

    // Whatever execute produced for the key is returned unchanged.
    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#read(norvora.util.type.NotFoundIndicator, norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey, boolean)
   */

  public ContractPerformanceMeasureDtls read(final NotFoundIndicator nfIndicator,
    final ContractPerformanceMeasureKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Only the two overloads that take a NotFoundIndicator hand one to execute; the key-only
    // overloads put null in this position, so how a missing row is reported can differ between
    // them.
    final ContractPerformanceMeasureDtls result = (ContractPerformanceMeasureDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    // Returned as produced; no further check is made here on whether a row was found.
    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#read(norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey)
   */

  public ContractPerformanceMeasureDtls read(final ContractPerformanceMeasureKey key)
    throws AppException, InformationalException {

    // forUpdate is fixed at false, so this is equivalent to read(key, false).
    final ContractPerformanceMeasureDtls result = (ContractPerformanceMeasureDtls) read$da
      .execute(null, key, false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#read(norvora.util.type.NotFoundIndicator, norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey)
   */

  public ContractPerformanceMeasureDtls read(final NotFoundIndicator nfIndicator,
    final ContractPerformanceMeasureKey key) throws AppException,
    InformationalException {

    // Equivalent to read(nfIndicator, key, false): the caller's indicator is used and no update
    // flag is requested.
    final ContractPerformanceMeasureDtls result = (ContractPerformanceMeasureDtls) read$da
      .execute(nfIndicator, key, false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#modify(norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey, norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls)
   */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractPerformanceMeasureDtls.class,
      ContractPerformanceMeasureKey.class, ContractPerformanceMeasureDtls.class,
      "modify", "ContractPerformanceMeasure", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPerformanceMeasure.modify",
          false), null, true, false));

  /**
   * Updates the row selected by key with the values in details. modify$da is declared with
   * ContractPerformanceMeasureDtls as both its result class and its second-argument class. Its
   * audit switch comes from the modify configuration property, read once at class initialisation.
   */
  public void modify(final ContractPerformanceMeasureKey key,
    final ContractPerformanceMeasureDtls details) throws AppException,
    InformationalException {

    // key chooses the row and details supplies the new values; as with insert, nothing is returned
    // and the not-found argument is null.
    modify$da.execute(null, key, details);

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countPlacementClientsServedCountForProviderOffering(norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey)
   */
  private final static String countPlacementClientsServedCountForProviderOffering$SQLString = "    SELECT    COUNT(DISTINCT(Placement.caseParticipantRoleID))  INTO    :count   FROM    Placement,    ProviderOffering,    ServiceOffering,     ContractVersion,     ContractPOLink   WHERE ContractVersion.contractVersionID = :resourceID     AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND Placement.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = :serviceOfferingID    AND Placement.recordStatus = :recordStatus     AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.placementPmtInd = :placementPmtInd  ";

  /**
   * Counts distinct Placement.caseParticipantRoleID values, so a participant with several
   * qualifying placements counts once: placements for roles A, A and B give 2. A placement
   * qualifies when its provider offering is linked to contract version :resourceID through
   * ContractPOLink, that offering's service offering is :serviceOfferingID with placementPmtInd
   * equal to :placementPmtInd, and the placement has :recordStatus. No date condition applies. The
   * host variable after INTO names the count field of CountDetails, and those in the WHERE clause
   * name fields of the key struct.
   */
  private final static DataAccess countPlacementClientsServedCountForProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountClientsServedforProviderOfferingKey.class, DataAccess.kNoArg2Class,
      "ns", "ContractPerformanceMeasure", "countPlacementClientsServedCountForProviderOffering",
      false,
      "    SELECT    COUNT(DISTINCT(Placement.caseParticipantRoleID))  INTO    :count   FROM    Placement,    ProviderOffering,    ServiceOffering,     ContractVersion,     ContractPOLink   WHERE ContractVersion.contractVersionID = :resourceID     AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND Placement.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = :serviceOfferingID    AND Placement.recordStatus = :recordStatus     AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.placementPmtInd = :placementPmtInd  "));

  /**
   * Returns a CountDetails whose count is the distinct-participant figure for one service offering
   * on the contract. The key must carry resourceID, serviceOfferingID, recordStatus and
   * placementPmtInd, the names the query binds. COUNT is an aggregate without GROUP BY, so exactly
   * one row comes back, holding 0 when nothing matches.
   */
  public CountDetails countPlacementClientsServedCountForProviderOffering(
    final CountClientsServedforProviderOfferingKey key) throws AppException,
    InformationalException {

    // Every aggregate method passes null as the not-found argument and only the key as query
    // input; the untyped value is cast to CountDetails, the result class its DataAccess declares.
    final CountDetails result = (CountDetails) countPlacementClientsServedCountForProviderOffering$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countPlacementClientsServedCountForAllProviderOffering(norvora.cpm.sl.entity.struct.CountClientsServedKey)
   */
  private final static String countPlacementClientsServedCountForAllProviderOffering$SQLString = "    SELECT    COUNT(DISTINCT(Placement.caseParticipantRoleID))  INTO    :count   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,    ContractPOLink   WHERE ContractVersion.ContractVersionID = :resourceID     AND ContractVersion.ContractVersionID = ContractPOLink.ContractVersionID    AND Placement.providerOfferingID = ContractPOLink.providerOfferingID    AND Placement.recordStatus = :recordStatus     AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.PlacementPmtInd = :placementPmtInd  ";

  /**
   * Runs the same distinct-participant count as the per-offering query without the
   * :serviceOfferingID condition, so it covers every placement-paid offering linked to the
   * contract version. The DISTINCT applies across all those offerings together. A participant
   * placed once under each of two linked offerings adds 1 here, although each of the two
   * per-offering counts would include them, giving 2 if those counts were added up. Key fields
   * read are resourceID, recordStatus and placementPmtInd.
   */
  private final static DataAccess countPlacementClientsServedCountForAllProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountClientsServedKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "countPlacementClientsServedCountForAllProviderOffering",
      false,
      "    SELECT    COUNT(DISTINCT(Placement.caseParticipantRoleID))  INTO    :count   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,    ContractPOLink   WHERE ContractVersion.ContractVersionID = :resourceID     AND ContractVersion.ContractVersionID = ContractPOLink.ContractVersionID    AND Placement.providerOfferingID = ContractPOLink.providerOfferingID    AND Placement.recordStatus = :recordStatus     AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.PlacementPmtInd = :placementPmtInd  "));

  /**
   * Takes CountClientsServedKey, which has no service offering binding. The result is still a
   * single-row count, 0 when no placement qualifies.
   */
  public CountDetails countPlacementClientsServedCountForAllProviderOffering(
    final CountClientsServedKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) countPlacementClientsServedCountForAllProviderOffering$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readUtilizationContractCountForProvider(norvora.cpm.sl.entity.struct.CountUtilizationContractKey)
   */
  private final static String readUtilizationContractCountForProvider$SQLString = "  SELECT    SUM(paymentAmt)  INTO    :count   FROM        (     SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20))       FROM        ServiceInvoiceLineItem,        ProviderOffering,        ServiceOffering ,       ContractVersion      WHERE  ContractVersion.contractVersionID = :resourceID   \t AND ProviderOffering.providerConcernRoleID = ContractVersion.concernRoleID        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID         AND ProviderOffering.providerOfferingID IN         (         SELECT          ContractPOLink.providerOfferingID         FROM          UtilizationContract,          ContractVersion,          ContractPOLink         WHERE ContractVersion.contractVersionID = :resourceID            AND ContractVersion.contractType = :contractType           AND ContractVersion.status = :contractStatus           AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID            AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID               )  AND                    (                    ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND                           ContractVersion.endDate  \t             OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND                         ContractVersion.endDate  \t              OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND                               ServiceInvoiceLineItem.serviceDateTo  \t               OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND                             ServiceInvoiceLineItem.serviceDateTo                   )      )       AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode         UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20))       FROM        ProviderRosterLineItem,        RosterLineItem,        Roster,       ContractVersion\t        WHERE ContractVersion.contractVersionID = :resourceID    \t AND Roster.concernRoleID = ContractVersion.concernRoleID        AND Roster.rosterID = RosterLineItem.rosterID         AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID         AND Roster.serviceID IN         (         SELECT          ContractPOLink.providerOfferingID         FROM          UtilizationContract,          ContractVersion,          ContractPOLink         WHERE ContractVersion.contractVersionID = :resourceID    \t    AND ContractVersion.contractType = :contractType           AND ContractVersion.status = :contractStatus           AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID           AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID         ) AND (RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo)        )       AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode     ) InstructionLineItem   ";

  /**
   * Adds up InstructionLineItem.amount for two kinds of billed work and returns the total in
   * count, so the value is a money sum, not a row count. Each inner SELECT is an aggregate without
   * GROUP BY and yields one row; the outer SUM adds the two rows and skips a NULL branch. For
   * example, 150.00 from invoices and no roster payments gives 150.00. UNION ALL keeps both rows
   * even when they are equal: with 100 from each branch, UNION would leave one row and a total of
   * 100 instead of 200.
   */
  private final static DataAccess readUtilizationContractCountForProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountUtilizationContractKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "readUtilizationContractCountForProvider",
      false,
      "  SELECT    SUM(paymentAmt)  INTO    :count   FROM        (     SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20))       FROM        ServiceInvoiceLineItem,        ProviderOffering,        ServiceOffering ,       ContractVersion      WHERE  ContractVersion.contractVersionID = :resourceID   \t AND ProviderOffering.providerConcernRoleID = ContractVersion.concernRoleID        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID         AND ProviderOffering.providerOfferingID IN         (         SELECT          ContractPOLink.providerOfferingID         FROM          UtilizationContract,          ContractVersion,          ContractPOLink         WHERE ContractVersion.contractVersionID = :resourceID            AND ContractVersion.contractType = :contractType           AND ContractVersion.status = :contractStatus           AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID            AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID               )  AND                    (                    ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND                           ContractVersion.endDate  \t             OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND                         ContractVersion.endDate  \t              OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND                               ServiceInvoiceLineItem.serviceDateTo  \t               OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND                             ServiceInvoiceLineItem.serviceDateTo                   )      )       AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode         UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20))       FROM        ProviderRosterLineItem,        RosterLineItem,        Roster,       ContractVersion\t        WHERE ContractVersion.contractVersionID = :resourceID    \t AND Roster.concernRoleID = ContractVersion.concernRoleID        AND Roster.rosterID = RosterLineItem.rosterID         AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID         AND Roster.serviceID IN         (         SELECT          ContractPOLink.providerOfferingID         FROM          UtilizationContract,          ContractVersion,          ContractPOLink         WHERE ContractVersion.contractVersionID = :resourceID    \t    AND ContractVersion.contractType = :contractType           AND ContractVersion.status = :contractStatus           AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID           AND UtilizationContract.contractVersionID = ContractVersion.contractVersionID         ) AND (RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo)        )       AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode     ) InstructionLineItem   "));

  /**
   * Both branches keep only provider offerings linked to contract version :resourceID whose
   * version also has :contractType, :contractStatus and a UtilizationContract row; if the version
   * fails those tests, the IN lists are empty and nothing is added. The invoice branch takes
   * service invoice line items for service offerings of those linked offerings that are owned by
   * the contract's provider. The roster branch takes provider roster line items whose roster
   * belongs to the contract's concern role and whose serviceID is one of the linked provider
   * offering IDs.
   */
  public CountDetails readUtilizationContractCountForProvider(
    final CountUtilizationContractKey key) throws AppException,
    InformationalException {

    // Line items are matched to payments by comparing CaseDecisionObjective.relatedReference with
    // the line-item ID cast to CHAR(20), so the match is made on the text form of the ID. Each
    // branch also requires its own instruction line item type, :siliInstructionLineItemType or
    // :rosterInstructionLineItemType, plus the shared :instructLineItemCategory and :statusCode.
    final CountDetails result = (CountDetails) readUtilizationContractCountForProvider$da
      .execute(null, key);

    // A line item is kept when its service period and the contract version's period share at least
    // one day, tested with four inclusive BETWEENs. For a version covering day 1 to day 180, an
    // item from day 170 to 200 qualifies through its start. An item from day -30 to 400 qualifies
    // because the version's start falls inside it. An item from day 181 to 200 is left out, while
    // one ending on day 1 still counts.
    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readSILIAndRLIUnitsDeliveredCountForProviderOffering(norvora.cpm.sl.entity.struct.CountUnitsDeliveredForProviderOfferingKey)
   */
  private final static String readSILIAndRLIUnitsDeliveredCountForProviderOffering$SQLString = "    SELECT    SUM(unitsDelivered)  INTO    :count   FROM        (     SELECT      SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered     FROM      ServiceInvoiceLineItem,      ProviderOffering,      ServiceOffering ,     ContractVersion,      ContractPOLink    WHERE ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID    AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = :serviceOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.status = :siliStatus     AND (  ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo  \t  OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo   )      UNION ALL          SELECT      SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered     FROM      Roster,      RosterLineItem,      ProviderRosterLineItem ,     ProviderOffering,    ContractVersion,     ContractPOLink    WHERE  ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID     AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID     AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND Roster.serviceID = ProviderOffering.providerOfferingID      AND Roster.rosterID = RosterLineItem.rosterID       AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID       AND ProviderRosterLineItem.status = :prliStatus   \tAND   (         RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  )  \t    ) LineItems";

  /**
   * Totals the units delivered for one service offering on contract version :resourceID. Invoice
   * lines contribute ServiceInvoiceLineItem.noOfUnits when they have :siliStatus and their
   * serviceID is that service offering. Roster lines contribute RosterLineItem.totalUnitsDelivered
   * when their roster's serviceID is a linked provider offering of that service offering and their
   * ProviderRosterLineItem has :prliStatus. Both branches keep only lines whose service period
   * overlaps the version's dates. Invoice lines of 10 and 5 units and a roster line of 8 give 23.
   * Invoices join by service offering ID; rosters join by provider offering ID.
   */
  private final static DataAccess readSILIAndRLIUnitsDeliveredCountForProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountUnitsDeliveredForProviderOfferingKey.class, DataAccess.kNoArg2Class,
      "ns", "ContractPerformanceMeasure", "readSILIAndRLIUnitsDeliveredCountForProviderOffering",
      false,
      "    SELECT    SUM(unitsDelivered)  INTO    :count   FROM        (     SELECT      SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered     FROM      ServiceInvoiceLineItem,      ProviderOffering,      ServiceOffering ,     ContractVersion,      ContractPOLink    WHERE ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID    AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = :serviceOfferingID     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.status = :siliStatus     AND (  ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo  \t  OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo   )      UNION ALL          SELECT      SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered     FROM      Roster,      RosterLineItem,      ProviderRosterLineItem ,     ProviderOffering,    ContractVersion,     ContractPOLink    WHERE  ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID     AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID     AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND Roster.serviceID = ProviderOffering.providerOfferingID      AND Roster.rosterID = RosterLineItem.rosterID       AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID       AND ProviderRosterLineItem.status = :prliStatus   \tAND   (         RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  )  \t    ) LineItems"));

  /**
   * The key must supply resourceID, serviceOfferingID, siliStatus and prliStatus, and the total
   * lands in CountDetails.count. Each branch is an ungrouped SUM that is NULL when it matches
   * nothing, and the outer SUM ignores that NULL, so roster units alone still give their total.
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForProviderOffering(
    final CountUnitsDeliveredForProviderOfferingKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) readSILIAndRLIUnitsDeliveredCountForProviderOffering$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readSILIAndRLIUnitsDeliveredCountForAllProviderOffering(norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey)
   */
  private final static String readSILIAndRLIUnitsDeliveredCountForAllProviderOffering$SQLString = "    SELECT    SUM(unitsDelivered)  INTO    :count   FROM        (     SELECT      SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered     FROM      ServiceInvoiceLineItem,      ProviderOffering,      ServiceOffering ,  \t ContractVersion,   \t ContractPOLink    WHERE ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID    AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.status = :siliStatus     AND    (      ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate    OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate    OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND       ServiceInvoiceLineItem.serviceDateTo    OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND            ServiceInvoiceLineItem.serviceDateTo   )    UNION ALL          SELECT      SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered     FROM      Roster,      RosterLineItem,      ProviderRosterLineItem ,  \tProviderOffering,  \tContractVersion,   \tContractPOLink    WHERE  ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID     AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID     AND Roster.serviceID = ProviderOffering.providerOfferingID      AND Roster.rosterID = RosterLineItem.rosterID       AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID       AND ProviderRosterLineItem.status = :prliStatus   \tAND               (                   RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo           )  \t    ) LineItems";

  /**
   * Runs the same invoice-plus-roster unit total as the per-offering query with the
   * :serviceOfferingID conditions removed, so every provider offering linked to the contract
   * version contributes. Invoice lines are found through each linked offering's service offering
   * and roster lines through the linked offering's own ID. Both must overlap the version's start
   * and end dates and carry :siliStatus or :prliStatus respectively. UNION ALL keeps both sums
   * even when they are equal, so 12 invoice units and 12 roster units give 24.
   */
  private final static DataAccess readSILIAndRLIUnitsDeliveredCountForAllProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountUnitsDeliveredKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "readSILIAndRLIUnitsDeliveredCountForAllProviderOffering",
      false,
      "    SELECT    SUM(unitsDelivered)  INTO    :count   FROM        (     SELECT      SUM(ServiceInvoiceLineItem.noOfUnits) AS unitsDelivered     FROM      ServiceInvoiceLineItem,      ProviderOffering,      ServiceOffering ,  \t ContractVersion,   \t ContractPOLink    WHERE ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID    AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID     AND ServiceInvoiceLineItem.status = :siliStatus     AND    (      ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate    OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate    OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND       ServiceInvoiceLineItem.serviceDateTo    OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND            ServiceInvoiceLineItem.serviceDateTo   )    UNION ALL          SELECT      SUM(RosterLineItem.totalUnitsDelivered) AS unitsDelivered     FROM      Roster,      RosterLineItem,      ProviderRosterLineItem ,  \tProviderOffering,  \tContractVersion,   \tContractPOLink    WHERE  ContractVersion.contractVersionID =  :resourceID    AND  ContractPOLink.contractVersionID = ContractVersion.contractVersionID     AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID     AND Roster.serviceID = ProviderOffering.providerOfferingID      AND Roster.rosterID = RosterLineItem.rosterID       AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID       AND ProviderRosterLineItem.status = :prliStatus   \tAND               (                   RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo           )  \t    ) LineItems"));

  /**
   * Takes CountUnitsDeliveredKey, of which the query reads resourceID, siliStatus and prliStatus.
   * The same key class also drives searchPlacementsForAllPOWithinContractPeriod, which reads
   * different fields from it, so a field change affects both operations.
   */
  public CountDetails readSILIAndRLIUnitsDeliveredCountForAllProviderOffering(
    final CountUnitsDeliveredKey key)
    throws AppException,
      InformationalException {

    final CountDetails result = (CountDetails) readSILIAndRLIUnitsDeliveredCountForAllProviderOffering$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchPerformanceMeasureByContractAndService(norvora.cpm.sl.entity.struct.SearchContractPMByServiceKey, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls>)
   */
  private final static DataAccess searchPerformanceMeasureByContractAndService$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ContractPerformanceMeasureDtls.class,
      SearchContractPMByServiceKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ContractPerformanceMeasure", "searchPerformanceMeasureByContractAndService",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPerformanceMeasure.searchPerformanceMeasureByContractAndService",
          false), DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Streams the rows selected by a SearchContractPMByServiceKey into rmop. Like the by-contract
   * search, it is declared with no extra order or where clause, and its audit switch comes from
   * its own configuration property.
   */
  public void searchPerformanceMeasureByContractAndService(
    SearchContractPMByServiceKey key,
    ReadmultiOperation<ContractPerformanceMeasureDtls> rmop)
    throws AppException, InformationalException {

    // Uses the same trailing false as the list form below, so both forms run the query alike.
    searchPerformanceMeasureByContractAndService$da.execute(null, key, rmop,
      false);
  }

  /**
   * Collects the same rows as the streaming form into a new ContractPerformanceMeasureDtlsList and
   * returns it.
   */
  public ContractPerformanceMeasureDtlsList searchPerformanceMeasureByContractAndService(
    SearchContractPMByServiceKey key) throws AppException,
    InformationalException {

    ContractPerformanceMeasureDtlsList result = new ContractPerformanceMeasureDtlsList();

    // A new StandardReadmultiOperation is made on each call and bound to this call's result.dtls,
    // so concurrent calls do not write into the same list.
    searchPerformanceMeasureByContractAndService$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ContractPerformanceMeasureDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchServiceAuthClientsServedForAllProviderOffering(norvora.cpm.sl.entity.struct.CountClientsServedKey, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails>)
   */
  private final static String searchServiceAuthClientsServedForAllProviderOffering$SQLString = "          SELECT    serviceAuthorizationID,    SUM(noOfClients)  INTO    :resourceID,    :count   FROM        (     SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorization.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID       AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID       AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus       AND (  \t\tServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate   \t\t\t AND    ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate  \t\t\t AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate  \t\t\t AND   ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate  \t\t\t AND       ServiceAuthorizationLineItem.toDate  )      GROUP      BY ServiceAuthorization.serviceAuthorizationID         UNION ALL          SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceAuthorizationClient,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink        WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID      AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID       AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus   AND   (            ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate                           AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate                         AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate                       AND  ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate                     AND   ServiceAuthorizationLineItem.toDate   )      GROUP      BY ServiceAuthorization.serviceAuthorizationID     ) ServiceAuthorization   GROUP    BY serviceAuthorizationID  ";

  /**
   * Returns one row per service authorization: its ID, written into the result's resourceID field,
   * and in count the sum of two per-authorization figures. The first branch counts distinct
   * ServiceAuthorization.concernRoleID and the second counts distinct
   * ServiceAuthorizationClient.concernRoleID, each grouped by authorization; the outer GROUP BY
   * adds them. An authorization with concern role X and client rows for Y and Z gives 1 + 2 = 3,
   * and one with no client rows gives 1. COUNT(DISTINCT) stops several matching line items on one
   * authorization from raising its figure.
   */
  private final static DataAccess searchServiceAuthClientsServedForAllProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceAuthorizationCountDetails.class,
      CountClientsServedKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "ContractPerformanceMeasure", "searchServiceAuthClientsServedForAllProviderOffering",
      false,
      "          SELECT    serviceAuthorizationID,    SUM(noOfClients)  INTO    :resourceID,    :count   FROM        (     SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorization.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID       AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID       AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus       AND (  \t\tServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate   \t\t\t AND    ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate  \t\t\t AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate  \t\t\t AND   ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate  \t\t\t AND       ServiceAuthorizationLineItem.toDate  )      GROUP      BY ServiceAuthorization.serviceAuthorizationID         UNION ALL          SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceAuthorizationClient,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink        WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID      AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID       AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus   AND   (            ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate                           AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate                         AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate                       AND  ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate                     AND   ServiceAuthorizationLineItem.toDate   )      GROUP      BY ServiceAuthorization.serviceAuthorizationID     ) ServiceAuthorization   GROUP    BY serviceAuthorizationID  "));

  /**
   * An authorization is included when it and at least one of its line items have :recordStatus.
   * That line item's serviceID must be the service offering of a provider offering linked to
   * contract version :resourceID, and its fromDate-to-toDate range must overlap the version's
   * dates. Rows stream into rmop as ServiceAuthorizationCountDetails. No ORDER BY is given, so
   * rows arrive in whatever order the database returns.
   */
  public void searchServiceAuthClientsServedForAllProviderOffering(
    final CountClientsServedKey key,
    final ReadmultiOperation<ServiceAuthorizationCountDetails> rmop)
    throws AppException, InformationalException {

    // The streaming form leaves collecting, limiting and storing the rows to the supplied rmop.
    searchServiceAuthClientsServedForAllProviderOffering$da.execute(null,
      key, rmop, false);
  }

  /**
   * List form. When no authorization qualifies, the GROUP BY yields no rows and the returned list
   * is empty, unlike the single-value counts, which report 0.
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForAllProviderOffering(
    final CountClientsServedKey key) throws AppException,
    InformationalException {

    final ServiceAuthorizationCountDetailsList result = new ServiceAuthorizationCountDetailsList();

    searchServiceAuthClientsServedForAllProviderOffering$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ServiceAuthorizationCountDetails>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchServiceAuthClientsServedForProviderOffering(norvora.cpm.sl.entity.struct.CountClientsServedforProviderOfferingKey, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails>)
   */
  private final static String searchServiceAuthClientsServedForProviderOffering$SQLString = "          SELECT    serviceAuthorizationID,    SUM(noOfClients)  INTO    :resourceID,    :count   FROM        (     SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorization.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceOffering,      ProviderOffering,      ContractVersion,       ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID       AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus     AND (ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate)    GROUP      BY ServiceAuthorization.serviceAuthorizationID         UNION ALL          SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceAuthorizationClient,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink        WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID      AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus      AND (ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate)    GROUP      BY ServiceAuthorization.serviceAuthorizationID     ) ServiceAuthorization   GROUP    BY serviceAuthorizationID  ";

  /**
   * Computes the same two-branch, per-authorization client total as the all-offerings query,
   * narrowed by ProviderOffering.serviceOfferingID = :serviceOfferingID in both branches. Only
   * line items for that service offering qualify. Each returned row still carries the
   * authorization ID in resourceID and the summed client figure in count. An authorization whose
   * only matching line items belong to other service offerings does not appear.
   */
  private final static DataAccess searchServiceAuthClientsServedForProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceAuthorizationCountDetails.class,
      CountClientsServedforProviderOfferingKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "ContractPerformanceMeasure", "searchServiceAuthClientsServedForProviderOffering",
      false,
      "          SELECT    serviceAuthorizationID,    SUM(noOfClients)  INTO    :resourceID,    :count   FROM        (     SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorization.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceOffering,      ProviderOffering,      ContractVersion,       ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID       AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus     AND (ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate)    GROUP      BY ServiceAuthorization.serviceAuthorizationID         UNION ALL          SELECT      ServiceAuthorization.serviceAuthorizationID,      count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients     FROM      ServiceAuthorizationLineItem,      ServiceAuthorization,      ServiceAuthorizationClient,      ServiceOffering,      ProviderOffering,      ContractVersion,      ContractPOLink        WHERE ContractVersion.contractVersionID = :resourceID      AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID      AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID      AND ProviderOffering.serviceOfferingID = :serviceOfferingID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID       AND ServiceAuthorizationLineItem.recordStatus = :recordStatus       AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID       AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID       AND ServiceAuthorization.recordStatus = :recordStatus      AND (ServiceAuthorizationLineItem.fromDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ServiceAuthorizationLineItem.toDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate  \t  OR ContractVersion.endDate  BETWEEN ServiceAuthorizationLineItem.fromDate AND ServiceAuthorizationLineItem.toDate)    GROUP      BY ServiceAuthorization.serviceAuthorizationID     ) ServiceAuthorization   GROUP    BY serviceAuthorizationID  "));

  /**
   * Takes CountClientsServedforProviderOfferingKey, the same key class as
   * countPlacementClientsServedCountForProviderOffering; here it supplies resourceID,
   * serviceOfferingID and recordStatus.
   */
  public void searchServiceAuthClientsServedForProviderOffering(
    final CountClientsServedforProviderOfferingKey key,
    final ReadmultiOperation<ServiceAuthorizationCountDetails> rmop)
    throws AppException, InformationalException {

    searchServiceAuthClientsServedForProviderOffering$da.execute(null,
      key, rmop, false);
  }

  /**
   * Builds the list through a StandardReadmultiOperation given Configuration.getReadMultiMax(), as
   * the other list forms do, and returns it.
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForProviderOffering(
    final CountClientsServedforProviderOfferingKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationCountDetailsList result = new ServiceAuthorizationCountDetailsList();

    searchServiceAuthClientsServedForProviderOffering$da.execute(null, key,
      new StandardReadmultiOperation<ServiceAuthorizationCountDetails>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countIncidentsCountForProvider(norvora.cpm.sl.entity.struct.CountIncidentKey)
   */
  private final static String countIncidentsCountForProvider$SQLString = "    SELECT    COUNT(Incident.incidentID)  INTO    :count   FROM    Incident,    IncidentParticipantRole,    ContractVersion   WHERE ContractVersion.contractVersionID = :resourceID    AND IncidentParticipantRole.concernRoleID = ContractVersion.concernRoleID    AND IncidentParticipantRole.recordStatus = :recordStatus     AND IncidentParticipantRole.incidentID = Incident.incidentID     AND Incident.status IN ( :incidentStatus)    AND Incident.recordedDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate       ";

  /**
   * Counts Incident rows, not distinct incident IDs. An incident counts when a participant role
   * with :recordStatus has the contract version's concern role, its status matches IN (
   * :incidentStatus ), and its recordedDate lies within the version's start and end dates
   * inclusive. Only the recorded date is tested, not a range: for a version covering days 1 to
   * 365, an incident recorded on day 365 counts and one on day 366 does not. If the concern role
   * has two qualifying participant roles on one incident, COUNT follows the join rows and that
   * incident adds 2.
   */
  private final static DataAccess countIncidentsCountForProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountIncidentKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "countIncidentsCountForProvider", false,
      "    SELECT    COUNT(Incident.incidentID)  INTO    :count   FROM    Incident,    IncidentParticipantRole,    ContractVersion   WHERE ContractVersion.contractVersionID = :resourceID    AND IncidentParticipantRole.concernRoleID = ContractVersion.concernRoleID    AND IncidentParticipantRole.recordStatus = :recordStatus     AND IncidentParticipantRole.incidentID = Incident.incidentID     AND Incident.status IN ( :incidentStatus)    AND Incident.recordedDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate       "));

  /**
   * CountIncidentKey supplies resourceID, recordStatus and incidentStatus. The single-row result
   * is 0 when no incident qualifies, including when the version ID matches nothing.
   */
  public CountDetails countIncidentsCountForProvider(
    final CountIncidentKey key) throws AppException, InformationalException {

    final CountDetails result = (CountDetails) countIncidentsCountForProvider$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countInvestigationCountForProvider(norvora.cpm.sl.entity.struct.CountInvestigationKey)
   */
  private final static String countInvestigationCountForProvider$SQLString = "    SELECT    COUNT(InvestigationDelivery.caseID)  INTO    :count   FROM    InvestigationDelivery,    CaseHeader,    ContractVersion    WHERE ContractVersion.contractVersionID =  :resourceID    AND InvestigationDelivery.relatedConcernRoleID = ContractVersion.concernRoleID    AND CaseHeader.caseID = InvestigationDelivery.caseID    AND CaseHeader.registrationDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate ";

  /**
   * Counts InvestigationDelivery rows whose relatedConcernRoleID is the contract version's concern
   * role and whose case, looked up in CaseHeader, was registered between the version's start and
   * end dates inclusive. Only :resourceID is bound, so the query reads no other field of
   * CountInvestigationKey. Duplicate caseID values are kept: two delivery rows on the same case
   * count as 2.
   */
  private final static DataAccess countInvestigationCountForProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountInvestigationKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "countInvestigationCountForProvider",
      false,
      "    SELECT    COUNT(InvestigationDelivery.caseID)  INTO    :count   FROM    InvestigationDelivery,    CaseHeader,    ContractVersion    WHERE ContractVersion.contractVersionID =  :resourceID    AND InvestigationDelivery.relatedConcernRoleID = ContractVersion.concernRoleID    AND CaseHeader.caseID = InvestigationDelivery.caseID    AND CaseHeader.registrationDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate "));

  /**
   * Returns the count in CountDetails.count: 0 when the provider has no investigation cases
   * registered in the period.
   */
  public CountDetails countInvestigationCountForProvider(
    final CountInvestigationKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) countInvestigationCountForProvider$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countIncidentsReqInvestigationCountForProvider(norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey)
   */
  private final static String countIncidentsReqInvestigationCountForProvider$SQLString = "        SELECT    COUNT(Incident.incidentID)  INTO    :count   FROM    Incident,    IncidentParticipantRole,    ContractVersion    WHERE ContractVersion.contractVersionID = :resourceID     AND IncidentParticipantRole.concernRoleID = ContractVersion.concernRoleID    AND IncidentParticipantRole.incidentID = Incident.incidentID     AND Incident.status IN ( :incidentStatus)     AND Incident.closureReason = :closureReason     AND IncidentParticipantRole.recordStatus = :recordStatus    AND Incident.recordedDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate ";

  /**
   * Runs the same incident count as countIncidentsCountForProvider with one more condition,
   * Incident.closureReason = :closureReason. Its result is therefore never larger than the plain
   * incident count run with the same resourceID, recordStatus and incidentStatus. An incident with
   * a NULL closureReason never matches, since equality with NULL is not true.
   */
  private final static DataAccess countIncidentsReqInvestigationCountForProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountIncidentsReqInvestigationKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "countIncidentsReqInvestigationCountForProvider",
      false,
      "        SELECT    COUNT(Incident.incidentID)  INTO    :count   FROM    Incident,    IncidentParticipantRole,    ContractVersion    WHERE ContractVersion.contractVersionID = :resourceID     AND IncidentParticipantRole.concernRoleID = ContractVersion.concernRoleID    AND IncidentParticipantRole.incidentID = Incident.incidentID     AND Incident.status IN ( :incidentStatus)     AND Incident.closureReason = :closureReason     AND IncidentParticipantRole.recordStatus = :recordStatus    AND Incident.recordedDate BETWEEN ContractVersion.startDate AND ContractVersion.endDate "));

  /**
   * CountIncidentsReqInvestigationKey must carry closureReason in addition to the resourceID,
   * recordStatus and incidentStatus read by the plain incident count.
   */
  public CountDetails countIncidentsReqInvestigationCountForProvider(
    final CountIncidentsReqInvestigationKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) countIncidentsReqInvestigationCountForProvider$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchPlacementsForAllPOWithinContractPeriod(norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.PlacementDtls>)
   */
  private final static String searchPlacementsForAllPOWithinContractPeriod$SQLString = "    SELECT    Placement.placementID,    Placement.placeID,    Placement.providerOfferingID,    Placement.startDate,    Placement.endDate,    Placement.comments,    Placement.caseParticipantRoleID,    Placement.unitAmount,    Placement.unitAmountFixedInd,    Placement.totalCost,    Placement.caseID,    Placement.recordStatus  INTO    :placementID,    :placeID,    :providerOfferingID,    :startDate,    :endDate,    :comments,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :caseID,    :recordStatus   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,   ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID   AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID  AND ProviderOffering.providerOfferingID =ContractPOLink.providerOfferingID   AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND Placement.recordStatus = :recordStatus     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.placementPmtInd = :placementPmtInd ";

  /**
   * Returns full Placement rows. Each selected column is paired, in order, with the INTO host
   * variable of the same name in PlacementDtls, so adding a column needs a matching field and INTO
   * entry in the same position. A placement qualifies when its provider offering is linked to
   * contract version :resourceID, it has :recordStatus, and its service offering has
   * :placementPmtInd. No date condition appears; the contract version is used only to find its
   * linked provider offerings.
   */
  private final static DataAccess searchPlacementsForAllPOWithinContractPeriod$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PlacementDtls.class,
      CountUnitsDeliveredKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "ContractPerformanceMeasure", "searchPlacementsForAllPOWithinContractPeriod",
      false,
      "    SELECT    Placement.placementID,    Placement.placeID,    Placement.providerOfferingID,    Placement.startDate,    Placement.endDate,    Placement.comments,    Placement.caseParticipantRoleID,    Placement.unitAmount,    Placement.unitAmountFixedInd,    Placement.totalCost,    Placement.caseID,    Placement.recordStatus  INTO    :placementID,    :placeID,    :providerOfferingID,    :startDate,    :endDate,    :comments,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :caseID,    :recordStatus   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,   ContractPOLink    WHERE ContractVersion.contractVersionID = :resourceID   AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID  AND ProviderOffering.providerOfferingID =ContractPOLink.providerOfferingID   AND Placement.providerOfferingID = ProviderOffering.providerOfferingID     AND Placement.recordStatus = :recordStatus     AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID     AND ServiceOffering.placementPmtInd = :placementPmtInd "));

  /**
   * Streams PlacementDtls rows to rmop. The key is CountUnitsDeliveredKey, of which this query
   * reads resourceID, recordStatus and placementPmtInd.
   */
  public void searchPlacementsForAllPOWithinContractPeriod(
    final CountUnitsDeliveredKey key,
    final ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementsForAllPOWithinContractPeriod$da.execute(null, key,
      rmop, false);
  }

  /**
   * Returns every qualifying placement in one new PlacementDtlsList; with none, the list comes
   * back empty.
   */
  public PlacementDtlsList searchPlacementsForAllPOWithinContractPeriod(
    final CountUnitsDeliveredKey key) throws AppException,
    InformationalException {

    final PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsForAllPOWithinContractPeriod$da.execute(null, key,
      new StandardReadmultiOperation<PlacementDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#searchPlacementsForPOWithinContractPeriod(norvora.cpm.sl.entity.struct.CountUnitsDeliveredForProviderOfferingKey, norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.PlacementDtls>)
   */
  private final static String searchPlacementsForPOWithinContractPeriod$SQLString = "          SELECT    Placement.placementID,    Placement.placeID,    Placement.providerOfferingID,    Placement.startDate,    Placement.endDate,    Placement.comments,    Placement.caseParticipantRoleID,    Placement.unitAmount,    Placement.unitAmountFixedInd,    Placement.totalCost,    Placement.caseID,    Placement.recordStatus  INTO    :placementID,    :placeID,    :providerOfferingID,    :startDate,    :endDate,    :comments,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :caseID,    :recordStatus   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,    ContractPOLink      WHERE ContractVersion.contractVersionID = :resourceID   \tAND ContractVersion.contractVersionID = ContractPOLink.contractVersionID  \tAND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID  \tAND Placement.providerOfferingID = ProviderOffering.providerOfferingID   \tAND Placement.recordStatus = :recordStatus   \tAND ProviderOffering.serviceOfferingID = :serviceOfferingID  \tAND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID  \tAND ServiceOffering.placementPmtInd = :placementPmtInd       ";

  /**
   * ServiceOffering is joined to ProviderOffering here, so each placement is returned once, and
   * only when its own service offering has the placementPmtInd value given.
   */
  private final static DataAccess searchPlacementsForPOWithinContractPeriod$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PlacementDtls.class,
      CountUnitsDeliveredForProviderOfferingKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "ContractPerformanceMeasure", "searchPlacementsForPOWithinContractPeriod",
      false,
      "          SELECT    Placement.placementID,    Placement.placeID,    Placement.providerOfferingID,    Placement.startDate,    Placement.endDate,    Placement.comments,    Placement.caseParticipantRoleID,    Placement.unitAmount,    Placement.unitAmountFixedInd,    Placement.totalCost,    Placement.caseID,    Placement.recordStatus  INTO    :placementID,    :placeID,    :providerOfferingID,    :startDate,    :endDate,    :comments,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedInd,    :totalCost,    :caseID,    :recordStatus   FROM    Placement,    ProviderOffering,    ServiceOffering,    ContractVersion,    ContractPOLink      WHERE ContractVersion.contractVersionID = :resourceID   \tAND ContractVersion.contractVersionID = ContractPOLink.contractVersionID  \tAND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID  \tAND Placement.providerOfferingID = ProviderOffering.providerOfferingID   \tAND Placement.recordStatus = :recordStatus   \tAND ProviderOffering.serviceOfferingID = :serviceOfferingID  \tAND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID  \tAND ServiceOffering.placementPmtInd = :placementPmtInd       "));

  /**
   * Streams the placements for one service offering on the contract version. The conditions are
   * those of the all-offerings search plus ProviderOffering.serviceOfferingID =
   * :serviceOfferingID. That value is read from CountUnitsDeliveredForProviderOfferingKey together
   * with resourceID, recordStatus and placementPmtInd. Like that search, it applies no date
   * condition.
   */
  public void searchPlacementsForPOWithinContractPeriod(
    final CountUnitsDeliveredForProviderOfferingKey key,
    final ReadmultiOperation<PlacementDtls> rmop) throws AppException,
    InformationalException {

    searchPlacementsForPOWithinContractPeriod$da.execute(null, key, rmop,
      false);
  }

  /**
   * List form of the per-offering placement search; it collects the same rows into a new
   * PlacementDtlsList.
   */
  public PlacementDtlsList searchPlacementsForPOWithinContractPeriod(
    final CountUnitsDeliveredForProviderOfferingKey key)
    throws AppException, InformationalException {

    final PlacementDtlsList result = new PlacementDtlsList();

    searchPlacementsForPOWithinContractPeriod$da.execute(null, key,
      new StandardReadmultiOperation<PlacementDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readServicesDeliveredCountForProviderOffering(norvora.cpm.sl.entity.struct.CountServicesDeliveredForPOKey)
   */
  private final static String readServicesDeliveredCountForProviderOffering$SQLString = "            SELECT    SUM(paymentAmt)  INTO    :count   FROM        (     SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20))       FROM        ServiceInvoiceLineItem,        ProviderOffering,        ServiceOffering ,  \t ContractVersion,  \t ContractPOLink      WHERE  ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID   = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID   \tAND          (                   ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t     OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t    OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo  \t  OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo )      )       AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode           UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20))       FROM        ProviderRosterLineItem,        RosterLineItem,        Roster ,       ProviderOffering,        ContractVersion,  \tContractPOLink      WHERE  ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID        AND Roster.serviceID = ProviderOffering.providerOfferingID        AND Roster.rosterID = RosterLineItem.rosterID         AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID   \t  AND (RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo)      )       AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode         UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(Placement.placementID AS CHAR(20))       FROM        Placement,        ProviderOffering,        ServiceOffering ,  \t  ContractVersion,  \t  ContractPOLink      WHERE ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID  \t  AND Placement.providerOfferingID = ProviderOffering.providerOfferingID        AND Placement.recordStatus = :recordStatus         AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceOffering.placementPmtInd = :placementPmtInd   \t  \t       )       AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode     ) InstructionLineItem  ";

  /**
   * Sums payment amounts for one service offering on contract version :resourceID from three
   * sources joined by UNION ALL: service invoice lines, provider roster lines and placements. Each
   * source is matched to payments through CaseDecisionObjective.relatedReference equal to its ID
   * cast to CHAR(20). Each has its own instruction line item type plus the shared
   * :instructLineItemCategory and :statusCode. Invoices 100, rosters 40 and placements 60 give
   * 200. A branch with no payments yields NULL and is skipped by the outer SUM. The result is an
   * amount stored in count.
   */
  private final static DataAccess readServicesDeliveredCountForProviderOffering$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountServicesDeliveredForPOKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "readServicesDeliveredCountForProviderOffering",
      false,
      "            SELECT    SUM(paymentAmt)  INTO    :count   FROM        (     SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ServiceInvoiceLineItem.serviceInvoiceLineItemID AS CHAR(20))       FROM        ServiceInvoiceLineItem,        ProviderOffering,        ServiceOffering ,  \t ContractVersion,  \t ContractPOLink      WHERE  ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID   = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID        AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID   \tAND          (                   ServiceInvoiceLineItem.ServiceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t     OR ServiceInvoiceLineItem.serviceDateTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t    OR ContractVersion.startDate BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo  \t  OR ContractVersion.endDate  BETWEEN ServiceInvoiceLineItem.ServiceDateFrom AND ServiceInvoiceLineItem.serviceDateTo )      )       AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode           UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(ProviderRosterLineItem.providerRosterLineItemID AS CHAR(20))       FROM        ProviderRosterLineItem,        RosterLineItem,        Roster ,       ProviderOffering,        ContractVersion,  \tContractPOLink      WHERE  ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID        AND Roster.serviceID = ProviderOffering.providerOfferingID        AND Roster.rosterID = RosterLineItem.rosterID         AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID   \t  AND (RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR RosterLineItem.serviceTo BETWEEN ContractVersion.startDate AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo  \t  OR ContractVersion.endDate  BETWEEN RosterLineItem.serviceFrom AND RosterLineItem.serviceTo)      )       AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode         UNION ALL          SELECT      SUM(InstructionLineItem.amount) AS paymentAmt     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference IN       (       SELECT        CAST(Placement.placementID AS CHAR(20))       FROM        Placement,        ProviderOffering,        ServiceOffering ,  \t  ContractVersion,  \t  ContractPOLink      WHERE ContractVersion.contractVersionID = :resourceID         AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID        AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID        AND ProviderOffering.serviceOfferingID = :serviceOfferingID  \t  AND Placement.providerOfferingID = ProviderOffering.providerOfferingID        AND Placement.recordStatus = :recordStatus         AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID         AND ServiceOffering.placementPmtInd = :placementPmtInd   \t  \t       )       AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode     ) InstructionLineItem  "));

  /**
   * Invoice and roster lines must overlap the version's dates. Placements are filtered by
   * :recordStatus and :placementPmtInd with no date test, and roster lines carry no status
   * condition in this query. The key supplies resourceID and serviceOfferingID, the three
   * instruction line item types (sili, roster, placement), instructLineItemCategory, statusCode,
   * recordStatus and placementPmtInd.
   */
  public CountDetails readServicesDeliveredCountForProviderOffering(
    final CountServicesDeliveredForPOKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) readServicesDeliveredCountForProviderOffering$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readFlatRateContractCountForProvider(norvora.cpm.sl.entity.struct.CountFlatRateContractKey)
   */
  private final static String readFlatRateContractCountForProvider$SQLString = "  SELECT    SUM(InstructionLineItem.amount)  INTO    :count   FROM    CaseDecisionFinancialComp,    CaseDecisionObjective,    InstructionLineItem   WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID     AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID     AND CaseDecisionObjective.relatedReference = :relatedReference    AND InstructionLineItem.instructionLineItemType = :instructionLineItemType     AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory     AND InstructionLineItem.statusCode = :statusCode";

  /**
   * Sums InstructionLineItem.amount for the single case decision objective reference
   * :relatedReference, with the given :instructionLineItemType, :instructLineItemCategory and
   * :statusCode. Unlike the other payment totals, it does not look up a contract version; the
   * caller supplies the reference value directly. With no matching line items, the ungrouped SUM
   * yields one row holding NULL.
   */
  private final static DataAccess readFlatRateContractCountForProvider$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountFlatRateContractKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "readFlatRateContractCountForProvider",
      false,
      "  SELECT    SUM(InstructionLineItem.amount)  INTO    :count   FROM    CaseDecisionFinancialComp,    CaseDecisionObjective,    InstructionLineItem   WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID     AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID     AND CaseDecisionObjective.relatedReference = :relatedReference    AND InstructionLineItem.instructionLineItemType = :instructionLineItemType     AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory     AND InstructionLineItem.statusCode = :statusCode"));

  /**
   * CountFlatRateContractKey supplies relatedReference and the three instruction line item
   * filters; the total comes back in CountDetails.count.
   */
  public CountDetails readFlatRateContractCountForProvider(
    final CountFlatRateContractKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) readFlatRateContractCountForProvider$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countRateOfAchievementOfSuccessfulOutcomeForServices(norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome)
   */
  private final static String countRateOfAchievementOfSuccessfulOutcomeForServices$SQLString = " SELECT    COUNT(ServiceDelivery.serviceDeliveryID)  INTO    :count   FROM    ServiceDelivery,    ContractVersion,    ContractPOLink,    ProviderOffering       WHERE ContractVersion.contractVersionID = :resourceID     AND ServiceDelivery.providerID = ContractVersion.concernRoleID    AND ServiceDelivery.status =:status      AND ServiceDelivery.outcomeAchieved = :outcomeAchieved    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID= ContractPOLink.providerOfferingID     AND  ProviderOffering.serviceofferingID=ServiceDelivery.serviceofferingID    AND   (    ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate             AND ContractVersion.endDate  \t  OR ServiceDelivery.coverperiodenddate BETWEEN            ContractVersion.startDate            AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN            ServiceDelivery.coverperiodstartdate            AND  ServiceDelivery.coverperiodenddate  \t  OR ContractVersion.endDate  BETWEEN             ServiceDelivery.coverperiodstartdate            AND   ServiceDelivery.coverperiodenddate  )  ";

  /**
   * Counts ServiceDelivery rows by the contract version's concern role that have :status and
   * :outcomeAchieved. The delivery's service offering must be the service offering of a provider
   * offering linked to the version, and its cover period must overlap the version's dates. The
   * overlap uses the same four inclusive BETWEENs as the line-item totals: for a version covering
   * days 1 to 180, a delivery covering days 170 to 200 counts and one covering days 181 to 200
   * does not.
   */
  private final static DataAccess countRateOfAchievementOfSuccessfulOutcomeForServices$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountRateOfAchievementOfSuccessfulOutcome.class,
      DataAccess.kNoArg2Class, "ns", "ContractPerformanceMeasure",
      "countRateOfAchievementOfSuccessfulOutcomeForServices", false,
      " SELECT    COUNT(ServiceDelivery.serviceDeliveryID)  INTO    :count   FROM    ServiceDelivery,    ContractVersion,    ContractPOLink,    ProviderOffering       WHERE ContractVersion.contractVersionID = :resourceID     AND ServiceDelivery.providerID = ContractVersion.concernRoleID    AND ServiceDelivery.status =:status      AND ServiceDelivery.outcomeAchieved = :outcomeAchieved    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID= ContractPOLink.providerOfferingID     AND  ProviderOffering.serviceofferingID=ServiceDelivery.serviceofferingID    AND   (    ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate             AND ContractVersion.endDate  \t  OR ServiceDelivery.coverperiodenddate BETWEEN            ContractVersion.startDate            AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN            ServiceDelivery.coverperiodstartdate            AND  ServiceDelivery.coverperiodenddate  \t  OR ContractVersion.endDate  BETWEEN             ServiceDelivery.coverperiodstartdate            AND   ServiceDelivery.coverperiodenddate  )  "));

  /**
   * CountRateOfAchievementOfSuccessfulOutcome supplies resourceID, status and outcomeAchieved. The
   * single-row count is 0 when nothing qualifies.
   */
  public CountDetails countRateOfAchievementOfSuccessfulOutcomeForServices(
    final CountRateOfAchievementOfSuccessfulOutcome key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) countRateOfAchievementOfSuccessfulOutcomeForServices$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countRateOfAchievementOfSuccessfulOutcomeForService(norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcomeForAService)
   */
  private final static String countRateOfAchievementOfSuccessfulOutcomeForService$SQLString = "SELECT    COUNT(ServiceDelivery.serviceDeliveryID)    INTO    :count      FROM    ServiceDelivery,    ContractVersion,    ContractPOLink,    ProviderOffering         WHERE ContractVersion.contractVersionID = :resourceID     AND ServiceDelivery.providerID = ContractVersion.concernRoleID    AND ServiceDelivery.status =:status      AND ServiceDelivery.outcomeAchieved = :outcomeAchieved    AND ServiceDelivery.serviceOfferingID = :serviceOfferingID    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID= ContractPOLink.providerOfferingID     AND  ProviderOffering.serviceofferingID=ServiceDelivery.serviceofferingID    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate             AND ContractVersion.endDate  \t  OR ServiceDelivery.coverperiodenddate BETWEEN              ContractVersion.startDate            AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN              ServiceDelivery.coverperiodstartdate            AND  ServiceDelivery.coverperiodenddate  \t  OR ContractVersion.endDate  BETWEEN              ServiceDelivery.coverperiodstartdate            AND   ServiceDelivery.coverperiodenddate  )";

  /**
   * Runs the same count as the all-services outcome query plus ServiceDelivery.serviceOfferingID =
   * :serviceOfferingID, so only deliveries of that one service offering are counted. The service
   * offering must still belong to a provider offering linked to contract version :resourceID.
   * Deliveries of an offering not linked to the version give 0.
   */
  private final static DataAccess countRateOfAchievementOfSuccessfulOutcomeForService$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountRateOfAchievementOfSuccessfulOutcomeForAService.class,
      DataAccess.kNoArg2Class, "ns", "ContractPerformanceMeasure",
      "countRateOfAchievementOfSuccessfulOutcomeForService", false,
      "SELECT    COUNT(ServiceDelivery.serviceDeliveryID)    INTO    :count      FROM    ServiceDelivery,    ContractVersion,    ContractPOLink,    ProviderOffering         WHERE ContractVersion.contractVersionID = :resourceID     AND ServiceDelivery.providerID = ContractVersion.concernRoleID    AND ServiceDelivery.status =:status      AND ServiceDelivery.outcomeAchieved = :outcomeAchieved    AND ServiceDelivery.serviceOfferingID = :serviceOfferingID    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID= ContractPOLink.providerOfferingID     AND  ProviderOffering.serviceofferingID=ServiceDelivery.serviceofferingID    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate             AND ContractVersion.endDate  \t  OR ServiceDelivery.coverperiodenddate BETWEEN              ContractVersion.startDate            AND ContractVersion.endDate  \t  OR ContractVersion.startDate BETWEEN              ServiceDelivery.coverperiodstartdate            AND  ServiceDelivery.coverperiodenddate  \t  OR ContractVersion.endDate  BETWEEN              ServiceDelivery.coverperiodstartdate            AND   ServiceDelivery.coverperiodenddate  )"));

  /**
   * CountRateOfAchievementOfSuccessfulOutcomeForAService adds serviceOfferingID to the resourceID,
   * status and outcomeAchieved fields read by the all-services form.
   */
  public CountDetails countRateOfAchievementOfSuccessfulOutcomeForService(
    final CountRateOfAchievementOfSuccessfulOutcomeForAService key)
    throws AppException, InformationalException {

    final CountDetails result = (CountDetails) countRateOfAchievementOfSuccessfulOutcomeForService$da
      .execute(null, key);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countActualValuesOfCustomPerformanceMeasureForServices(norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure)
   */
  private final static String countActualValuesOfCustomPerformanceMeasureForServices$SQLString = "SELECT  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)    INTO    :count    FROM      ContractVersion,  SDEvaluationOutcome    WHERE   ContractVersion.contractVersionID = :resourceID   AND SDEvaluationOutcome.serviceDeliveryEvaluationID    IN  (SELECT ServiceDelivery.serviceDeliveryEvaluationID  from    ServiceDelivery,ContractVersion,SDEvaluationOutcome,ContractPOLink,ProviderOffering   WHERE    ServiceDelivery.providerID IN(SELECT  ContractVersion.concernRoleID   FROM ContractVersion WHERE  ContractVersion.contractVersionID= :resourceID)    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND  ProviderOffering.serviceOfferingID =ServiceDelivery.serviceOfferingID    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate       AND ContractVersion.endDate      OR ServiceDelivery.coverperiodenddate BETWEEN ContractVersion.startDate      AND ContractVersion.endDate      OR ContractVersion.startDate BETWEEN ServiceDelivery.coverperiodstartdate      AND  ServiceDelivery.coverperiodenddate      OR ContractVersion.endDate  BETWEEN ServiceDelivery.coverperiodstartdate      AND   ServiceDelivery.coverperiodenddate    )    AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome  AND SDEvaluationOutcome.recordstatus =  :recordStatusOfSDEvaluationOutcome  )      ";

  /**
   * Counts SDEvaluationOutcome rows whose serviceDeliveryEvaluationID is in the set selected by
   * the IN subquery. The outer ContractVersion is restricted to :resourceID and joined to nothing
   * else, so it contributes at most one row. With no such version the count is 0; otherwise each
   * qualifying outcome counts once. IN ignores repeats, so an evaluation ID returned by many
   * subquery rows still matches each outcome once.
   */
  private final static DataAccess countActualValuesOfCustomPerformanceMeasureForServices$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountActualValueForCustomPerformanceMeasure.class,
      DataAccess.kNoArg2Class, "ns", "ContractPerformanceMeasure",
      "countActualValuesOfCustomPerformanceMeasureForServices", false,
      "SELECT  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)    INTO    :count    FROM      ContractVersion,  SDEvaluationOutcome    WHERE   ContractVersion.contractVersionID = :resourceID   AND SDEvaluationOutcome.serviceDeliveryEvaluationID    IN  (SELECT ServiceDelivery.serviceDeliveryEvaluationID  from    ServiceDelivery,ContractVersion,SDEvaluationOutcome,ContractPOLink,ProviderOffering   WHERE    ServiceDelivery.providerID IN(SELECT  ContractVersion.concernRoleID   FROM ContractVersion WHERE  ContractVersion.contractVersionID= :resourceID)    AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID    AND  ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID    AND  ProviderOffering.serviceOfferingID =ServiceDelivery.serviceOfferingID    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate       AND ContractVersion.endDate      OR ServiceDelivery.coverperiodenddate BETWEEN ContractVersion.startDate      AND ContractVersion.endDate      OR ContractVersion.startDate BETWEEN ServiceDelivery.coverperiodstartdate      AND  ServiceDelivery.coverperiodenddate      OR ContractVersion.endDate  BETWEEN ServiceDelivery.coverperiodstartdate      AND   ServiceDelivery.coverperiodenddate    )    AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome  AND SDEvaluationOutcome.recordstatus =  :recordStatusOfSDEvaluationOutcome  )      "));

  /**
   * The subquery takes service deliveries whose providerID is the concern role of version
   * :resourceID and whose service offering belongs to a provider offering linked through
   * ContractPOLink. Their cover periods must overlap the dates of the ContractVersion row in the
   * subquery's own FROM. The :serviceDeliveryEvaluationOutcome and
   * :recordStatusOfSDEvaluationOutcome tests sit inside that subquery, next to its own
   * SDEvaluationOutcome table.
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForServices(
    final CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure)
    throws AppException, InformationalException {

    // The parameter plays the role that key plays in the other methods and is passed to execute as
    // the query input.
    final CountDetails result = (CountDetails) countActualValuesOfCustomPerformanceMeasureForServices$da
      .execute(null, countActualValueForCustomPerformanceMeasure);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#countActualValuesOfCustomPerformanceMeasureForService(norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasureForService)
   */
  private final static String countActualValuesOfCustomPerformanceMeasureForService$SQLString = "SELECT  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)  INTO    :count  FROM    ContractVersion,  SDEvaluationOutcome,  ContractPOLink,  ProviderOffering    WHERE   ContractVersion.contractVersionID = :resourceID   AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID   AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID   AND ProviderOffering.serviceOfferingID = :serviceOfferingID   AND SDEvaluationOutcome.serviceDeliveryEvaluationID  IN  (SELECT ServiceDelivery.serviceDeliveryEvaluationID  from   ServiceDelivery,ContractVersion   WHERE  ServiceDelivery.serviceOfferingID =:serviceOfferingID  AND  ServiceDelivery.providerID IN(SELECT  ContractVersion.concernRoleID  FROM ContractVersion WHERE  ContractVersion.contractVersionID= :resourceID)    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate       AND ContractVersion.endDate      OR ServiceDelivery.coverperiodenddate BETWEEN ContractVersion.startDate      AND ContractVersion.endDate      OR ContractVersion.startDate BETWEEN ServiceDelivery.coverperiodstartdate      AND  ServiceDelivery.coverperiodenddate      OR ContractVersion.endDate  BETWEEN ServiceDelivery.coverperiodstartdate      AND   ServiceDelivery.coverperiodenddate    )  )    AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome  AND SDEvaluationOutcome.recordstatus =  :recordStatusOfSDEvaluationOutcome";

  /**
   * Counts SDEvaluationOutcome rows with :serviceDeliveryEvaluationOutcome and
   * :recordStatusOfSDEvaluationOutcome. Each counted outcome's evaluation must belong to a
   * delivery of :serviceOfferingID by the concern role of version :resourceID, with a cover period
   * overlapping contract dates. The outer FROM pairs each outcome with the version and with each
   * linked provider offering of that service offering, so an outcome counts once per such link.
   * Three outcomes with one linked offering give 3; with no linked offering the result is 0.
   */
  private final static DataAccess countActualValuesOfCustomPerformanceMeasureForService$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountActualValueForCustomPerformanceMeasureForService.class,
      DataAccess.kNoArg2Class, "ns", "ContractPerformanceMeasure",
      "countActualValuesOfCustomPerformanceMeasureForService", false,
      "SELECT  COUNT(SDEvaluationOutcome.sdEvaluationOutcomeID)  INTO    :count  FROM    ContractVersion,  SDEvaluationOutcome,  ContractPOLink,  ProviderOffering    WHERE   ContractVersion.contractVersionID = :resourceID   AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID   AND ProviderOffering.providerOfferingID = ContractPOLink.providerOfferingID   AND ProviderOffering.serviceOfferingID = :serviceOfferingID   AND SDEvaluationOutcome.serviceDeliveryEvaluationID  IN  (SELECT ServiceDelivery.serviceDeliveryEvaluationID  from   ServiceDelivery,ContractVersion   WHERE  ServiceDelivery.serviceOfferingID =:serviceOfferingID  AND  ServiceDelivery.providerID IN(SELECT  ContractVersion.concernRoleID  FROM ContractVersion WHERE  ContractVersion.contractVersionID= :resourceID)    AND   (      ServiceDelivery.coverperiodstartdate BETWEEN ContractVersion.startDate       AND ContractVersion.endDate      OR ServiceDelivery.coverperiodenddate BETWEEN ContractVersion.startDate      AND ContractVersion.endDate      OR ContractVersion.startDate BETWEEN ServiceDelivery.coverperiodstartdate      AND  ServiceDelivery.coverperiodenddate      OR ContractVersion.endDate  BETWEEN ServiceDelivery.coverperiodstartdate      AND   ServiceDelivery.coverperiodenddate    )  )    AND SDEvaluationOutcome.outcome = :serviceDeliveryEvaluationOutcome  AND SDEvaluationOutcome.recordstatus =  :recordStatusOfSDEvaluationOutcome"));

  /**
   * CountActualValueForCustomPerformanceMeasureForService adds serviceOfferingID to the
   * resourceID, outcome and record status fields read by the all-services form.
   */
  public CountDetails countActualValuesOfCustomPerformanceMeasureForService(
    final CountActualValueForCustomPerformanceMeasureForService countActualValueForCustomPerformanceMeasure)
    throws AppException, InformationalException {

    // The parameter name matches the all-services form, but its type is the per-service key.
    final CountDetails result = (CountDetails) countActualValuesOfCustomPerformanceMeasureForService$da
      .execute(null, countActualValueForCustomPerformanceMeasure);

    return result;

  }

  /** (non-javadoc)
   * @see norvora.cpm.sl.entity.intf.ContractPerformanceMeasure#readPaymentAmountWithInContract(norvora.cpm.sl.entity.struct.CountUtilizationContractKey)
   */
  private final static String readPaymentAmountWithInContract$SQLString = "   SELECT      SUM(InstructionLineItem.amount)    INTO    :count     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference = :relatedReference      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode";

  /**
   * Sums InstructionLineItem.amount for payments tied to the single case decision objective
   * reference :relatedReference, with type :siliInstructionLineItemType and the given category and
   * status code. The contract version is not consulted. Only the relatedReference,
   * siliInstructionLineItemType, instructLineItemCategory and statusCode fields of
   * CountUtilizationContractKey are bound here. readUtilizationContractCountForProvider reads
   * contract fields from the same key class.
   */
  private final static DataAccess readPaymentAmountWithInContract$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountDetails.class,
      CountUtilizationContractKey.class, DataAccess.kNoArg2Class, "ns",
      "ContractPerformanceMeasure", "readPaymentAmountWithInContract",
      false,
      "   SELECT      SUM(InstructionLineItem.amount)    INTO    :count     FROM      CaseDecisionFinancialComp,      CaseDecisionObjective,      InstructionLineItem     WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID       AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID       AND CaseDecisionObjective.relatedReference = :relatedReference      AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType       AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory       AND InstructionLineItem.statusCode = :statusCode"));

  /**
   * Returns one CountDetails holding the summed amount for the reference in the key.
   */
  public CountDetails readPaymentAmountWithInContract(
    final CountUtilizationContractKey key) throws AppException,
    InformationalException {

    final CountDetails result = (CountDetails) readPaymentAmountWithInContract$da
      .execute(null, key);

    return result;

  }

}
