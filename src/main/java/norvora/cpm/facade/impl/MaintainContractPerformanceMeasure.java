/*
 * Manages the links between contracts and performance measures: each public operation loads
 * records through injected DAOs, copies fields between facade structs and a
 * ContractPerformanceMeasure entity, and then either writes it (insert, modify, cancel) or builds
 * a display list from it. The listing and viewing operations share three protected helpers.
 * sortContractPerformanceMeasure fixes the row order by localized measure name,
 * getFormattedTargetContractMeasure renders the target text, and getContractStatus decides whether
 * a list's displayLinkInd flag is set. searchPerformanceMeasure collects the IDs of measures
 * already linked to a contract into two sets, split by scope, and hands them to
 * checkIfPMAlreadyExists to filter the candidates. All dependencies are injected by the
 * constructor before any operation can run.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.CONTRACT_MEASURE_TYPEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.contracts.impl.UtilizationContract;
import norvora.contracts.impl.UtilizationContractDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.AddContractPMToService;
import norvora.cpm.facade.struct.ContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ContractPerformanceMeasureKey;
import norvora.cpm.facade.struct.ModifyContractPerformanceMeasure;
import norvora.cpm.facade.struct.ModifyContractPerformanceMeasureOfService;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.facade.struct.SearchContractPMForService;
import norvora.cpm.facade.struct.SearchUnaddedContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewActualContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewActualContractPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.ViewContractPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewContractPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.ViewPerformanceMeasureContractDetails;
import norvora.message.CONTRACTPERFORMANCEMEASURE;
import norvora.message.impl.CONTRACTPERFORMANCEMEASUREExceptionCreator;
import norvora.performancemeasure.impl.ContractPerformanceMeasure;
import norvora.performancemeasure.impl.ContractPerformanceMeasureDAO;
import norvora.performancemeasure.impl.PerformanceMeasure;
import norvora.performancemeasure.impl.PerformanceMeasureDAO;
import norvora.performancemeasure.impl.RetrieveAllContractPerformanceMeasures;
import norvora.performancemeasure.impl.RetrievePerformanceMeasureForContract;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Facade layer of the Maintain Contract Performance Measure use case.
 *
 */
