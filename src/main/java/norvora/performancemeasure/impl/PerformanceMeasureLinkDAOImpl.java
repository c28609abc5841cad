/*
 * Computes the numbers behind performance measures for a provider or a provider offering: counts
 * of contract payments, clients served, incidents, investigations, units delivered, services
 * delivered and evaluation outcomes, plus summed payment amounts. Simple counts fill a key struct
 * from code-table codes and the resource ID and call one read on the shared entity object. Payment
 * totals are built as dynamic SQL. First, helper queries fetch the IDs of related invoice lines,
 * roster lines, placements or contract versions. Those IDs are spliced as quoted IN lists into
 * branches over InstructionLineItem, which are joined by UNION ALL and summed. Each Provider
 * method has a ProviderOffering twin; for payment totals they differ only in the providerInd flag
 * that the query builders branch on.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.codetable.impl.ILISTATUSEntry;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.PERFORMANCEMEASURERESOURCETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.cpm.sl.entity.struct.CountDetails;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.TotalCostOfServicesDelivered;
import norvora.cpm.sl.entity.struct.UtilizationContractPayment;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Guice keeps one instance of this DAO, so the static adapter and entity object and the injected
 * DAO fields serve every caller. The class adds measure-specific counting on top of the standard
 * search and get behaviour inherited from StandardDAOImpl.
 */
@Singleton
public class PerformanceMeasureLinkDAOImpl
        extends
        StandardDAOImpl<PerformanceMeasureLink, PerformanceMeasureLinkDtls>
        implements PerformanceMeasureLinkDAO {

  /**
   * Protected so that instances come from the injector or a subclass. The static adapter is set
   * when the class loads, before any instance exists, so it is ready when it is passed to the
   * superclass.
   */
  protected PerformanceMeasureLinkDAOImpl() {

    // The raw EntityAdapter cast fits the generated adapter to the generic parameter of the
    // superclass; the superclass uses this adapter and the PerformanceMeasureLink class for its
    // standard persistence operations.
    super((EntityAdapter) adapter, PerformanceMeasureLink.class);
  }

  /**
   * Generated adapter that serves the standard operations and the resource search in
   * searchByResourceType.
   */
  protected static final norvora.cpm.sl.entity.impl.PerformanceMeasureLinkAdapter adapter = new norvora.cpm.sl.entity.impl.PerformanceMeasureLinkAdapter();

  /**
   * Entity object created once through its factory and shared by every fixed count method below.
   * Each of its read methods takes a key struct and returns a struct whose count field is the
   * result.
   */
  protected static final norvora.cpm.sl.entity.intf.PerformanceMeasureLink performanceMeasureLinkEntity = norvora.cpm.sl.entity.fact.PerformanceMeasureLinkFactory.newInstance();

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasureLink> searchByProvider(
    Provider providerObj) {

    // Links are stored against a resource ID plus a resource type code, so the provider's ID must
    // be paired with the PROVIDER type. The same number paired with another type would match
    // different rows.
    return this.searchByResourceType(
      (Long) providerObj.getID(),
      PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<PerformanceMeasureLink> searchByProviderOffering(
    ProviderOffering providerOfferingObj) {

    // Same lookup as the provider search, but the ID is matched with the PROVIDEROFFERING resource
    // type code.
    return this.searchByResourceType(
      (Long) providerOfferingObj.getID(),
      PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countFlatRateContractPayments(
    Provider providerObj, ILITYPEEntry instructionLineItemType,
    ILICATEGORYEntry instructionLineItemCategory, ILISTATUSEntry statusCode)
    throws AppException, InformationalException {

    // The provider variant sets only status, resource ID, line item category and line item type on
    // the key. The offering overload also sets contract type, contract status and the overflow
    // flag for its own read.
    norvora.cpm.sl.entity.struct.CountFlatRateContractKey key = new norvora.cpm.sl.entity.struct.CountFlatRateContractKey();
    key.statusCode = statusCode.getCode();
    key.resourceID = (Long) providerObj.getID();
    key.instructLineItemCategory = instructionLineItemCategory.getCode();
    key.instructionLineItemType = instructionLineItemType.getCode();

    // The read returns a struct, and only its count field is passed back. The count is a Double,
    // the same type the payment totals use.
    return performanceMeasureLinkEntity.readFlatRateContractCountForProvider(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfClientsServed(
    Provider providerObj, RECORDSTATUSEntry recordStatus, Boolean placementPmtInd)
    throws AppException, InformationalException {

    // placementPmtInd is passed as given, so callers decide whether the count is limited to
    // offerings whose service offering is flagged for placement payment.
    norvora.cpm.sl.entity.struct.CountClientsServedKey key = new norvora.cpm.sl.entity.struct.CountClientsServedKey();
    key.recordStatus = recordStatus.getCode();
    key.resourceID = (Long) providerObj.getID();
    key.placementPmtInd = placementPmtInd;

    return performanceMeasureLinkEntity.readPlacementClientsServedCountForProvider(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfIncidents(
    Provider providerObj, RECORDSTATUSEntry recordStatus,
    INCIDENTSTATUSEntry incidentStatusOpen, INCIDENTSTATUSEntry incidentStatusClosed)
    throws AppException, InformationalException {

    // The read filters on one incident status at a time. One key is therefore built for the open
    // status and a second for the closed status, with the same record status and provider.
    norvora.cpm.sl.entity.struct.CountIncidentKey openKey = new norvora.cpm.sl.entity.struct.CountIncidentKey();
    openKey.recordStatus = recordStatus.getCode();
    openKey.resourceID = (Long) providerObj.getID();
    openKey.incidentStatus = incidentStatusOpen.getCode();

    norvora.cpm.sl.entity.struct.CountIncidentKey closedKey = new norvora.cpm.sl.entity.struct.CountIncidentKey();
    closedKey.recordStatus = recordStatus.getCode();
    closedKey.resourceID = (Long) providerObj.getID();
    closedKey.incidentStatus = incidentStatusClosed.getCode();

    // The total is the sum of two separate reads. For example, 3 open and 2 closed incidents give
    // 5.0. Incidents in any other status are not counted.
    return performanceMeasureLinkEntity.readIncidentsCountForProvider(openKey).count
        + performanceMeasureLinkEntity.readIncidentsCountForProvider(
          closedKey).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfIncidentsRequiringInvestigation(
    Provider providerObj, INCIDENTCLOSUREREASONEntry closureReason,
    INCIDENTSTATUSEntry incidentStatus, RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {

    // Combines a closure reason with an incident status, so only incidents closed for the given
    // reason, in that status and with the given record status count.
    norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey key = new norvora.cpm.sl.entity.struct.CountIncidentsReqInvestigationKey();
    key.recordStatus = recordStatus.getCode();
    key.resourceID = (Long) providerObj.getID();
    key.closureReason = closureReason.getCode();
    key.incidentStatus = incidentStatus.getCode();

    return performanceMeasureLinkEntity.readIncidentsReqInvestigationCountForProvider(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfInvestigation(Provider providerObj)
    throws AppException, InformationalException {

    // Only the resource ID is set, so this count does not filter on any status code.
    norvora.cpm.sl.entity.struct.CountInvestigationKey key = new norvora.cpm.sl.entity.struct.CountInvestigationKey();
    key.resourceID = (Long) providerObj.getID();

    return performanceMeasureLinkEntity.readInvestigationCountForProvider(key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfUnitsDelivered(
    Provider providerObj,
    ServiceInvoiceLineItemStatusEntry siliStatus, PRLIStatusEntry prliStatus,
    RECORDSTATUSEntry recordStatus, Boolean placementPmtInd, UnitOfMeasureEntry unitOfMeasure)
    throws AppException, InformationalException {

    // The key carries a status for service invoice line items and a separate status for provider
    // roster line items. The one read counts units from both sources, limited to the given unit of
    // measure.
    norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey key = new norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey();
    key.placementPmtInd = placementPmtInd;
    key.prliStatus = prliStatus.getCode();
    key.siliStatus = siliStatus.getCode();
    key.unitOfMeasure = unitOfMeasure.getCode();
    key.recordStatus = recordStatus.getCode();
    key.resourceID = (Long) providerObj.getID();

    return performanceMeasureLinkEntity.readSILIAndRLIUnitsDeliveredCountForProvider(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countFlatRateContractPayments(
    ProviderOffering providerOfferingObj, ILITYPEEntry instructionLineItemType,
    ILICATEGORYEntry instructionLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTTYPEEntry contractType, CONTRACTSTATUSEntry contractStatus,
    Boolean overflowInd)
    throws AppException, InformationalException {

    // Unlike the provider overload, this key also restricts by contract type, contract status and
    // overflow flag before the read for offerings.
    norvora.cpm.sl.entity.struct.CountFlatRateContractKey key = new norvora.cpm.sl.entity.struct.CountFlatRateContractKey();

    key.contractType = contractType.getCode();
    key.contractStatus = contractStatus.getCode();
    key.instructionLineItemType = instructionLineItemType.getCode();
    key.instructLineItemCategory = instructionLineItemCategory.getCode();
    key.overflowInd = overflowInd;
    key.resourceID = (Long) providerOfferingObj.getID();
    key.statusCode = statusCode.getCode();

    return performanceMeasureLinkEntity.readFlatRateContractCountForProviderOffering(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfClientsServed(
    ProviderOffering providerOfferingObj, RECORDSTATUSEntry recordStatus,
    Boolean placementPmtInd)
    throws AppException, InformationalException {

    // Same key shape as the provider version. Only the resource ID (here the offering's ID) and
    // the read method differ.
    norvora.cpm.sl.entity.struct.CountClientsServedKey key = new norvora.cpm.sl.entity.struct.CountClientsServedKey();
    key.placementPmtInd = placementPmtInd;
    key.recordStatus = recordStatus.getCode();
    key.resourceID = (Long) providerOfferingObj.getID();

    return performanceMeasureLinkEntity.readPlacementClientsServedCountForProviderOffering(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNoOfUnitsDelivered(
    ProviderOffering providerOfferingObj,
    ServiceInvoiceLineItemStatusEntry siliStatus, PRLIStatusEntry prliStatus,
    RECORDSTATUSEntry recordStatus, Boolean placementPmtInd, UnitOfMeasureEntry unitOfMeasure)
    throws AppException, InformationalException {

    // Mirrors the provider units-delivered count, with the offering's ID as the resource and the
    // read for offerings.
    norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey key = new norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey();

    key.placementPmtInd = placementPmtInd;
    key.prliStatus = prliStatus.getCode();
    key.recordStatus = recordStatus.getCode();
    key.resourceID = (Long) providerOfferingObj.getID();
    key.siliStatus = siliStatus.getCode();
    key.unitOfMeasure = unitOfMeasure.getCode();

    return performanceMeasureLinkEntity.readSILIAndRLIUnitsDeliveredCountForProviderOffering(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countTotalCostOfServicesDelivered(
    Provider providerObj, ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry frContractInstructionLineItemType,
    ILITYPEEntry placementInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    RECORDSTATUSEntry recordStatus, CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry contractType,
    Boolean overflowInd, Boolean placementPmtInd) throws AppException,
      InformationalException {

    // This struct serves two roles. Every field is a named bind value for the dynamic SQL, and the
    // retrieval helpers read providerInd from it to choose provider or offering joins.
    TotalCostOfServicesDelivered totalCostOfServicesDelivered = new TotalCostOfServicesDelivered();
    totalCostOfServicesDelivered.contractStatus = contractStatus.getCode();
    totalCostOfServicesDelivered.contractType = contractType.getCode();
    totalCostOfServicesDelivered.frContractInstructionLineItemType = frContractInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.instructLineItemCategory = instructLineItemCategory.getCode();
    totalCostOfServicesDelivered.overflowInd = overflowInd;
    totalCostOfServicesDelivered.placementInstructionLineItemType = placementInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.placementPmtInd = placementPmtInd;
    totalCostOfServicesDelivered.recordStatus = recordStatus.getCode();
    totalCostOfServicesDelivered.resourceID = (Long) providerObj.getID();
    totalCostOfServicesDelivered.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.statusCode = statusCode.getCode();
    // true selects the provider branches in every reference-ID helper. The offering overload sets
    // false.
    totalCostOfServicesDelivered.providerInd = true;

    // The builder only copies the text made by buildQueryForTotalCostOfServicesDelivered, which
    // has already run every reference-ID sub-query by the time it returns.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(buildQueryForTotalCostOfServicesDelivered(
      totalCostOfServicesDelivered));

    // Stays 0.0 if the query returns no rows.
    Double payment = 0.0;

    // The same struct is passed as the parameter source. Placeholders such as :overflowInd,
    // :statusCode and :instructLineItemCategory are named after its fields, and :count in the
    // SELECT ... INTO maps onto CountDetails.count.
    NorvoraValueList<CountDetails> norvoraValueList = DynamicDataAccess.executeNsMulti(
      CountDetails.class, totalCostOfServicesDelivered, false,
      stringBuilder.toString());

    // The outer SUM gives one row, so the loop in effect takes that row's count. If several rows
    // came back, only the last would be kept.
    for (CountDetails countDetails : norvoraValueList.items()) {
      payment = countDetails.count;
    }

    return payment;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countTotalCostOfServicesDelivered(
    ProviderOffering providerOffering,
    ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry frContractInstructionLineItemType,
    ILITYPEEntry placementInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    RECORDSTATUSEntry recordStatus, CONTRACTSTATUSEntry contractStatus,
    CONTRACTTYPEEntry contractType,
    Boolean overflowInd, Boolean placementPmtInd) throws AppException,
      InformationalException {

    // Same flow as the provider overload. The bind struct is filled the same way except for the
    // resource ID and the indicator.
    TotalCostOfServicesDelivered totalCostOfServicesDelivered = new TotalCostOfServicesDelivered();
    totalCostOfServicesDelivered.contractStatus = contractStatus.getCode();
    totalCostOfServicesDelivered.contractType = contractType.getCode();
    totalCostOfServicesDelivered.frContractInstructionLineItemType = frContractInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.instructLineItemCategory = instructLineItemCategory.getCode();
    totalCostOfServicesDelivered.overflowInd = overflowInd;
    totalCostOfServicesDelivered.placementInstructionLineItemType = placementInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.placementPmtInd = placementPmtInd;
    totalCostOfServicesDelivered.recordStatus = recordStatus.getCode();
    totalCostOfServicesDelivered.resourceID = (Long) providerOffering.getID();
    totalCostOfServicesDelivered.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    totalCostOfServicesDelivered.statusCode = statusCode.getCode();
    // false makes each helper filter by provider offering: ProviderOffering.providerOfferingID for
    // invoices, Roster.serviceID for attendance, ContractPOLink for contracts and
    // Placement.providerOfferingID for placements.
    totalCostOfServicesDelivered.providerInd = false;
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(buildQueryForTotalCostOfServicesDelivered(
      totalCostOfServicesDelivered));

    Double payment = 0.0;

    NorvoraValueList<CountDetails> norvoraValueList = DynamicDataAccess.executeNsMulti(
      CountDetails.class, totalCostOfServicesDelivered, false,
      stringBuilder.toString());

    for (CountDetails countDetails : norvoraValueList.items()) {
      payment = countDetails.count;
    }

    return payment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public Double countUtilizationContractPayments(
    Provider providerObj, ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd)
    throws AppException, InformationalException {

    // Fixed-read variant of the utilization count. It has no placement or record-status fields,
    // unlike retrieveUtilizationContractPayments, which sums three payment kinds through dynamic
    // SQL.
    norvora.cpm.sl.entity.struct.CountUtilizationContractKey key = new norvora.cpm.sl.entity.struct.CountUtilizationContractKey();
    key.contractStatus = contractStatus.getCode();
    key.contractType = contractType.getCode();
    key.instructLineItemCategory = instructLineItemCategory.getCode();
    key.overflowInd = overflowInd;
    key.resourceID = (Long) providerObj.getID();
    key.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    key.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    key.statusCode = statusCode.getCode();

    return performanceMeasureLinkEntity.readUtilizationContractCountForProvider(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public Double countUtilizationContractPayments(
    ProviderOffering providerOfferingObj,
    ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd)
    throws AppException, InformationalException {

    norvora.cpm.sl.entity.struct.CountUtilizationContractKey key = new norvora.cpm.sl.entity.struct.CountUtilizationContractKey();
    key.contractStatus = contractStatus.getCode();
    key.contractType = contractType.getCode();
    key.instructLineItemCategory = instructLineItemCategory.getCode();
    key.overflowInd = overflowInd;
    key.resourceID = (Long) providerOfferingObj.getID();
    key.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    key.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    key.statusCode = statusCode.getCode();

    return performanceMeasureLinkEntity.readUtilizationContractCountForProviderOffering(
      key).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double retrieveUtilizationContractPayments(
    Provider provider, ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd,
    ILITYPEEntry placementInstructionLineItemType, Boolean placementPmtInd,
    RECORDSTATUSEntry recordStatus) throws AppException,
      InformationalException {

    // Fields named by the :placeholders of every sub-query and branch query are set here. That
    // includes recordStatus and placementPmtInd for the placement branch and contractType and
    // contractStatus for the contract sub-query.
    UtilizationContractPayment key = new UtilizationContractPayment();
    key.contractStatus = contractStatus.getCode();
    key.contractType = contractType.getCode();
    key.instructLineItemCategory = instructLineItemCategory.getCode();
    key.overflowInd = overflowInd;
    key.resourceID = (Long) provider.getID();
    key.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    key.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    key.statusCode = statusCode.getCode();
    // true makes each utilization helper filter by the provider's concern role ID. It also adds
    // the ContractVersion.concernRoleID condition in buildDynamicQueryForProviderOffering.
    key.providerInd = true;
    key.placementInstructionLineItemType = placementInstructionLineItemType.getCode();
    key.placementPmtInd = placementPmtInd;
    key.recordStatus = recordStatus.getCode();

    StringBuilder utilizationContractPaymentBuilder = new StringBuilder();
    // The empty builder made just above is replaced by the one the query builder returns.
    utilizationContractPaymentBuilder = buildQueryForUtilizationContractPayment(key);

    Double payment = 0.0;
    // The key struct supplies the bind values. The query yields one summed row, mapped into
    // CountDetails.count.
    NorvoraValueList<CountDetails> norvoraValueList = DynamicDataAccess.executeNsMulti(
      CountDetails.class, key, false,
      utilizationContractPaymentBuilder.toString());
    // Keeps the count of the single summed row. It remains 0.0 when there are no rows.
    for (CountDetails countDetails : norvoraValueList.items()) {
      payment = countDetails.count;
    }
    return payment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double retrieveUtilizationContractPayments(
    ProviderOffering providerOffering,
    ILITYPEEntry siliInstructionLineItemType,
    ILITYPEEntry rosterInstructionLineItemType,
    ILICATEGORYEntry instructLineItemCategory, ILISTATUSEntry statusCode,
    CONTRACTSTATUSEntry contractStatus, CONTRACTTYPEEntry contractType,
    Boolean overflowInd,
    ILITYPEEntry placementInstructionLineItemType, Boolean placementPmtInd,
    RECORDSTATUSEntry recordStatus) throws AppException,
      InformationalException {

    // Same fields as the provider overload. The resource ID is the offering's ID.
    UtilizationContractPayment key = new UtilizationContractPayment();
    key.contractStatus = contractStatus.getCode();
    key.contractType = contractType.getCode();
    key.instructLineItemCategory = instructLineItemCategory.getCode();
    key.overflowInd = overflowInd;
    key.resourceID = (Long) providerOffering.getID();
    key.rosterInstructionLineItemType = rosterInstructionLineItemType.getCode();
    key.siliInstructionLineItemType = siliInstructionLineItemType.getCode();
    key.statusCode = statusCode.getCode();
    // With false, buildDynamicQueryForProviderOffering adds no resource filter. Only contract type
    // and status limit which contract-linked offerings qualify, while each helper filters its rows
    // by this offering's ID.
    key.providerInd = false;
    key.placementInstructionLineItemType = placementInstructionLineItemType.getCode();
    key.placementPmtInd = placementPmtInd;
    key.recordStatus = recordStatus.getCode();

    StringBuilder utilizationContractPaymentBuilder = new StringBuilder();
    utilizationContractPaymentBuilder = buildQueryForUtilizationContractPayment(key);

    Double payment = 0.0;
    NorvoraValueList<CountDetails> norvoraValueList = DynamicDataAccess.executeNsMulti(
      CountDetails.class, key, false,
      utilizationContractPaymentBuilder.toString());
    for (CountDetails countDetails : norvoraValueList.items()) {
      payment = countDetails.count;
    }
    return payment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNumberOfServicesDelivered(
    ProviderOffering providerOffering,
    SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus,
    ACTIVITYOUTCOMEACHIEVEDEntry outComeAchieved) throws AppException,
      InformationalException {

    // The key pairs a service delivery status with an outcome-achieved code. The outcome passed in
    // decides which outcome is counted, whatever the variable name says.
    norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome countAchievementOfFailedOutcome = new norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome();
    countAchievementOfFailedOutcome.resourceID = (Long) providerOffering.getID();
    countAchievementOfFailedOutcome.outcomeAchieved = outComeAchieved.getCode();
    countAchievementOfFailedOutcome.status = serviceDeliveryStatus.getCode();

    return performanceMeasureLinkEntity.countRateOfAchievementForSuccessfulOutcomeForProviderOffering(
      countAchievementOfFailedOutcome).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countNumberOfServicesDelivered(
    Provider provider, SERVICEDELIVERYSTATUSEntry serviceDeliveryStatus,
    ACTIVITYOUTCOMEACHIEVEDEntry outComeAchieved)
    throws AppException, InformationalException {

    // Provider counterpart of the offering count, using the same key struct and the read for
    // providers.
    norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome countAchievementOfSuccessfulOutcome = new norvora.cpm.sl.entity.struct.CountRateOfAchievementOfSuccessfulOutcome();
    countAchievementOfSuccessfulOutcome.resourceID = (Long) provider.getID();
    countAchievementOfSuccessfulOutcome.outcomeAchieved = outComeAchieved.getCode();
    countAchievementOfSuccessfulOutcome.status = serviceDeliveryStatus.getCode();

    return performanceMeasureLinkEntity.countRateOfAchievementForSuccessfulOutcomeForProvider(
      countAchievementOfSuccessfulOutcome).count;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countActualValue(
    Provider provider, RECORDSTATUSEntry recordStatus,
    SERVICEDELEVALOUTCOMEEntry serviceDeliveryOutcome)
    throws AppException, InformationalException {

    // One record status is written to both the evaluation and the evaluation-outcome status
    // fields, so both rows must share that status to be counted.
    norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure = new norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure();

    countActualValueForCustomPerformanceMeasure.resourceID = (Long) provider.getID();
    countActualValueForCustomPerformanceMeasure.recordStatusOfSDEvaluationOutcome = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.recordStatusOfServiceDeliveryEvaluation = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.serviceDeliveryEvaluationOutcome = serviceDeliveryOutcome.getCode();

    return performanceMeasureLinkEntity.countActualValuesOfCustomPerformanceMeasureForProvider(
      countActualValueForCustomPerformanceMeasure).count;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countActualValue(
    ProviderOffering providerOffering, RECORDSTATUSEntry recordStatus,
    SERVICEDELEVALOUTCOMEEntry serviceDeliveryOutcome)
    throws AppException, InformationalException {

    norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure = new norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure();

    countActualValueForCustomPerformanceMeasure.resourceID = (Long) providerOffering.getID();
    countActualValueForCustomPerformanceMeasure.recordStatusOfServiceDeliveryEvaluation = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.recordStatusOfSDEvaluationOutcome = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.serviceDeliveryEvaluationOutcome = serviceDeliveryOutcome.getCode();

    return performanceMeasureLinkEntity.countActualValuesOfCustomPerformanceMeasureForProviderOffering(
      countActualValueForCustomPerformanceMeasure).count;
  }

  /**
   * The adapter returns matching rows by resource ID and type code, and newSet from the superclass
   * turns them into a set of domain objects. An ID with no links gives an empty set.
   */
  protected Set<PerformanceMeasureLink> searchByResourceType(
    long resourceID, PERFORMANCEMEASURERESOURCETYPEEntry resourceType) {

    return newSet(adapter.searchByResource(resourceID, resourceType.getCode()));
  }

  /**
   * Field-injected by Guice after construction. None of the methods shown read this field.
   */
  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  /**
   * Used by both invoice retrieval helpers to turn IDs from the dynamic queries into
   * ServiceInvoiceLineItem objects.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Building the query for Utilization Contract Payment
   *
   * @param utilizationContractPayment
   *          key holding the query parameters
   * @return Query for obtaining count of Utilization contract payment
   * @throws AppException
   * @throws InformationalException
   */
  protected StringBuilder buildQueryForUtilizationContractPayment(
    UtilizationContractPayment utilizationContractPayment)
    throws AppException, InformationalException {

    // The result has the form SELECT SUM(paymentAmt) INTO :count FROM ( branch UNION ALL branch
    // UNION ALL branch ) InstructionLineItem. There are three branches, for invoice, attendance
    // and placement payments. Each branch is built from the common prefix, a quoted ID list, a
    // closing parenthesis, and type, category and status filters.
    StringBuilder utilizationContractPaymentBuilder = new StringBuilder();
    utilizationContractPaymentBuilder.append(" SELECT ");
    utilizationContractPaymentBuilder.append(
      "SUM(paymentAmt)");
    utilizationContractPaymentBuilder.append(" INTO :count ");
    utilizationContractPaymentBuilder.append(" FROM ");
    utilizationContractPaymentBuilder.append("( ");
    /* Invoice Payment */
    utilizationContractPaymentBuilder.append(buildCommonDynamicQuery());
    // The ID list is computed in Java by running the invoice sub-query now. The text holds literal
    // quoted IDs, not a nested SELECT.
    utilizationContractPaymentBuilder.append(
      createRelatedRefIDListForUtilPayment(ILITYPEEntry.INVOICEPAYMENT,
        utilizationContractPayment));
    // Closes the IN list that buildCommonDynamicQuery leaves open. Dropping it would leave the SQL
    // unbalanced.
    utilizationContractPaymentBuilder.append(")");
    // Each branch binds its own line item type field, so an instruction line item is counted only
    // by the branch for its type.
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType ");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.statusCode = :statusCode ");

    // UNION ALL keeps equal rows. If the invoice and attendance branches both summed to 100, UNION
    // would merge them into one row and the total would be 100 instead of 200.
    utilizationContractPaymentBuilder.append(" UNION ALL ");
    /* Rostered attendance payment */
    utilizationContractPaymentBuilder.append(buildCommonDynamicQuery());
    // Roster line item IDs for the attendance branch, limited to roster lines whose serviceFrom
    // falls inside a matching contract version.
    utilizationContractPaymentBuilder.append(
      createRelatedRefIDListForUtilPayment(ILITYPEEntry.ATTENDANCEPAYMENT,
        utilizationContractPayment));
    utilizationContractPaymentBuilder.append(")");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType ");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");

    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.statusCode = :statusCode ");

    utilizationContractPaymentBuilder.append(" UNION ALL ");
    /* Placement Payment */
    utilizationContractPaymentBuilder.append(buildCommonDynamicQuery());
    // Placement IDs, filtered by record status, placement payment flag and contract dates, feed
    // the third branch.
    utilizationContractPaymentBuilder.append(
      createRelatedRefIDListForUtilPayment(ILITYPEEntry.PLACEMENTPAYMENT,
        utilizationContractPayment));
    utilizationContractPaymentBuilder.append(")");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType ");
    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");

    utilizationContractPaymentBuilder.append(
      " AND InstructionLineItem.statusCode = :statusCode ");

    // The alias names the derived table so the outer SUM(paymentAmt) can read the column that each
    // branch produces.
    utilizationContractPaymentBuilder.append(") InstructionLineItem ");

    return utilizationContractPaymentBuilder;
  }

  @Deprecated
  protected StringBuilder buildFinalQueryForTotalCostOfServicesDelivered(
    Boolean providerInd) throws AppException, InformationalException {

    // Same four-branch shape as buildQueryForTotalCostOfServicesDelivered. Here each IN list is a
    // nested SELECT text from the builders below, not a list of IDs fetched beforehand.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append(
      "SUM(paymentAmt)");
    stringBuilder.append(" INTO :count ");
    stringBuilder.append(" FROM ");
    stringBuilder.append("( ");

    // Invoice Payment
    stringBuilder.append(buildCommonDynamicQuery());
    // The invoice sub-query text goes straight into the open IN list, so its single selected
    // column must be the related reference.
    stringBuilder.append(buildInvoicePaymentQuery(providerInd));

    stringBuilder.append(")");
    stringBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");

    stringBuilder.append(" UNION ALL");

    // Flat Rate Contract Payment

    stringBuilder.append(buildCommonDynamicQuery());
    // Contract version IDs from flat rate contracts form the second branch, filtered by
    // frContractInstructionLineItemType.
    stringBuilder.append(buildContractPaymentQuery(providerInd));
    stringBuilder.append(" )");
    stringBuilder.append(
      "  AND InstructionLineItem.instructionLineItemType = :frContractInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");

    stringBuilder.append(" UNION ALL ");

    // Attendance Payment
    stringBuilder.append(buildCommonDynamicQuery());
    // Provider roster line item IDs, chosen by roster concern role or service, feed the attendance
    // branch.
    stringBuilder.append(buildAttendancePaymentQuery(providerInd));

    stringBuilder.append(")");
    stringBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType ");
    stringBuilder.append(" AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append(" AND InstructionLineItem.statusCode = :statusCode ");

    stringBuilder.append(" UNION ALL ");
    /* Placement Payment */
    stringBuilder.append(buildCommonDynamicQuery());
    // Placement IDs, limited by record status and placement payment flag, feed the last branch.
    stringBuilder.append(buildPlacementPaymentQuery(providerInd));

    stringBuilder.append(")");
    stringBuilder.append(
      "  AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");

    // Closes the derived table opened after FROM and names it.
    stringBuilder.append(") InstructionLineItem ");

    return stringBuilder;
  }

  /**
   * @param totalCostOfServicesDelivered
   *          for getting Dynamic Query for running Total Cost Of Services
   *          Delivered
   * @return StringBuilder to get Dynamic Query for running Total Cost Of
   *         Services delivered
   * @throws AppException
   * @throws InformationalException
   */
  protected StringBuilder buildQueryForTotalCostOfServicesDelivered(
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Builds four branches, for invoice, flat rate contract, attendance and placement payments.
    // Each calls createRelatdRefIDsForTotalCostOfServicesDelivered, which queries the database
    // while the text is being built. One call to this method therefore runs four retrieval queries
    // before the summing query runs.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append("SUM(paymentAmt)");
    stringBuilder.append(" INTO :count ");
    stringBuilder.append(" FROM ");
    stringBuilder.append("( ");
    // ********Query for Invoice Payment*****
    stringBuilder.append(buildCommonDynamicQuery());
    // Invoice line IDs for the provider or offering, as chosen by providerInd, with no
    // contract-date filter.
    stringBuilder.append(
      createRelatdRefIDsForTotalCostOfServicesDelivered(ILITYPEEntry.INVOICEPAYMENT,
        totalCostOfServicesDelivered));
    stringBuilder.append(")");
    stringBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :siliInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");
    // *********End of Query for Invoice Payment***
    stringBuilder.append(" UNION ALL");
    // ***Query for Flat Rate Contract Payment*****
    stringBuilder.append(buildCommonDynamicQuery());
    // Only this total includes the flat rate contract branch. The utilization query has no
    // contract payment branch.
    stringBuilder.append(
      createRelatdRefIDsForTotalCostOfServicesDelivered(ILITYPEEntry.CONTRACTPAYMENT,
        totalCostOfServicesDelivered));
    stringBuilder.append(" )");
    stringBuilder.append(
      "  AND InstructionLineItem.instructionLineItemType = :frContractInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");
    // *********End of Query for Flat Rate Contract Payment*****

    stringBuilder.append(" UNION ALL ");
    // *****Query for Attendance payment ****
    stringBuilder.append(buildCommonDynamicQuery());
    // Roster line IDs for the attendance branch. Unlike the utilization variant, they are not
    // limited by contract dates.
    stringBuilder.append(
      createRelatdRefIDsForTotalCostOfServicesDelivered(ILITYPEEntry.ATTENDANCEPAYMENT,
        totalCostOfServicesDelivered));
    stringBuilder.append(")");
    stringBuilder.append(
      " AND InstructionLineItem.instructionLineItemType = :rosterInstructionLineItemType ");
    stringBuilder.append(" AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append(" AND InstructionLineItem.statusCode = :statusCode ");
    // ***** End of Query for Attendance payment****

    stringBuilder.append(" UNION ALL ");
    // *****Query for Placement payment ***********
    stringBuilder.append(buildCommonDynamicQuery());
    // Placement IDs filtered by record status and the placement payment flag.
    stringBuilder.append(
      createRelatdRefIDsForTotalCostOfServicesDelivered(ILITYPEEntry.PLACEMENTPAYMENT,
        totalCostOfServicesDelivered));
    stringBuilder.append(")");
    stringBuilder.append(
      "  AND InstructionLineItem.instructionLineItemType = :placementInstructionLineItemType ");
    stringBuilder.append("  AND InstructionLineItem.instructLineItemCategory = :instructLineItemCategory ");
    stringBuilder.append("  AND InstructionLineItem.statusCode = :statusCode ");
    // *****End of Query for Placement payment *******
    stringBuilder.append(") InstructionLineItem ");

    // The text is returned unbound. The caller binds the same struct that the helpers read.
    return stringBuilder;
  }

  /**
   * Building dynamic query to get InstructionLineItems
   *
   * @return Query on the InstructionLineItem table, ending in an open
   *         related reference IN list
   * @throws AppException
   * @throws InformationalException
   */
  protected StringBuilder buildCommonDynamicQuery()
    throws AppException, InformationalException {

    // Shared prefix of every payment branch. It sums InstructionLineItem.amount for line items
    // whose financial component belongs to a case decision objective with the given overflow flag
    // and a related reference in a list the caller supplies.
    StringBuilder stringBuilder = new StringBuilder();

    stringBuilder.append(" SELECT ");
    stringBuilder.append(
      "  SUM(InstructionLineItem.amount) AS paymentAmt ");
    // Joins financial components to objectives and line items, so the objective's relatedReference
    // links each payment to an invoice line, roster line, placement or contract version ID.
    stringBuilder.append(
      " FROM CaseDecisionFinancialComp,CaseDecisionObjective,InstructionLineItem ");
    stringBuilder.append(" WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = " +
      "CaseDecisionObjective.caseDecisionObjectiveID ");
    stringBuilder.append(
      " AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID ");
    // :overflowInd is bound from the caller's struct, so every branch of a query uses the same
    // overflow value.
    stringBuilder.append("  AND CaseDecisionObjective.overflowInd = :overflowInd ");
    // Left open on purpose. The caller must append the ID list or sub-query and then the closing
    // parenthesis.
    stringBuilder.append("  AND CaseDecisionObjective.relatedReference IN (");

    return stringBuilder;
  }

  /**
   * builds query to retrieve providerOfferings for Utilization Contract
   * Payment for Providers and Provider Offerings
   *
   * @param providerInd:
   *          Indicator whether is it for providerOffering or provider
   * @return Query to get providerOfferng
   * @throws AppException
   * @throws InformationalException
   */

  protected StringBuilder buildDynamicQueryForProviderOffering(
    boolean providerInd)
    throws AppException, InformationalException {

    // Returns an uncorrelated start of a sub-query selecting provider offering IDs linked to
    // utilization contract versions of the bound type and status. It stops before any closing
    // parenthesis, so a caller can add a date condition that refers to its own outer table and
    // then close the IN.
    StringBuilder utilizationContractPaymentBuilder = new StringBuilder();
    utilizationContractPaymentBuilder.append(
      " SELECT ContractPOLink.providerOfferingID ");
    utilizationContractPaymentBuilder.append(
      " FROM UtilizationContract, ContractVersion,ContractPOLink ");
    utilizationContractPaymentBuilder.append(
      " WHERE UtilizationContract.contractVersionID = " +
        "ContractVersion.contractVersionID ");
    /* Applicable when running for Provider */
    if (providerInd) {
      // Only for a provider is the contract restricted to the provider's concern role. For an
      // offering, contracts of any concern role with the right type and status qualify.
      utilizationContractPaymentBuilder.append(" AND ContractVersion.concernRoleID = :resourceID ");
    }
    utilizationContractPaymentBuilder.append(
      " AND ContractVersion.contractType = :contractType ");
    utilizationContractPaymentBuilder.append(
      " AND ContractVersion.status = :contractStatus ");
    // Links each contract version to its offerings so the selected providerOfferingID can be
    // matched against the caller's outer table.
    utilizationContractPaymentBuilder.append(
      " AND ContractVersion.contractVersionID = ContractPOLink.contractVersionID ");

    // Callers append a BETWEEN on ContractVersion.startDate and endDate plus ")". This correlates
    // the sub-query with the outer invoice, roster or placement row.
    return utilizationContractPaymentBuilder;
  }

  @Deprecated
  protected StringBuilder buildInvoicePaymentQuery(Boolean providerInd)
    throws AppException, InformationalException {

    // Selects invoice line IDs with no INTO, because this text is placed inside an IN list rather
    // than run by itself.
    StringBuilder invoicePaymentBuilder = new StringBuilder();
    invoicePaymentBuilder.append("SELECT ServiceInvoicelineItem.ServiceInvoicelineItemID ");

    /* Applicable for Counting Invoice Payment for Provider */
    if (providerInd) {
      // For a provider, invoice lines are tied through ConcernRole, matching ProviderReferenceNo
      // to the provider's PrimaryAlternateID, and then to the service offerings of the provider's
      // offerings.
      invoicePaymentBuilder.append(
        "FROM Provider, ServiceInvoicelineItem ,ProviderOffering ,ServiceOffering,ConcernRole ");
      invoicePaymentBuilder.append(
        "WHERE Provider.ProviderConcernRoleID= :resourceID ");
      invoicePaymentBuilder.append(
        "AND Provider.ProviderConcernRoleID= ConcernRole.ConcernRoleID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ProviderConcernRoleID= Provider.ProviderConcernRoleID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ServiceOfferingID= ServiceOffering.ServiceOfferingID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ProviderReferenceNo= ConcernRole.PrimaryAlternateID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ServiceID= ServiceOffering.ServiceOfferingID");
    } else
    /* Applicable for Counting Invoice Payment for Provider Offering */
    {
      // For an offering, the offering's service offering must match the invoice line's ServiceID.
      // There is no provider reference match.
      invoicePaymentBuilder.append(
        "FROM ServiceInvoicelineItem ,ProviderOffering ,ServiceOffering ");
      invoicePaymentBuilder.append(
        "WHERE ProviderOffering.providerOfferingID = :resourceID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ServiceOfferingID = ServiceOffering.ServiceOfferingID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ServiceID = ServiceOffering.ServiceOfferingID");

    }
    return invoicePaymentBuilder;
  }

  @Deprecated
  protected StringBuilder buildAttendancePaymentQuery(Boolean providerInd)
    throws AppException, InformationalException {

    // Roster-based attendance payments are found from roster to roster line to provider roster
    // line.
    StringBuilder attendancePaymentBuilder = new StringBuilder();
    attendancePaymentBuilder.append(" SELECT ");
    attendancePaymentBuilder.append("  ProviderRosterLineItem.providerRosterLineItemID ");
    attendancePaymentBuilder.append(" FROM ProviderRosterLineItem, RosterLineItem, Roster ");
    /* Applicable for Provider */
    if (providerInd) {
      // For a provider the roster's concern role must match. For an offering, Roster.serviceID is
      // compared with the offering ID bound to :resourceID.
      attendancePaymentBuilder.append(" WHERE Roster.concernRoleID = :resourceID ");
    }
    /* Applicable for Provider Offering */
    else {
      attendancePaymentBuilder.append(" WHERE Roster.serviceID = :resourceID ");
    }

    attendancePaymentBuilder.append(" AND Roster.rosterID = RosterLineItem.rosterID ");
    attendancePaymentBuilder.append(
      " AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID ");

    return attendancePaymentBuilder;

  }

  @Deprecated
  protected StringBuilder buildContractPaymentQuery(Boolean providerInd)
    throws AppException, InformationalException {

    // Selects flat rate contract version IDs of the bound contract type and status.
    StringBuilder contractPaymentBuilder = new StringBuilder();
    contractPaymentBuilder.append(" SELECT ");
    contractPaymentBuilder.append(" ContractVersion.contractVersionID ");
    contractPaymentBuilder.append(
      " FROM ContractVersion,ContractPOLink,FlatRateContract ");

    /* Applicable for Provider */
    if (providerInd) {
      // For a provider, contract versions are matched on their concern role. For an offering, they
      // are reached through ContractPOLink.
      contractPaymentBuilder.append(" WHERE ContractVersion.concernRoleID = :resourceID ");
    } else
    /* Applicable for Provider Offering */
    {
      contractPaymentBuilder.append(" WHERE ContractPOLink.providerOfferingID = :resourceID ");
      contractPaymentBuilder.append(
        " AND ContractPOLink.contractVersionID = ContractVersion.contractVersionID ");
    }
    contractPaymentBuilder.append(" AND ContractVersion.contractType = :contractType ");
    contractPaymentBuilder.append(" AND ContractVersion.status = :contractStatus ");
    contractPaymentBuilder.append(
      "  AND FlatRateContract.contractVersionID = ContractVersion.contractVersionID ");

    return contractPaymentBuilder;
  }

  @Deprecated
  protected StringBuilder buildPlacementPaymentQuery(Boolean providerInd)
    throws AppException, InformationalException {

    // Selects placement IDs for the deprecated total query, with the same filters as
    // retrievePlacmntPayRefForTotCostOfServDelivrd.
    StringBuilder placementPaymentBuilder = new StringBuilder();
    placementPaymentBuilder.append(" SELECT ");

    placementPaymentBuilder.append(" Placement.placementID ");
    placementPaymentBuilder.append(" FROM Placement,ProviderOffering,ServiceOffering ");

    /* Applicable for Provider */
    if (providerInd) {
      // For a provider, placements are reached through the provider's offerings. For an offering,
      // Placement.providerOfferingID is matched directly.
      placementPaymentBuilder.append(
        " WHERE ProviderOffering.providerConcernRoleID = :resourceID ");
      placementPaymentBuilder.append(
        " AND ProviderOffering.providerOfferingID = Placement.providerOfferingID ");
    }
    /* Applicable for provider offering */
    else {
      placementPaymentBuilder.append(" WHERE Placement.providerOfferingID = :resourceID ");
    }
    placementPaymentBuilder.append(" AND Placement.recordStatus = :recordStatus ");
    placementPaymentBuilder.append(
      " AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID ");
    placementPaymentBuilder.append(
      " AND ServiceOffering.placementPmtInd = :placementPmtInd ");

    return placementPaymentBuilder;
  }

  /**
   * @param instructionLineItemType:
   *          to know weather to get reference IDs for Client placement or for
   *          invoice payment or Attendance payment
   * @param utilizationContractPayment
   *          to get reference ID of utilization contract
   * @return List of reference IDs
   * @throws AppException
   * @throws InformationalException
   */

  protected String createRelatedRefIDListForUtilPayment(
    ILITYPEEntry instructionLineItemType,
    UtilizationContractPayment utilizationContractPayment) throws AppException,
      InformationalException {

    // Picks the retrieval helper by comparing code strings, not enum identity. Only
    // INVOICEPAYMENT, PLACEMENTPAYMENT and ATTENDANCEPAYMENT are handled.
    if (ILITYPEEntry.INVOICEPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {

      StringBuilder stringBuilder = new StringBuilder();

      Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = retrieveInvoicePaymentRefForUtilPayment(
        utilizationContractPayment);
      // An empty set returns '0' so the IN list in the branch query is never empty. The branch
      // then matches only references equal to '0'.
      if (0 == serviceInvoiceLineItems.size()) {
        return stringBuilder.append("'0'").toString();
      }

      // Each pass creates a new iterator, so hasNext is true for every element of a non-empty set
      // and every ID gets a comma. For IDs 5 and 9 the text becomes '5','9', and the substring
      // below drops the last comma, giving '5','9'.
      for (ServiceInvoiceLineItem sili : serviceInvoiceLineItems) {
        stringBuilder.append("'" + sili.getID() + "'");
        if (serviceInvoiceLineItems.iterator().hasNext()) {
          stringBuilder.append(",");
        }
      }
      return stringBuilder.substring(0, stringBuilder.length() - 1);
    } else if (ILITYPEEntry.PLACEMENTPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {
      // Same quoting and comma steps, applied to placements limited by contract dates.
      StringBuilder sb1 = new StringBuilder();

      Set<Placement> placements = retrievePlacementPaymentRefForUtilPayment(
        utilizationContractPayment);
      if (0 == placements.size()) {
        return sb1.append("'0'").toString();
      }

      for (Placement placement : placements) {
        sb1.append("'" + placement.getID() + "'");
        if (placements.iterator().hasNext()) {
          sb1.append(",");
        }
      }

      return sb1.substring(0, sb1.length() - 1);
    } else if (ILITYPEEntry.ATTENDANCEPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {

      // The roster line is cast to its accessor type to read its ID. The list is built like the
      // invoice list.
      StringBuilder sb1 = new StringBuilder();

      Set<ProviderRosterLineItem> providerRosterLineItems = retrieveAttendancePaymentRefForUtilPayment(
        utilizationContractPayment);
      if (0 == providerRosterLineItems.size()) {
        return sb1.append("'0'").toString();
      }

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
        sb1.append(
          "'" + ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID() + "'");
        if (providerRosterLineItems.iterator().hasNext()) {
          sb1.append(",");
        }
      }

      return sb1.substring(0, sb1.length() - 1);
    }
    // Any other line item type returns null. buildQueryForUtilizationContractPayment calls this
    // method only with the three handled types.
    return null;
  }

  /**
   * @param utilizationContractPayment
   * @return reference ID of Invoice Payments
   * @throws AppException
   * @throws InformationalException
   */

  protected Set<ServiceInvoiceLineItem> retrieveInvoicePaymentRefForUtilPayment(
    UtilizationContractPayment utilizationContractPayment)
    throws AppException, InformationalException {

    // A HashSet, so a line item returned twice is kept once and its ID appears once in the IN
    // list.
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = new HashSet<>();

    StringBuilder invoicePaymentBuilder = new StringBuilder();

    invoicePaymentBuilder.append(
      "SELECT ServiceInvoicelineItem.ServiceInvoicelineItemID");
    invoicePaymentBuilder.append(" INTO ");
    // Bound into the serviceInvoiceLineItemID field of each ServiceInvoiceLineItemKey row.
    invoicePaymentBuilder.append(" :serviceInvoiceLineItemID ");
    invoicePaymentBuilder.append(
      " FROM ServiceInvoicelineItem ,ProviderOffering ,ServiceOffering ");

    // For a provider, its offerings are chosen by providerConcernRoleID. For an offering, its own
    // ID is used.
    if (utilizationContractPayment.providerInd) {
      invoicePaymentBuilder.append(
        " WHERE ProviderOffering.providerConcernRoleID = :resourceID ");

    } else {
      invoicePaymentBuilder.append(
        " WHERE ProviderOffering.providerOfferingID = :resourceID ");

    }

    invoicePaymentBuilder.append(
      " AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID ");

    invoicePaymentBuilder.append(
      " AND ServiceInvoiceLineItem.serviceID = ServiceOffering.serviceOfferingID  ");
    /*
     * Creating dynamic query to get the active Contract and check for the
     * period for which services are provided lies within the contract period
     */
    invoicePaymentBuilder.append("AND ProviderOffering.providerOfferingID IN(");
    // The offering must also belong to a utilization contract version of the bound type and
    // status. For a provider, the contract must be that provider's.
    invoicePaymentBuilder.append(
      buildDynamicQueryForProviderOffering(
        utilizationContractPayment.providerInd));
    // Correlates the sub-query with the invoice row. The invoice's serviceDateFrom must lie within
    // a matching contract version's start and end dates, inclusive as BETWEEN is. The parenthesis
    // closes the IN.
    invoicePaymentBuilder.append(
      " AND ServiceInvoiceLineItem.serviceDateFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate) ");

    // The utilization struct supplies resourceID, contractType and contractStatus to the dynamic
    // query.
    NorvoraValueList<ServiceInvoiceLineItemKey> norvoraValueList = DynamicDataAccess.executeNsMulti(
      ServiceInvoiceLineItemKey.class, utilizationContractPayment, false,
      invoicePaymentBuilder.toString());
    for (ServiceInvoiceLineItemKey serviceInvoiceLineItemKey : norvoraValueList.items()) {
      // Each ID is loaded through the DAO. A null result is skipped, so it never reaches the ID
      // list.
      ServiceInvoiceLineItem sili = (ServiceInvoiceLineItem) serviceInvoiceLineItemDAO
        .get(serviceInvoiceLineItemKey.serviceInvoiceLineItemID);
      if (null != sili) {
        serviceInvoiceLineItems.add(sili);
      }
    }

    return serviceInvoiceLineItems;
  }

  /**
   * Turns roster line IDs from both attendance helpers into domain objects.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * @param utilizationContractPayment
   * @return reference ID of Attendance Payment
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ProviderRosterLineItem> retrieveAttendancePaymentRefForUtilPayment(
    UtilizationContractPayment utilizationContractPayment) throws AppException,
      InformationalException {
    // Utilization variant of the attendance lookup. It adds the contract-linked offering and date
    // checks that the total-cost variant does not have.
    Set<ProviderRosterLineItem> providerRosterLineItems = new HashSet<>();

    StringBuilder attendancePaymentBuilder = new StringBuilder();

    attendancePaymentBuilder.append(" SELECT ");
    attendancePaymentBuilder.append(
      " ProviderRosterLineItem.providerRosterLineItemID ");
    attendancePaymentBuilder.append(" INTO ");
    attendancePaymentBuilder.append(" :providerRosterLineItemID ");

    attendancePaymentBuilder.append(
      " FROM ProviderRosterLineItem,RosterLineItem,Roster ");
    if (utilizationContractPayment.providerInd) {
      attendancePaymentBuilder.append(" WHERE Roster.concernRoleID = :resourceID ");
    } else {
      attendancePaymentBuilder.append("WHERE Roster.serviceID = :resourceID ");
    }

    attendancePaymentBuilder.append(
      "  AND Roster.rosterID = RosterLineItem.rosterID ");

    attendancePaymentBuilder.append(
      "  AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID ");

    // Roster.serviceID is matched against provider offering IDs from utilization contracts.
    attendancePaymentBuilder.append("  AND Roster.serviceID IN ( ");
    attendancePaymentBuilder.append(
      buildDynamicQueryForProviderOffering(
        utilizationContractPayment.providerInd));
    // The roster line's serviceFrom date must fall within the contract version's dates. The
    // parenthesis closes the IN.
    attendancePaymentBuilder.append(
      "  AND RosterLineItem.serviceFrom BETWEEN ContractVersion.startDate AND ContractVersion.endDate ) ");

    NorvoraValueList<ProviderRosterLineItemDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      ProviderRosterLineItemDtls.class, utilizationContractPayment, false,
      attendancePaymentBuilder.toString());

    // Each ID is loaded and added as returned, with no null check, unlike the invoice helpers.
    for (ProviderRosterLineItemDtls providerRosterLineItemDtls : norvoraValueList.items()) {
      ProviderRosterLineItem providerRosterLineItem = (ProviderRosterLineItem) providerRosterLineItemDAO
        .get(providerRosterLineItemDtls.providerRosterLineItemID);
      providerRosterLineItems.add(providerRosterLineItem);
    }

    return providerRosterLineItems;

  }

  /**
   * Used to load the contract version behind each flat rate contract ID found by the total-cost
   * contract query.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /**
   * Turns placement IDs from both placement helpers into Placement objects.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * @param utilizationContractPayment
   * @return reference ID of Client Placement payments for Utilization Contract
   * @throws AppException
   * @throws InformationalException
   */

  protected Set<Placement> retrievePlacementPaymentRefForUtilPayment(
    UtilizationContractPayment utilizationContractPayment)
    throws AppException, InformationalException {

    // Finds placements for the utilization total. A placement qualifies only if its offering is on
    // a matching utilization contract whose dates cover the placement's start.
    Set<Placement> placements = new HashSet<>();

    StringBuilder placementPaymentBuilder = new StringBuilder();

    placementPaymentBuilder.append(" SELECT ");
    placementPaymentBuilder.append(" Placement.placementID ");
    placementPaymentBuilder.append(" INTO ");
    placementPaymentBuilder.append(" :placementID ");
    placementPaymentBuilder.append(
      " FROM Placement,ProviderOffering,ServiceOffering ");
    // Both branches join ProviderOffering to Placement. The provider branch filters offerings by
    // concern role; the offering branch filters placements by offering ID.
    if (utilizationContractPayment.providerInd) {
      placementPaymentBuilder.append(
        " WHERE ProviderOffering.providerConcernRoleID = :resourceID ");
      placementPaymentBuilder.append(
        " AND ProviderOffering.providerOfferingID = Placement.providerOfferingID ");
    } else {
      placementPaymentBuilder.append(
        " WHERE Placement.providerOfferingID = :resourceID ");
      placementPaymentBuilder.append(
        " AND ProviderOffering.providerOfferingID = Placement.providerOfferingID ");
    }
    // :recordStatus and :placementPmtInd come from the fields set in
    // retrieveUtilizationContractPayments.
    placementPaymentBuilder.append(" AND Placement.recordStatus = :recordStatus ");
    placementPaymentBuilder.append(
      " AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID ");
    placementPaymentBuilder.append(
      " AND ServiceOffering.placementPmtInd = :placementPmtInd ");

    // Restricts the placement's offering to those linked to a utilization contract of the bound
    // type and status.
    placementPaymentBuilder.append("AND ProviderOffering.providerOfferingID IN(");
    placementPaymentBuilder.append(
      buildDynamicQueryForProviderOffering(
        utilizationContractPayment.providerInd));
    // The placement start date is cast to DATE before the BETWEEN against the contract's start and
    // end dates.
    placementPaymentBuilder.append(
      " AND CAST(Placement.startDate as DATE) BETWEEN ContractVersion.startDate AND ContractVersion.endDate)");

    NorvoraValueList<PlacementDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      PlacementDtls.class, utilizationContractPayment, false,
      placementPaymentBuilder.toString());

    // Each returned ID is loaded through placementDAO. Duplicates collapse in the set.
    for (PlacementDtls placementDtls : norvoraValueList.items()) {
      Placement placement = (Placement) placementDAO.get(
        placementDtls.placementID);
      placements.add(placement);
    }
    return placements;
  }

  /********************************************
   * ****** Get reference IDS for Total Cost Of Services Delivered
   * *********************
   *********************************************************************************/

  /**
   * @param instructionLineItemType
   * @param totalCostOfServicesDelivered
   * @return List of reference IDs: Invoice payments, Flat Rate Contract
   *         Payment,Client Placement,Attendance Payment
   * @throws AppException
   * @throws InformationalException
   */

  protected String createRelatdRefIDsForTotalCostOfServicesDelivered(
    ILITYPEEntry instructionLineItemType,
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Handles four line item types, adding CONTRACTPAYMENT to the three of the utilization
    // variant. Each set is turned into a quoted, comma-separated list, or '0' when empty.
    if (ILITYPEEntry.INVOICEPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {

      StringBuilder stringBuilder = new StringBuilder();

      Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = retrieveInvPayRefForTotCostOfServDelivrd(
        totalCostOfServicesDelivered);
      // '0' keeps the IN clause valid when nothing matches. The branch then adds nothing to the
      // total unless a line item's related reference equals '0'.
      if (0 == serviceInvoiceLineItems.size()) {
        return stringBuilder.append("'0'").toString();
      }

      // Every element gets a comma, because a fresh iterator always reports a next element for a
      // non-empty set. The substring below removes the final comma.
      for (ServiceInvoiceLineItem sili : serviceInvoiceLineItems) {
        stringBuilder.append("'" + sili.getID() + "'");
        if (serviceInvoiceLineItems.iterator().hasNext()) {
          stringBuilder.append(",");
        }
      }
      return stringBuilder.substring(0, stringBuilder.length() - 1);
    } else if (ILITYPEEntry.CONTRACTPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {
      StringBuilder stringBuilder = new StringBuilder();

      // Contract versions come from flat rate contracts of the bound type and status.
      Set<ContractVersion> contractVersions = retrieveCntrctPayRefForTotCostOfServDelivrd(
        totalCostOfServicesDelivered);
      if (0 == contractVersions.size()) {
        return stringBuilder.append("'0'").toString();
      }

      for (ContractVersion contractVersion : contractVersions) {
        // Contract version IDs are quoted like the other reference IDs, because relatedReference
        // is compared as text in the IN list.
        stringBuilder.append("'" +
          contractVersion.getID() + "'");
        if (contractVersions.iterator().hasNext()) {
          stringBuilder.append(",");
        }
      }
      return stringBuilder.substring(0, stringBuilder.length() - 1);

    } else if (ILITYPEEntry.PLACEMENTPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {
      // Placement references are limited by record status and the placement payment flag, with no
      // contract-date condition.
      StringBuilder stringBuilder = new StringBuilder();

      Set<Placement> placements = retrievePlacmntPayRefForTotCostOfServDelivrd(
        totalCostOfServicesDelivered);
      if (0 == placements.size()) {
        return stringBuilder.append("'0'").toString();
      }

      for (Placement placement : placements) {
        stringBuilder.append("'" + placement.getID() + "'");
        if (placements.iterator().hasNext()) {
          stringBuilder.append(",");
        }
      }

      return stringBuilder.substring(0, stringBuilder.length() - 1);
    } else if (ILITYPEEntry.ATTENDANCEPAYMENT.getCode().equals(
      instructionLineItemType.getCode())) {

      // Attendance references come from rosters of the provider or offering. The accessor cast
      // below exposes the ID.
      StringBuilder stringBuilder = new StringBuilder();

      Set<ProviderRosterLineItem> providerRosterLineItems = retrieveAttndncePayRefForTotCostOfServDelivrd(
        totalCostOfServicesDelivered);
      if (0 == providerRosterLineItems.size()) {
        return stringBuilder.append("'0'").toString();
      }

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
        stringBuilder.append(
          "'" + ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID() + "'");
        if (providerRosterLineItems.iterator().hasNext()) {
          stringBuilder.append(",");
        }
      }
      return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    // Any other line item type returns null. buildQueryForTotalCostOfServicesDelivered passes only
    // the four handled types.
    return null;
  }

  /**
   * @param totalCostOfServicesDelivered
   *          to get all reference IDs of Invoice Payments for Total Cost Of
   *          Services Delivered
   * @return set of reference IDs
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ServiceInvoiceLineItem> retrieveInvPayRefForTotCostOfServDelivrd(
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Unlike the utilization helper, no contract or service-date condition is applied. Every
    // invoice line tied to the resource counts.
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = new HashSet<>();

    StringBuilder invoicePaymentBuilder = new StringBuilder();

    invoicePaymentBuilder.append(
      "SELECT ServiceInvoicelineItem.ServiceInvoicelineItemID");
    invoicePaymentBuilder.append(" INTO ");
    invoicePaymentBuilder.append(" :serviceInvoiceLineItemID ");

    // The provider path needs ConcernRole to compare the invoice line's ProviderReferenceNo with
    // the provider's PrimaryAlternateID. The offering path matches on service offering only.
    if (totalCostOfServicesDelivered.providerInd) {

      invoicePaymentBuilder.append(
        "FROM Provider, ServiceInvoicelineItem ,ProviderOffering ,ServiceOffering,ConcernRole ");
      invoicePaymentBuilder.append(
        "WHERE Provider.ProviderConcernRoleID= :resourceID ");
      invoicePaymentBuilder.append(
        "AND Provider.ProviderConcernRoleID= ConcernRole.ConcernRoleID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ProviderConcernRoleID= Provider.ProviderConcernRoleID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ServiceOfferingID= ServiceOffering.ServiceOfferingID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ProviderReferenceNo= ConcernRole.PrimaryAlternateID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ServiceID= ServiceOffering.ServiceOfferingID");

    } else {

      invoicePaymentBuilder.append(
        "FROM ServiceInvoicelineItem ,ProviderOffering ,ServiceOffering ");
      invoicePaymentBuilder.append(
        "WHERE ProviderOffering.providerOfferingID = :resourceID ");
      invoicePaymentBuilder.append(
        "AND ProviderOffering.ServiceOfferingID = ServiceOffering.ServiceOfferingID ");
      invoicePaymentBuilder.append(
        "AND ServiceInvoicelineItem.ServiceID = ServiceOffering.ServiceOfferingID");
    }

    // Rows map into ServiceInvoiceLineItemDtls through the :serviceInvoiceLineItemID INTO target.
    NorvoraValueList<ServiceInvoiceLineItemDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      ServiceInvoiceLineItemDtls.class, totalCostOfServicesDelivered, false,
      invoicePaymentBuilder.toString());
    for (ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls : norvoraValueList.items()) {
      ServiceInvoiceLineItem sili = (ServiceInvoiceLineItem) serviceInvoiceLineItemDAO
        .get(serviceInvoiceLineItemDtls.serviceInvoiceLineItemID);
      if (null != sili) {
        serviceInvoiceLineItems.add(sili);
      }
    }
    return serviceInvoiceLineItems;
  }

  /**
   * @param totalCostOfServicesDelivered
   *          to get all reference IDs of Flat Rate Contract Payments for Total
   *          Cost Of Services Delivered
   * @return set of reference IDs
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ContractVersion> retrieveCntrctPayRefForTotCostOfServDelivrd(
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Collects flat rate contract versions whose IDs become relatedReference values in the
    // contract payment branch.
    Set<ContractVersion> contractVersions = new HashSet<>();

    StringBuilder contractPaymentBuilder = new StringBuilder();

    contractPaymentBuilder.append(" SELECT ");
    contractPaymentBuilder.append(" ContractVersion.contractVersionID ");
    contractPaymentBuilder.append(" INTO ");
    contractPaymentBuilder.append(" :contractVersionID ");
    contractPaymentBuilder.append(
      " FROM ContractVersion,ContractPOLink,FlatRateContract ");

    // The offering path goes through ContractPOLink to reach versions linked to the offering. The
    // provider path filters ContractVersion.concernRoleID directly.
    if (totalCostOfServicesDelivered.providerInd) {
      contractPaymentBuilder.append(
        " WHERE ContractVersion.concernRoleID = :resourceID ");
    } else {
      contractPaymentBuilder.append(
        " WHERE ContractPOLink.providerOfferingID = :resourceID ");
      contractPaymentBuilder.append(
        " AND ContractPOLink.contractVersionID = ContractVersion.contractVersionID ");
    }

    contractPaymentBuilder.append(
      " AND ContractVersion.contractType = :contractType ");
    contractPaymentBuilder.append(
      " AND ContractVersion.status = :contractStatus ");

    // The join to FlatRateContract keeps only versions that have a flat rate contract row.
    contractPaymentBuilder.append(
      "  AND FlatRateContract.contractVersionID = ContractVersion.contractVersionID ");

    NorvoraValueList<ContractVersionDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      ContractVersionDtls.class, totalCostOfServicesDelivered, false,
      contractPaymentBuilder.toString());

    for (ContractVersionDtls contractVersionDtls : norvoraValueList.items()) {
      // The ID is loaded through flatRateContractDAO, and the result is cast to ContractVersion
      // for the set.
      ContractVersion contractVersion = (ContractVersion) flatRateContractDAO.get(
        contractVersionDtls.contractVersionID);
      contractVersions.add(contractVersion);
    }

    return contractVersions;
  }

  /**
   * @param totalCostOfServicesDelivered
   *          to get all reference IDs of Attendance Payments for Total Cost Of
   *          Services Delivered
   * @return set of reference IDs
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<ProviderRosterLineItem> retrieveAttndncePayRefForTotCostOfServDelivrd(
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Collects provider roster lines for the attendance branch of the total cost.
    Set<ProviderRosterLineItem> providerRosterLineItems = new HashSet<>();

    StringBuilder attendancePaymentBuilder = new StringBuilder();

    attendancePaymentBuilder.append(" SELECT ");
    attendancePaymentBuilder.append(
      "  ProviderRosterLineItem.providerRosterLineItemID ");
    attendancePaymentBuilder.append(" INTO ");
    attendancePaymentBuilder.append(" :providerRosterLineItemID ");
    attendancePaymentBuilder.append(
      " FROM ProviderRosterLineItem, RosterLineItem, Roster ");

    if (totalCostOfServicesDelivered.providerInd) {
      attendancePaymentBuilder.append(" WHERE Roster.concernRoleID = :resourceID ");
    } else {
      attendancePaymentBuilder.append(" WHERE Roster.serviceID = :resourceID ");
    }
    attendancePaymentBuilder.append(" AND Roster.rosterID = RosterLineItem.rosterID ");
    attendancePaymentBuilder.append(
      " AND RosterLineItem.rosterLineItemID = ProviderRosterLineItem.rosterLineItemID ");

    // Binds :resourceID from the total-cost struct and maps each row's providerRosterLineItemID.
    NorvoraValueList<ProviderRosterLineItemDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      ProviderRosterLineItemDtls.class, totalCostOfServicesDelivered, false,
      attendancePaymentBuilder.toString());

    for (ProviderRosterLineItemDtls providerRosterLineItemDtls : norvoraValueList.items()) {
      ProviderRosterLineItem providerRosterLineItem = (ProviderRosterLineItem) providerRosterLineItemDAO
        .get(providerRosterLineItemDtls.providerRosterLineItemID);
      providerRosterLineItems.add(providerRosterLineItem);
    }

    return providerRosterLineItems;

  }

  /**
   * @param totalCostOfServicesDelivered
   *          to get all reference IDs of Placement Payments for Total
   *          Cost Of Services Delivered
   * @return set of reference IDs
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<Placement> retrievePlacmntPayRefForTotCostOfServDelivrd(
    TotalCostOfServicesDelivered totalCostOfServicesDelivered)
    throws AppException, InformationalException {

    // Collects placements for the placement branch of the total cost.
    Set<Placement> placements = new HashSet<>();

    StringBuilder placementPaymentBuilder = new StringBuilder();

    placementPaymentBuilder.append(" SELECT ");
    placementPaymentBuilder.append(" Placement.placementID ");
    placementPaymentBuilder.append(" INTO ");
    placementPaymentBuilder.append(" :placementID ");
    placementPaymentBuilder.append(
      " FROM Placement,ProviderOffering,ServiceOffering ");

    if (totalCostOfServicesDelivered.providerInd) {
      placementPaymentBuilder.append(
        " WHERE ProviderOffering.providerConcernRoleID = :resourceID ");
      placementPaymentBuilder.append(
        " AND ProviderOffering.providerOfferingID = Placement.providerOfferingID ");
    } else {
      placementPaymentBuilder.append(
        " WHERE Placement.providerOfferingID = :resourceID ");
      placementPaymentBuilder.append(
        " AND ProviderOffering.providerOfferingID = Placement.providerOfferingID ");
    }
    placementPaymentBuilder.append(" AND Placement.recordStatus = :recordStatus ");
    placementPaymentBuilder.append(
      " AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID ");
    placementPaymentBuilder.append(
      " AND ServiceOffering.placementPmtInd = :placementPmtInd ");

    // :recordStatus and :placementPmtInd are read from the struct set by
    // countTotalCostOfServicesDelivered.
    NorvoraValueList<PlacementDtls> norvoraValueList = DynamicDataAccess.executeNsMulti(
      PlacementDtls.class, totalCostOfServicesDelivered, false,
      placementPaymentBuilder.toString());

    for (PlacementDtls placementDtls : norvoraValueList.items()) {
      Placement placementtemp = (Placement) placementDAO.get(
        placementDtls.placementID);
      placements.add(placementtemp);
    }

    return placements;
  }

  /************** End of methods for Total Cost Of Services Delivered *****************/

  /**
   * {@inheritDoc}
   */
  @Override
  public Double countActualValueOfServiceEvaluation(Provider provider,
    RECORDSTATUSEntry recordStatus,
    SERVICEDELEVALOUTCOMEEntry serviceDeliveryOutcome,
    PerformanceMeasure performanceMeasure) throws AppException, InformationalException {

    // Same as countActualValue for a provider, plus a performance measure ID so the read can
    // narrow the count to one measure.
    norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure countActualValueForCustomPerformanceMeasure = new norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure();

    countActualValueForCustomPerformanceMeasure.resourceID = (Long) provider.getID();
    countActualValueForCustomPerformanceMeasure.recordStatusOfSDEvaluationOutcome = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.recordStatusOfServiceDeliveryEvaluation = recordStatus.getCode();
    countActualValueForCustomPerformanceMeasure.serviceDeliveryEvaluationOutcome = serviceDeliveryOutcome.getCode();
    // The performance measure's ID goes into the optional ID field on the key. This is the only
    // key field that countActualValue does not set.
    countActualValueForCustomPerformanceMeasure.performanceMeasureIDOpt = (Long) performanceMeasure.getID();

    // Uses the same read for providers as countActualValue, so the result differs only by the
    // performance measure ID on the key.
    Double count = performanceMeasureLinkEntity.countActualValuesOfCustomPerformanceMeasureForProvider(
      countActualValueForCustomPerformanceMeasure).count;

    return count;
  }

}