@SuppressWarnings("rawtypes")
public abstract class MaintainContractPerformanceMeasure extends
  norvora.cpm.facade.base.MaintainContractPerformanceMeasure {

  /**
   * Loads performance measure definitions by ID, and finds NORMAL measures of a given type for the
   * search of measures not yet added.
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  /**
   * Loads the contract version whose ID, type and identity are copied onto new links and used as
   * the key for link searches.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Creates, loads and searches the contract-to-measure link records that almost every operation
   * here reads or writes.
   */
  @Inject
  protected ContractPerformanceMeasureDAO contractPerformanceMeasureDAO;

  /**
   * Read only by getContractStatus, for contracts of type UTILIZATION, to get the lifecycle state
   * stored under the version's ID.
   */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  /**
   * Read only by getContractStatus, for every contract type other than UTILIZATION, to get the
   * lifecycle state stored under the version's ID.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  @Inject
  protected RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract;

  /**
   * Supplies the current computed value of a linked measure, which both viewActual operations
   * format for display.
   */
  @Inject
  protected RetrieveAllContractPerformanceMeasures retrieveAllContractPerformanceMeasures;

  /**
   * Resolves a contract/provider-offering link ID to its provider offering, which is the only
   * route used here to reach a service offering.
   */
  @Inject
  protected ContractVersionProviderOfferingDAO contractProviderOfferingLinkDAO;

  /**
   * Constructor for the MaintainContractPerformanceMeasure facade class
   */
  public MaintainContractPerformanceMeasure() {
    // The @Inject fields are filled by this explicit call on the shared injector, so they stay
    // null until it returns and no constructor code may use them before it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractPerformanceMeasureDetails addContractPerformanceMeasureToService(
    final AddContractPMToService contractPerformanceMeasureDetails)
    throws AppException, InformationalException {

    // Resolve the contract version, the contract/provider-offering link and the measure named by
    // the input IDs before anything is built.
    final ContractVersion contractVersion = contractVersionDAO
      .get(contractPerformanceMeasureDetails.contractVersionID);
    final ContractVersionProviderOffering contractProviderOfferingLink = contractProviderOfferingLinkDAO
      .get(contractPerformanceMeasureDetails.contractProviderOfferingLinkID);
    final PerformanceMeasure performanceMeasure = (PerformanceMeasure) performanceMeasureDAO
      .get(contractPerformanceMeasureDetails.performanceMeasureID);

    // Builds a link scoped to a single service. Unlike addPerformanceMeasureToContract, it records
    // the service offering reached through the provider offering and never sets the all-services
    // flag.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .newInstance();
    contractPerformanceMeasure.setPerformanceMeasure(performanceMeasure);
    contractPerformanceMeasure
      .setTargetType(CONTRACT_MEASURE_TYPEEntry.get(contractPerformanceMeasureDetails.targetType));
    contractPerformanceMeasure
      .setTargetValue(contractPerformanceMeasureDetails.targetValue);
    // The contract type is copied from the version, so the link carries it without another lookup
    // of the contract.
    contractPerformanceMeasure.setContractType(contractVersion
      .getContractType());
    contractPerformanceMeasure.setContract(contractVersion);
    contractPerformanceMeasure
      .setComments(contractPerformanceMeasureDetails.comments);
    contractPerformanceMeasure
      .setServiceOffering(contractProviderOfferingLink.getProviderOffering()
        .getServiceOffering());
    // The record is inserted only after every field has been set. The returned struct carries just
    // the measure ID; the new link's own ID is not passed back.
    contractPerformanceMeasure.insert();

    final ContractPerformanceMeasureDetails contractPMDetails = new ContractPerformanceMeasureDetails();
    contractPMDetails.performanceMeasureID = contractPerformanceMeasureDetails.performanceMeasureID;

    return contractPMDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractPerformanceMeasureDetails addPerformanceMeasureToContract(
    final ContractPerformanceMeasureDetails contractPerformanceMeasureDetails)
    throws AppException, InformationalException {

    // Resolve the contract version and the measure from the input IDs; these become the two ends
    // of the new contract-level link.
    final ContractVersion contractVersion = contractVersionDAO
      .get(contractPerformanceMeasureDetails.contractVersionID);
    final PerformanceMeasure performanceMeasure = (PerformanceMeasure) performanceMeasureDAO
      .get(contractPerformanceMeasureDetails.performanceMeasureID);

    // Contract-level link: no service offering is set, so the listing methods later label it
    // either "all services" or "provider", depending on the flag set below.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .newInstance();
    contractPerformanceMeasure.setPerformanceMeasure(performanceMeasure);
    contractPerformanceMeasure
      .setTargetType(CONTRACT_MEASURE_TYPEEntry.get(contractPerformanceMeasureDetails.targetType));
    contractPerformanceMeasure
      .setTargetValue(contractPerformanceMeasureDetails.targetValue);
    contractPerformanceMeasure.setContractType(contractVersion
      .getContractType());
    contractPerformanceMeasure.setContract(contractVersion);
    contractPerformanceMeasure
      .setComments(contractPerformanceMeasureDetails.comments);

    // Measures applicable to services only, or to both provider and service, are marked as
    // applying to every service. A provider-only measure leaves the flag unset, so it has no
    // offering and no flag and is shown with the provider label.
    if (PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE.equals(performanceMeasure
      .getApplicableTo())
      || PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY
        .equals(performanceMeasure.getApplicableTo())) {
      contractPerformanceMeasure.setPerformanceMeasureToAllServices(true);
    }

    contractPerformanceMeasure.insert();
    // The caller's struct is returned unchanged; the ID of the inserted link is not copied into
    // it.
    return contractPerformanceMeasureDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteContractPerformanceMeasure(
    final ContractPerformanceMeasureDetails contractPerformanceMeasureDetails)
    throws AppException, InformationalException {
    // The link is cancelled rather than removed, passing the version number the caller supplied.
    // Cancelled links are then left out of every list, since lists keep only NORMAL records, and
    // out of the added-ID sets built by searchPerformanceMeasure.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .get(contractPerformanceMeasureDetails.contractPerformanceMeasureLinkID);
    contractPerformanceMeasure
      .cancel(contractPerformanceMeasureDetails.versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewContractPerformanceMeasureDetailsList listContractPerformanceMeaures(
    final ContractPerformanceMeasureKey key)
    throws AppException, InformationalException {
    // Lists only contract-level links. Links tied to a specific service offering are fetched too,
    // but the branches inside the loop drop them.
    final ContractVersion contractVersion = contractVersionDAO
      .get(key.key.contractVersionID);

    final Set<ContractPerformanceMeasure> contractPerformanceMeaureSet = contractPerformanceMeasureDAO
      .searchByContract(contractVersion);

    final ViewContractPerformanceMeasureDetailsList viewContractPerformanceMeasureDetailsList = new ViewContractPerformanceMeasureDetailsList();

    ViewContractPerformanceMeasureDetails viewContractPerformanceMeasureDetails = null;

    // displayLinkInd is set only when the contract is LIVE. getContractStatus reads that state
    // from the utilization or flat-rate contract record.
    final CONTRACTSTATUSEntry contractStatus = getContractStatus(contractVersion);
    if (CONTRACTSTATUSEntry.LIVE.equals(contractStatus)) {
      viewContractPerformanceMeasureDetailsList.displayLinkInd = true;
    }

    // Both scope labels are resolved once, outside the loop, and reused for every row.
    final LocalisableString localisableAllServicesString = new LocalisableString(
      CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_ALL_SERVICES);
    final LocalisableString localisableProviderString = new LocalisableString(
      CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_PROVIDER);

    // Rows come out in localized measure-name order, so repeated calls list them the same way.
    for (final ContractPerformanceMeasure contractPerformanceMeasure : sortContractPerformanceMeasure(
      contractPerformanceMeaureSet)) {

      // Only NORMAL records are shown; a link in any other lifecycle state, such as cancelled, is
      // skipped.
      if (RECORDSTATUSEntry.NORMAL
        .equals(contractPerformanceMeasure.getLifecycleState())) {

        viewContractPerformanceMeasureDetails = new ViewContractPerformanceMeasureDetails();
        viewContractPerformanceMeasureDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
          .getContractPerformanceMeasure().getID();
        viewContractPerformanceMeasureDetails.versionNo = contractPerformanceMeasure
          .getVersionNo();
        viewContractPerformanceMeasureDetails.measure = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().getCode();
        viewContractPerformanceMeasureDetails.performanceMesureName = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().toUserLocaleString();
        viewContractPerformanceMeasureDetails.target = getFormattedTargetContractMeasure(
          contractPerformanceMeasure);

        // The all-services flag is checked before the service offering. A link that has a service
        // offering and no flag matches neither branch and is never added here, so it appears only
        // in listContractServicePerformanceMeaures.
        if (contractPerformanceMeasure
          .isPerformanceMeasureAppliedToAllServices()) {
          viewContractPerformanceMeasureDetails.serviceOfferingName = localisableAllServicesString
            .getMessage();
          viewContractPerformanceMeasureDetailsList.viewContractPerformanceMeasureDetails
            .addRef(viewContractPerformanceMeasureDetails);
        } else if (contractPerformanceMeasure.getServiceOffering() == null) {
          viewContractPerformanceMeasureDetails.serviceOfferingName = localisableProviderString
            .getMessage();
          viewContractPerformanceMeasureDetailsList.viewContractPerformanceMeasureDetails
            .addRef(viewContractPerformanceMeasureDetails);
        }
      }
    }
    return viewContractPerformanceMeasureDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewContractPerformanceMeasureDetailsList listContractServicePerformanceMeaures(
    final SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException {

    // Lists the links of one contract that are tied to the service offering behind the given
    // contract/provider-offering link.
    final ViewContractPerformanceMeasureDetailsList viewContractPerformanceMeasureDetailsList = new ViewContractPerformanceMeasureDetailsList();

    final ContractVersion contractVersion = contractVersionDAO
      .get(searchContractPMForService.contractVersionID);

    // The displayLinkInd rule is the same as in listContractPerformanceMeaures: it is set only for
    // a LIVE contract.
    final CONTRACTSTATUSEntry contractStatus = getContractStatus(contractVersion);
    if (CONTRACTSTATUSEntry.LIVE.equals(contractStatus)) {
      viewContractPerformanceMeasureDetailsList.displayLinkInd = true;
    }

    final ContractVersionProviderOffering contractProviderOfferingLink = contractProviderOfferingLinkDAO
      .get(
        searchContractPMForService.contractProviderOfferingLinkID);
    // The search is keyed on the contract version ID and on the service offering's ID, which is
    // reached through the provider offering of the given link.
    final Set<ContractPerformanceMeasure> contractPerformanceMeasures = contractPerformanceMeasureDAO
      .searchByContractAndService(searchContractPMForService.contractVersionID,
        (Long) contractProviderOfferingLink.getProviderOffering()
          .getServiceOffering().getID());
    ViewContractPerformanceMeasureDetails viewContractPerformanceMeasureDetails = null;
    for (final ContractPerformanceMeasure contractPerformanceMeasure : sortContractPerformanceMeasure(
      contractPerformanceMeasures)) {

      if (RECORDSTATUSEntry.NORMAL
        .equals(contractPerformanceMeasure.getLifecycleState())) {
        viewContractPerformanceMeasureDetails = new ViewContractPerformanceMeasureDetails();
        viewContractPerformanceMeasureDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
          .getContractPerformanceMeasure().getID();
        viewContractPerformanceMeasureDetails.versionNo = contractPerformanceMeasure
          .getVersionNo();
        viewContractPerformanceMeasureDetails.measure = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().getCode();
        viewContractPerformanceMeasureDetails.performanceMesureName = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().toUserLocaleString();
        viewContractPerformanceMeasureDetails.target = getFormattedTargetContractMeasure(
          contractPerformanceMeasure);
        // The service offering name is taken in the server's default locale, while the measure
        // name above uses the user's locale.
        viewContractPerformanceMeasureDetails.serviceOfferingName = contractPerformanceMeasure
          .getServiceOffering().getNameText()
          .getValue(LOCALEEntry.get(ProgramLocale.getDefaultServerLocale()))
          .toString();
        viewContractPerformanceMeasureDetailsList.viewContractPerformanceMeasureDetails
          .addRef(viewContractPerformanceMeasureDetails);
      }
    }

    return viewContractPerformanceMeasureDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PerformanceMeasureTypeMeasureDetailsList searchPerformanceMeasure(
    final SearchUnaddedContractPerformanceMeasureDetails searchUnaddedPerformanceMeasureDetails)
    throws AppException, InformationalException {

    final PerformanceMeasureTypeMeasureDetailsList list = new PerformanceMeasureTypeMeasureDetailsList();

    // The measure type is the single required criterion. A null or empty type adds a validation
    // error, and failIfErrorsExist is called before any record is read.
    final boolean performanceMeasureCriteriaEntered = !StringUtil
      .isNullOrEmpty(searchUnaddedPerformanceMeasureDetails.type);

    if (!performanceMeasureCriteriaEntered) {
      // must specify some search criteria
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(CONTRACTPERFORMANCEMEASUREExceptionCreator
          .ERR_CONTRACTPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    final ContractVersion contractVersion = contractVersionDAO
      .get(searchUnaddedPerformanceMeasureDetails.contractVersionID);
    final Set<ContractPerformanceMeasure> contractPerformanceMeasures = contractPerformanceMeasureDAO
      .searchByContract(contractVersion);

    // Holds the IDs of measures already linked to this contract, split by scope. ...ToContract
    // collects links with no service offering; ...ToContractPO collects links tied to some service
    // offering. Cancelled links go into neither set.
    final Set<Long> addedPerformanceMeasuresToContract = new HashSet();
    final Set<Long> addedPerformanceMeasuresToContractPO = new HashSet();

    for (final ContractPerformanceMeasure contractPerformanceMeasure : contractPerformanceMeasures) {

      if (!RECORDSTATUSEntry.CANCELLED
        .equals(contractPerformanceMeasure.getLifecycleState())) {
        if (contractPerformanceMeasure.getServiceOffering() != null) {

          addedPerformanceMeasuresToContractPO
            .add(contractPerformanceMeasure.getPerformanceMeasure().getID());
        } else {
          addedPerformanceMeasuresToContract
            .add(contractPerformanceMeasure.getPerformanceMeasure().getID());
        }
      }
    }

    // The candidates are all NORMAL performance measures of the requested type code.
    final Set<PerformanceMeasure> performanceMeasureList = performanceMeasureDAO
      .searchPerformanceMeasureByType(RECORDSTATUSEntry.NORMAL,
        PERFORMANCEMEASURETYPEEntry.get(searchUnaddedPerformanceMeasureDetails.type));

    PerformanceMeasureTypeMeasureDetails performanceMeasureTypeMeasureDetails = null;
    boolean isPMAlreadyAdded = false;

    for (final PerformanceMeasure performanceMeasure : performanceMeasureList) {
      // Decides, per candidate, whether it is already linked in the scope the caller is adding to;
      // see checkIfPMAlreadyExists for the cases.
      isPMAlreadyAdded = checkIfPMAlreadyExists(contractPerformanceMeasures,
        performanceMeasure, addedPerformanceMeasuresToContract,
        addedPerformanceMeasuresToContractPO,
        searchUnaddedPerformanceMeasureDetails);

      if (!isPMAlreadyAdded) {
        performanceMeasureTypeMeasureDetails = new PerformanceMeasureTypeMeasureDetails();

        performanceMeasureTypeMeasureDetails.performanceMeasureID = (Long) performanceMeasure
          .getID();

        performanceMeasureTypeMeasureDetails.measure = performanceMeasure
          .getMeasure().getCode();
        performanceMeasureTypeMeasureDetails.type = performanceMeasure
          .getType().getCode();

        // The contract type is read from the version on each pass. It selects which payment
        // measure is hidden below.
        final CONTRACTTYPEEntry contractType = contractVersion
          .getContractType();

        // Utilization contracts hide the flat-rate payment measure, and every other contract type
        // hides the utilization payment measure. The total-cost and average-units-per-client
        // measures are hidden for all contract types.
        if (CONTRACTTYPEEntry.UTILIZATION.equals(contractType)) {
          if (!PERFORMANCEMEASURENAMEEntry.FLATRATECONTRACTPAYMENTS
            .equals(performanceMeasure.getMeasure())

            && !PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED
              .equals(performanceMeasure.getMeasure())

            && !PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT
              .equals(performanceMeasure.getMeasure())) {

            list.detailsList.addRef(performanceMeasureTypeMeasureDetails);
          }

        } else {
          if (!PERFORMANCEMEASURENAMEEntry.UTILIZATIONCONTRACTPAYMENTS
            .equals(performanceMeasure.getMeasure())
            && !PERFORMANCEMEASURENAMEEntry.TOTALCOSTSERVDELIVERED
              .equals(performanceMeasure.getMeasure())
            && !PERFORMANCEMEASURENAMEEntry.AVGNUMOFUNITSPERCLIENT
              .equals(performanceMeasure.getMeasure())) {

            list.detailsList.addRef(performanceMeasureTypeMeasureDetails);
          }
        }
      }
    }

    // The final order is by type code, ignoring case. Collections.sort is stable, so measures of
    // the same type keep the order in which the DAO's Set was iterated, and the Set interface does
    // not fix that order.
    Collections.sort(list.detailsList,
      new Comparator<PerformanceMeasureTypeMeasureDetails>() {

        @Override
        public int compare(final PerformanceMeasureTypeMeasureDetails lhs,
          final PerformanceMeasureTypeMeasureDetails rhs) {
          return lhs.type.compareToIgnoreCase(rhs.type);
        }

      });
    return list;
  }

  /**
   * Used to compare if the PM is already in the selected scope or not.
   */
  protected boolean checkIfPMAlreadyExists(
    final Set<ContractPerformanceMeasure> contractPerformanceMeasures,
    final PerformanceMeasure performanceMeasure,
    final Set<Long> addedPerformanceMeasuresToContract,
    final Set<Long> addedPerformanceMeasuresToContractPO,
    final SearchUnaddedContractPerformanceMeasureDetails searchUnaddedPerformanceMeasureDetails)
    throws AppException, InformationalException {
    // A contractProviderOfferingID of 0 means the contract as a whole; any other value names a
    // selected offering. Example for a service-only measure linked only to service S1: an offering
    // resolving to S1 gives true, one resolving to S2 gives false, and 0 gives false.
    if (PERFORMANCEMEASUREAPPLICABLEEntry.SERVICEONLY.getCode()
      .equals(performanceMeasure.getApplicableTo().getCode())) {
      // If the PM to be added is for this specific service offering only
      if (addedPerformanceMeasuresToContractPO
        .contains(performanceMeasure.getID())) {
        // If it is added for any service offering.
        if (searchUnaddedPerformanceMeasureDetails.contractProviderOfferingID != 0) {
          // If user has selected service offering on contract.
          final ContractVersionProviderOffering contractProviderOfferingLink = contractProviderOfferingLinkDAO
            .get(
              searchUnaddedPerformanceMeasureDetails.contractProviderOfferingID);
          final ServiceOffering serviceOffering = contractProviderOfferingLink
            .getProviderOffering().getServiceOffering();
          for (final ContractPerformanceMeasure contractPerformanceMeasure : contractPerformanceMeasures) {
            // A match needs the same measure and a link whose service offering has the same ID as
            // the selected offering's service; contract-level links are skipped by the null check.
            if (((Long) contractPerformanceMeasure.getPerformanceMeasure()
              .getID()).equals(performanceMeasure.getID())
              && contractPerformanceMeasure.getServiceOffering() != null
              && ((Long) serviceOffering.getID())
                .equals(contractPerformanceMeasure.getServiceOffering().getID())) {
              return true;
            }
          }
        }
      } else {
        // The measure is not linked to any service. It counts as added only when no offering is
        // selected and a contract-level link for it exists.
        if (searchUnaddedPerformanceMeasureDetails.contractProviderOfferingID == 0
          && addedPerformanceMeasuresToContract
            .contains(performanceMeasure.getID())) {
          return true;
        }
      }
    } else if (PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY.getCode()
      .equals(performanceMeasure.getApplicableTo().getCode())) {
      // If the PM to be added is for the contract as a whole only
      if (addedPerformanceMeasuresToContract
        .contains(performanceMeasure.getID())) {
        // A provider-only measure counts as added whenever a contract-level link exists, whatever
        // offering is selected.
        return true;
      }
    } else if (PERFORMANCEMEASUREAPPLICABLEEntry.BOTHPROVIDERSERVICE.getCode()
      .equals(performanceMeasure.getApplicableTo().getCode())) {
      // If the PM to be added is for the contract as a whole only or for
      // any service offering.
      if (searchUnaddedPerformanceMeasureDetails.contractProviderOfferingID == 0) {
        // Measure applicable to both, with no offering selected: it counts as added only if a
        // contract-level link for it exists.
        if (addedPerformanceMeasuresToContract
          .contains(performanceMeasure.getID())) {
          return true;
        }
      } else {
        // With an offering selected, the check is the same scan as in the service-only branch:
        // true only for a link to this measure on the same service offering.
        if (addedPerformanceMeasuresToContractPO
          .contains(performanceMeasure.getID())) {
          final ContractVersionProviderOffering contractProviderOfferingLink = contractProviderOfferingLinkDAO
            .get(
              searchUnaddedPerformanceMeasureDetails.contractProviderOfferingID);
          final ServiceOffering serviceOffering = contractProviderOfferingLink
            .getProviderOffering().getServiceOffering();
          for (final ContractPerformanceMeasure contractPerformanceMeasure : contractPerformanceMeasures) {
            if (((Long) contractPerformanceMeasure.getPerformanceMeasure()
              .getID()).equals(performanceMeasure.getID())
              && contractPerformanceMeasure.getServiceOffering() != null
              && ((Long) serviceOffering.getID()).equals(
                contractPerformanceMeasure.getServiceOffering().getID())) {
              return true;
            }
          }
        }
      }
    }

    // Reached on any other applicability code, or when no case matched; the measure is then
    // offered to the caller.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractPerformanceMeasureKey updateContractPerformanceMeasure(
    final ModifyContractPerformanceMeasure modifyContractPerformanceMeasure)
    throws AppException, InformationalException {

    // Only the comments, target type and target value change. The measure, contract and service
    // scope keep the values they were inserted with.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .get(modifyContractPerformanceMeasure.contractPerformanceMeasureID);

    contractPerformanceMeasure
      .setComments(modifyContractPerformanceMeasure.comments);
    contractPerformanceMeasure.setTargetType(
      CONTRACT_MEASURE_TYPEEntry.get(modifyContractPerformanceMeasure.targetType));
    contractPerformanceMeasure
      .setTargetValue(modifyContractPerformanceMeasure.targetValue);
    // The version number supplied by the caller is both set on the record and passed to modify.
    contractPerformanceMeasure
      .setVersionNo(modifyContractPerformanceMeasure.versionNo);

    contractPerformanceMeasure
      .modify(Integer.valueOf(modifyContractPerformanceMeasure.versionNo));
    final ContractPerformanceMeasureKey contractPerformanceMeasureKey = new ContractPerformanceMeasureKey();
    // The key echoes the input ID, whereas updateContractPerformanceMeasureOfService reads it back
    // from the loaded entity; both name the same record.
    contractPerformanceMeasureKey.key.contractPerformanceMeasureID = modifyContractPerformanceMeasure.contractPerformanceMeasureID;

    return contractPerformanceMeasureKey;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractPerformanceMeasureKey updateContractPerformanceMeasureOfService(
    final ModifyContractPerformanceMeasureOfService modifyContractPerformanceMeasure)
    throws AppException, InformationalException {

    // Applies the same field updates as updateContractPerformanceMeasure. It differs only in its
    // input struct and in taking the returned key from the entity.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .get(modifyContractPerformanceMeasure.contractPerformanceMeasureID);

    contractPerformanceMeasure
      .setComments(modifyContractPerformanceMeasure.comments);
    contractPerformanceMeasure.setTargetType(
      CONTRACT_MEASURE_TYPEEntry.get(modifyContractPerformanceMeasure.targetType));
    contractPerformanceMeasure
      .setTargetValue(modifyContractPerformanceMeasure.targetValue);
    contractPerformanceMeasure
      .setVersionNo(modifyContractPerformanceMeasure.versionNo);

    contractPerformanceMeasure
      .modify(Integer.valueOf(modifyContractPerformanceMeasure.versionNo));
    final ContractPerformanceMeasureKey contractPerformanceMeasureKey = new ContractPerformanceMeasureKey();
    contractPerformanceMeasureKey.key.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
      .getID();

    return contractPerformanceMeasureKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewActualContractPerformanceMeasureDetailsList viewActualContractPerformanceMeasure(
    final ContractPerformanceMeasureKey key)
    throws AppException, InformationalException {

    final ViewActualContractPerformanceMeasureDetailsList viewActualContractPerformanceMeasureDetailsList = new ViewActualContractPerformanceMeasureDetailsList();

    ViewActualContractPerformanceMeasureDetails viewActualContractPerformanceMeasureDetails = null;

    // Lists every NORMAL link on the contract, whatever its scope, each with its target and its
    // current computed value.
    final ContractVersion contractVersion = contractVersionDAO
      .get(key.key.contractVersionID);
    final Set<ContractPerformanceMeasure> contractPerformanceMeasures = contractPerformanceMeasureDAO
      .searchByContract(contractVersion);

    for (final ContractPerformanceMeasure contractPerformanceMeasure : sortContractPerformanceMeasure(
      contractPerformanceMeasures)) {

      if (RECORDSTATUSEntry.NORMAL
        .equals(contractPerformanceMeasure.getLifecycleState())) {
        viewActualContractPerformanceMeasureDetails = new ViewActualContractPerformanceMeasureDetails();

        viewActualContractPerformanceMeasureDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
          .getContractPerformanceMeasure().getID();
        viewActualContractPerformanceMeasureDetails.versionNo = contractPerformanceMeasure
          .getVersionNo();
        viewActualContractPerformanceMeasureDetails.measure = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().getCode();
        viewActualContractPerformanceMeasureDetails.target = getFormattedTargetContractMeasure(
          contractPerformanceMeasure);
        // The actual value is formatted according to the measure's output type. For example, 87.5
        // becomes "87.5%" for a percentage and "87 " otherwise.
        viewActualContractPerformanceMeasureDetails.actualValue = getFormattedCurrentContractMeasure(
          contractPerformanceMeasure.getPerformanceMeasure().getOutput(),
          retrieveAllContractPerformanceMeasures
            .retrieveContractPerformanceMeasureValue(
              contractPerformanceMeasure));

        // The scope label follows the same precedence as listContractPerformanceMeaures: flag
        // first, then provider when there is no offering, otherwise the offering name. Here the
        // third case shows a row instead of dropping it.
        if (contractPerformanceMeasure
          .isPerformanceMeasureAppliedToAllServices()) {
          // Unlike the listing method, these labels are resolved again for each row inside the
          // loop.
          final LocalisableString localisableAllServicesString = new LocalisableString(
            CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_ALL_SERVICES);
          viewActualContractPerformanceMeasureDetails.serviceOfferingName = localisableAllServicesString
            .getMessage();
        } else if (contractPerformanceMeasure.getServiceOffering() == null) {
          final LocalisableString localisableAppliesToString = new LocalisableString(
            CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_PROVIDER);

          viewActualContractPerformanceMeasureDetails.serviceOfferingName = localisableAppliesToString
            .getMessage();
        } else {
          viewActualContractPerformanceMeasureDetails.serviceOfferingName = contractPerformanceMeasure
            .getServiceOffering().getNameText()
            .getValue(
              LOCALEEntry.get(ProgramLocale.getDefaultServerLocale()))
            .toString();
        }
        viewActualContractPerformanceMeasureDetailsList.viewActualContractPerformanceMeasure
          .addRef(viewActualContractPerformanceMeasureDetails);
      }
    }
    return viewActualContractPerformanceMeasureDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewActualContractPerformanceMeasureDetailsList viewActualContractPMForService(
    final SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException {
    final ViewActualContractPerformanceMeasureDetailsList viewActualContractPerformanceMeasureDetailsList = new ViewActualContractPerformanceMeasureDetailsList();

    ViewActualContractPerformanceMeasureDetails viewActualContractPerformanceMeasureDetails = null;

    // Same rows as viewActualContractPerformanceMeasure, but only for links on the service
    // offering reached through the given contract/provider-offering link.
    final ContractVersionProviderOffering contractProviderOfferingLink = contractProviderOfferingLinkDAO
      .get(
        searchContractPMForService.contractProviderOfferingLinkID);
    final Set<ContractPerformanceMeasure> contractPerformanceMeasures = contractPerformanceMeasureDAO
      .searchByContractAndService(searchContractPMForService.contractVersionID,
        (Long) contractProviderOfferingLink.getProviderOffering()
          .getServiceOffering().getID());

    for (final ContractPerformanceMeasure contractPerformanceMeasure : sortContractPerformanceMeasure(
      contractPerformanceMeasures)) {

      if (RECORDSTATUSEntry.NORMAL
        .equals(contractPerformanceMeasure.getLifecycleState())) {
        viewActualContractPerformanceMeasureDetails = new ViewActualContractPerformanceMeasureDetails();

        viewActualContractPerformanceMeasureDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
          .getContractPerformanceMeasure().getID();
        viewActualContractPerformanceMeasureDetails.versionNo = contractPerformanceMeasure
          .getVersionNo();
        viewActualContractPerformanceMeasureDetails.measure = contractPerformanceMeasure
          .getPerformanceMeasure().getMeasure().getCode();
        viewActualContractPerformanceMeasureDetails.target = getFormattedTargetContractMeasure(
          contractPerformanceMeasure);
        viewActualContractPerformanceMeasureDetails.actualValue = getFormattedCurrentContractMeasure(
          contractPerformanceMeasure.getPerformanceMeasure().getOutput(),
          retrieveAllContractPerformanceMeasures
            .retrieveContractPerformanceMeasureValue(
              contractPerformanceMeasure));
        // Every row takes its scope label from the service offering name in the server's default
        // locale; no all-services or provider label is used here.
        viewActualContractPerformanceMeasureDetails.serviceOfferingName = contractPerformanceMeasure
          .getServiceOffering().getNameText()
          .getValue(LOCALEEntry.get(ProgramLocale.getDefaultServerLocale()))
          .toString();

        viewActualContractPerformanceMeasureDetailsList.viewActualContractPerformanceMeasure
          .addRef(viewActualContractPerformanceMeasureDetails);
      }
    }
    return viewActualContractPerformanceMeasureDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewPerformanceMeasureContractDetails viewContractPerformanceMeasure(
    final ContractPerformanceMeasureKey key)
    throws AppException, InformationalException {

    final ViewPerformanceMeasureContractDetails viewPerformanceMeasureContractDetails = new ViewPerformanceMeasureContractDetails();

    // Loads one link by its own ID and copies it into a single detail struct.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .get(key.key.contractPerformanceMeasureID);

    viewPerformanceMeasureContractDetails.comments = contractPerformanceMeasure
      .getComments();
    viewPerformanceMeasureContractDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
      .getID();

    // The service offering is checked before the all-services flag, which is the reverse of the
    // listing methods. A link with both set therefore shows the offering name here but the
    // all-services label in the lists.
    if (null != contractPerformanceMeasure.getServiceOffering()) {
      viewPerformanceMeasureContractDetails.serviceOfferingID = (Long) contractPerformanceMeasure
        .getServiceOffering().getID();
      viewPerformanceMeasureContractDetails.serviceOfferingName = contractPerformanceMeasure
        .getServiceOffering().getNameText()
        .getValue(LOCALEEntry.get(ProgramLocale.getDefaultServerLocale()))
        .toString();
    } else if (contractPerformanceMeasure
      .isPerformanceMeasureAppliedToAllServices()) {
      final LocalisableString localisableAllServicesString = new LocalisableString(
        CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_ALL_SERVICES);
      viewPerformanceMeasureContractDetails.serviceOfferingName = localisableAllServicesString
        .getMessage();
    } else {
      final LocalisableString localisableProviderString = new LocalisableString(
        CONTRACTPERFORMANCEMEASURE.TEXT_CONTRACTPERFORMANCEMEASURE_PROVIDER);
      viewPerformanceMeasureContractDetails.serviceOfferingName = localisableProviderString
        .getMessage();
    }

    // The target type is returned as its raw code, not through getFormattedTargetContractMeasure,
    // so the caller gets editable values.
    viewPerformanceMeasureContractDetails.targetType = contractPerformanceMeasure
      .getTargetType().getCode();
    viewPerformanceMeasureContractDetails.targetValue = contractPerformanceMeasure
      .getTargetValue();
    viewPerformanceMeasureContractDetails.performanceMeasureID = (Long) contractPerformanceMeasure
      .getPerformanceMeasure().getID();
    viewPerformanceMeasureContractDetails.measure = contractPerformanceMeasure
      .getPerformanceMeasure().getMeasure().getCode();
    viewPerformanceMeasureContractDetails.versionNo = contractPerformanceMeasure
      .getVersionNo();

    return viewPerformanceMeasureContractDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewPerformanceMeasureContractDetails viewServiceContractPerformanceMeasure(
    final SearchContractPMForService searchContractPMForService)
    throws AppException, InformationalException {

    final ViewPerformanceMeasureContractDetails viewPerformanceMeasureContractDetails = new ViewPerformanceMeasureContractDetails();

    // The record is loaded with the ID held in the input's contractVersionID field.
    final ContractPerformanceMeasure contractPerformanceMeasure = (ContractPerformanceMeasure) contractPerformanceMeasureDAO
      .get(searchContractPMForService.contractVersionID);

    viewPerformanceMeasureContractDetails.comments = contractPerformanceMeasure
      .getComments();
    viewPerformanceMeasureContractDetails.contractPerformanceMeasureID = (Long) contractPerformanceMeasure
      .getID();
    // The service offering is read without a null check, so this view serves links tied to one
    // service and never produces the all-services or provider labels.
    viewPerformanceMeasureContractDetails.serviceOfferingID = (Long) contractPerformanceMeasure
      .getServiceOffering().getID();
    viewPerformanceMeasureContractDetails.targetType = contractPerformanceMeasure
      .getTargetType().getCode();
    viewPerformanceMeasureContractDetails.targetValue = contractPerformanceMeasure
      .getTargetValue();
    viewPerformanceMeasureContractDetails.performanceMeasureID = (Long) contractPerformanceMeasure
      .getPerformanceMeasure().getID();
    viewPerformanceMeasureContractDetails.measure = contractPerformanceMeasure
      .getPerformanceMeasure().getMeasure().getCode();
    viewPerformanceMeasureContractDetails.serviceOfferingName = contractPerformanceMeasure
      .getServiceOffering().getNameText()
      .getValue(LOCALEEntry.get(ProgramLocale.getDefaultServerLocale()))
      .toString();
    viewPerformanceMeasureContractDetails.versionNo = contractPerformanceMeasure
      .getVersionNo();

    return viewPerformanceMeasureContractDetails;
  }

  /**
   * Get the contract status.
   */
  protected CONTRACTSTATUSEntry getContractStatus(
    final ContractVersion contractVersion)
    throws AppException, InformationalException {
    // The state comes from the concrete contract record stored under the version's ID: a
    // utilization contract for UTILIZATION, and a flat-rate contract for every other type.
    final CONTRACTTYPEEntry contractType = contractVersion.getContractType();
    CONTRACTSTATUSEntry contractStatus = null;

    if (CONTRACTTYPEEntry.UTILIZATION.equals(contractType)) {
      final UtilizationContract utilizationContract = (UtilizationContract) utilizationContractDAO
        .get(contractVersion.getID());

      contractStatus = utilizationContract.getLifecycleState();
    } else {
      final FlatRateContract flatRateContract = (FlatRateContract) flatRateContractDAO
        .get(contractVersion.getID());

      contractStatus = flatRateContract.getLifecycleState();
    }
    return contractStatus;
  }

  /**
   * Formats the current value of a measure for display.
   */
  protected String getFormattedCurrentContractMeasure(
    final PERFORMANCEMEASUREOUTPUTEntry performanceMeasureOutput,
    final Double actualValue)
    throws AppException, InformationalException {

    // Example: PERCENTAGE with 87.5 gives "87.5%", and 3.0 gives "3.0%". Any other output with
    // 87.5 gives "87 ", because longValue drops the fraction and a trailing space is appended.
    String currentValueString = new String();
    if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE.equals(performanceMeasureOutput)) {
      currentValueString += actualValue + "%";
    } else {
      currentValueString += actualValue.longValue() + " ";
    }
    return currentValueString;
  }

  /**
   * Formats the target of a contract performance measure for display.
   */
  protected String getFormattedTargetContractMeasure(
    final ContractPerformanceMeasure contractPerformanceMeasure)
    throws AppException, InformationalException {

    // Starts empty, so an EQUAL_TO target shows only the value, still preceded by the separating
    // space.
    String targetContractMeasure = new String();

    final PERFORMANCEMEASUREOUTPUTEntry performanceMeasureOutput = contractPerformanceMeasure
      .getPerformanceMeasure().getOutput();

    // Every target type except EQUAL_TO adds its user-locale label in front of the value.
    if (!CONTRACT_MEASURE_TYPEEntry.EQUAL_TO
      .equals(contractPerformanceMeasure.getTargetType())) {
      targetContractMeasure = contractPerformanceMeasure.getTargetType()
        .toUserLocaleString();
    }

    // Example: a label L with value v gives "L v%" for a percentage output and "L v" otherwise.
    // EQUAL_TO with value v gives " v%" or " v".
    if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE.equals(performanceMeasureOutput)) {
      targetContractMeasure += " "
        + contractPerformanceMeasure.getTargetValue() + "%";
    } else {
      targetContractMeasure += " "
        + contractPerformanceMeasure.getTargetValue();
    }

    return targetContractMeasure;
  }

  /**
   * Used to sort the contract performance measure, so that it always appears
   * in the same order.
   */
  protected List<ContractPerformanceMeasure> sortContractPerformanceMeasure(
    final Set<ContractPerformanceMeasure> unSortedContractPerformanceMeasureLinks)
    throws AppException, InformationalException {

    // The set is copied into a new list so it can be sorted; the caller's set is not reordered.
    final List<ContractPerformanceMeasure> contractPerformanceMeasure = new ArrayList(
      unSortedContractPerformanceMeasureLinks);
    // Sort by performance measure
    Collections.sort(contractPerformanceMeasure,
      new Comparator<ContractPerformanceMeasure>() {

        @Override
        public int compare(final ContractPerformanceMeasure lhs,
          final ContractPerformanceMeasure rhs) {
          // Localized measure names are compared with String.compareTo, so the order is
          // case-sensitive and follows the user's locale text. Links with equal names keep the
          // copy's order, because the sort is stable.
          return lhs.getPerformanceMeasure().getMeasure().toUserLocaleString()
            .compareTo(rhs.getPerformanceMeasure().getMeasure()
              .toUserLocaleString());
        }
      });
    return contractPerformanceMeasure;
  }
}
