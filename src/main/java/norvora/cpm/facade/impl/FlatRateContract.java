/*
 * Implements the flat rate contract facade operations for providers and provider groups: creating,
 * modifying, deleting, viewing and listing contract versions together with their linked offerings,
 * associates and contacts. Each operation loads entities through DAOs that the constructor
 * injects, then copies values between those entities and the facade structs it receives or
 * returns. Creation and modification both fill the contract from the request through
 * setFlatRateContractFields. Creation inserts the CPMContract before the contract version, and the
 * provider path checks offering dates before anything is written. Group modification then
 * reconciles associate and offering links, and every view and list reports live contracts past
 * their end date as EXPIRED.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.CONTRACTSTATUS;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.CPMContract;
import norvora.contracts.impl.CPMContractDAO;
import norvora.contracts.impl.ContractContact;
import norvora.contracts.impl.ContractContactDAO;
import norvora.contracts.impl.ContractFrequencyEntry;
import norvora.contracts.impl.ContractServicesTypeEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.ContractVersionProviderGroupAssociate;
import norvora.contracts.impl.ContractVersionProviderGroupAssociateDAO;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.cpm.facade.fact.ContractManagementFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.ContractManagement;
import norvora.cpm.facade.struct.CommonServiceOfferingDetails;
import norvora.cpm.facade.struct.CommonServiceOfferingDetailsList;
import norvora.cpm.facade.struct.ContractDetails;
import norvora.cpm.facade.struct.ContractDetailsList;
import norvora.cpm.facade.struct.ContractVersionInformationalsDtls;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.ProviderDetails;
import norvora.cpm.facade.struct.ProviderDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateDtls;
import norvora.cpm.facade.struct.ProviderGroupContractKey;
import norvora.cpm.facade.struct.ProvidersContactsDetailsList;
import norvora.cpm.facade.struct.ViewContractContactDetails;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails1;
import norvora.cpm.facade.struct.ViewFlatRateProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewFlatRateProviderOfferingDetailsList;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.message.impl.CONTRACTVERSIONExceptionCreator;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract facade over the generated base class of the same simple name. Because the names clash,
 * the contract entity is always written out in full as norvora.contracts.impl.FlatRateContract. It
 * is passed wherever a ContractVersion is expected, such as link setters and the associate
 * reconciliation helper.
 */
public abstract class FlatRateContract extends norvora.cpm.facade.base.FlatRateContract {


  /**
   * The DAO fields are filled by the constructor's injectMembers call, not by constructor
   * injection. Every method dereferences them directly and relies on that call having run.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Offering links for the create and view methods go through this DAO.
   * modifyContractVersionProviderGroupAssociates uses the field
   * contractVersionProviderOfferingDAO, which has the same type.
   */
  @Inject
  protected ContractVersionProviderOfferingDAO contractProviderOfferingLinkDAO;

  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected CPMContractDAO cpmContractDAO;

  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  @Inject
  protected ContractContactDAO contractContactDAO;

  @Inject
  protected ContractVersionProviderGroupAssociateDAO contractVersionProviderGroupAssociateDAO;

  @Inject
  protected ContractVersionProviderOfferingDAO contractVersionProviderOfferingDAO;

  /**
   * Turns the createdBy value stored on a contract into a user, whose full name the view methods
   * show.
   */
  @Inject
  protected UserDAO userDAO;


  public FlatRateContract() {
    super();

    // Injection runs after super(), so an instance made with plain new, with no container
    // involved, still has all its DAO fields set before any facade method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * CMF for creating a provider group flat rate contract.
   * 
   * The following entities are created:
   * FlatRateContract (Contracts component)
   * CPMContract (Contracts Component)
   * ContractVersionProviderGroupAssociate (Contracts Component)
   * ContractContact (Contracts Component)
   * 
   * A warning is generated if no provider group associates are selected
   * (NoProviderGroupAssociates).
   * 
   * @param details The details of the contract to be created
   * @return The key of the created contract and the informational messages
   */
  @Override
  public ContractVersionInformationalsDtls
    createProviderGroupFlatRateContract(final FlatRateContractDetails details)
      throws AppException, InformationalException {

    // The result carries the new contract version ID and the text of every informational present
    // in the transaction when the result is built, warnings included.
    final ContractVersionInformationalsDtls contractVersionInformationalsDtls =
      new ContractVersionInformationalsDtls();

    // Warnings raised below, such as the empty-associate warning, go into this transaction-wide
    // manager. They are read back as strings just before returning.
    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    String[] matchedResults = informationalManager.obtainInformationalAsString();

    // The group is fetched by its concern role ID and must be a ProviderGroup, or the cast throws
    // ClassCastException. It becomes the provider organization of the new contract.
    final ProviderGroup providerGroup =
      (ProviderGroup) this.providerGroupDAO.get(details.pgConcernRoleID);

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.newInstance();
    // Dates, types, amounts, name and comments are copied onto the unsaved entity first, so they
    // are in place when it is inserted.
    setFlatRateContractFields(flatRateContract, details);

    final CPMContract cpmContract =
      (CPMContract) this.cpmContractDAO.newInstance();
    // The owning CPMContract is inserted with the new version and then set on it. As a result, the
    // version's own insert further down refers to a contract record that already exists.
    cpmContract.insert(flatRateContract);
    flatRateContract.setCPMContract(cpmContract);

    flatRateContract.setProviderOrganization(providerGroup);

    flatRateContract.insert();

    // The ID is only assigned by the insert, so it is read afterwards. getID returns an object,
    // which is cast to Long.
    contractVersionInformationalsDtls.contractVersionKey.contractVersionID =
      (Long) flatRateContract.getID();

    // providerList is a tab-separated string of provider group associate IDs. For example, the
    // text 101, tab, 205 yields two entries, each parsed with Long.parseLong, so a non-numeric
    // entry throws NumberFormatException.
    String[] providerGroupAssociates =
      StringUtil
        .tabText2StringList(
          details.createFlatRateContractAuxDetails.providerList).items();
    // Having no selected associates is not an error. The contract is still created with no
    // associate links, and only a warning is added to the informational manager.
    if (providerGroupAssociates.length == 0) {
      AppException appException =
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_NO_GROUPASSOCIATE();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

    } else {

      // Each ID produces one ContractVersionProviderGroupAssociate row linking the new contract to
      // the associate fetched by that ID.
      for (String providerGroupAssociateID : providerGroupAssociates) {

        final ContractVersionProviderGroupAssociate contractVersionProviderGroupAssociate =
          (ContractVersionProviderGroupAssociate) this.contractVersionProviderGroupAssociateDAO
            .newInstance();
        contractVersionProviderGroupAssociate
          .setContractVersion(flatRateContract);

        contractVersionProviderGroupAssociate
          .setProviderGroupAssociate((ProviderGroupAssociate) this.providerGroupAssociateDAO
            .get(Long.parseLong(providerGroupAssociateID)));

        contractVersionProviderGroupAssociate.insert();
      }

    }

    // A contact ID of zero means no contact was chosen. Otherwise one ContractContact is created
    // whose contact period is the contract's own date range, so it starts and ends with the
    // contract.
    if (details.createFlatRateContractAuxDetails.contactProviderPartyID != 0) {
      // Insert contract contact
      final ContractContact contractContact =
        (ContractContact) this.contractContactDAO.newInstance();

      final ProviderParty providerParty =
        (ProviderParty) this.providerPartyDAO
          .get(details.createFlatRateContractAuxDetails.contactProviderPartyID);

      contractContact.setContractVersion(flatRateContract);
      contractContact.setContactPeriod(flatRateContract.getDateRange());
      contractContact.setProviderParty(providerParty);
      contractContact.insert();
    }

    // Reading the informationals again after all inserts picks up anything added since the start.
    // Each message string is wrapped in its own InformationalMsgDtls entry of the result.
    matchedResults = informationalManager.obtainInformationalAsString();

    for (int i = 0; i < matchedResults.length; i++) {
      final InformationalMsgDtls informationalMsgDtls =
        new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = matchedResults[i];
      contractVersionInformationalsDtls.informationalMsgDtlsList.dtls
        .addRef(informationalMsgDtls);
    }
    return contractVersionInformationalsDtls;
  }

  /**
   * CMF for creating a provider flat rate contract.
   * 
   * The following entities are created:
   * FlatRateContract (Contracts component)
   * CPMContract (Contracts Component)
   * ContractVersionProviderOffering (ProviderService Component)
   * ContractContact (Contracts Component)
   * 
   * Ensures that contract start date does not occur before the provider
   * offering start date (POBeyondContractStart).
   * 
   * Ensures that contract end date does not occur after the provider offering
   * end date (POEndBeyondContractEnd).
   * 
   * A warning is generated if no provider offerings are selected (NoServices).
   * 
   * @param details The details of the contract to be created
   * @return The key of the created contract and the informational messages
   */
  @Override
  public ContractVersionInformationalsDtls
    createProviderFlatRateContract(final FlatRateContractDetails details)
      throws AppException, InformationalException {

    // Same result shape as the group creation. Informational text is collected once after the
    // contract and contact inserts, and again after each offering link insert.
    final ContractVersionInformationalsDtls contractVersionInformationalsDtls =
      new ContractVersionInformationalsDtls();
    InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();
    String[] matchedResults = informationalManager.obtainInformationalAsString();

    // if provider offerings selected, ensure all selected offerings cover
    // at least the entire contract period
    checkProviderOfferingsCoverContractPeriod(details);

    // The provider is fetched only after the date check has run, and becomes the provider
    // organization of the new contract.
    final Provider provider =
      (Provider) this.providerDAO.get(details.providerConcernRoleID);

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.newInstance();
    // Uses the same field copying, and the same CPMContract-before-version insert order, as the
    // group creation path.
    setFlatRateContractFields(flatRateContract, details);

    final CPMContract cpmContract =
      (CPMContract) this.cpmContractDAO.newInstance();
    cpmContract.insert(flatRateContract);
    flatRateContract.setCPMContract(cpmContract);

    flatRateContract.setProviderOrganization(provider);

    flatRateContract.insert();

    // Insert contract contact
    if (details.createFlatRateContractAuxDetails.contactProviderPartyID != 0) {
      final ContractContact contractContact =
        (ContractContact) this.contractContactDAO.newInstance();

      final ProviderParty providerParty =
        (ProviderParty) this.providerPartyDAO
          .get(details.createFlatRateContractAuxDetails.contactProviderPartyID);

      contractContact.setContractVersion(flatRateContract);
      contractContact.setContactPeriod(flatRateContract.getDateRange());
      contractContact.setProviderParty(providerParty);
      contractContact.insert();

    }

    // Messages present at this point, after the contract and contact inserts, are appended to the
    // result before any offering link exists.
    matchedResults = informationalManager.obtainInformationalAsString();

    for (int i = 0; i < matchedResults.length; i++) {
      final InformationalMsgDtls informationalMsgDtls =
        new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = matchedResults[i];
      contractVersionInformationalsDtls.informationalMsgDtlsList.dtls
        .addRef(informationalMsgDtls);
    }

    // The same tab-separated providerOfferings string that
    // checkProviderOfferingsCoverContractPeriod checked is parsed again here. An empty string
    // yields no iterations and so no links.
    String[] providerOfferings =
      StringUtil
        .tabText2StringList(
          details.createFlatRateContractAuxDetails.providerOfferings).items();

    // For each ID, one ContractVersionProviderOffering link is inserted between the new contract
    // and that provider offering, fetched by the parsed ID.
    for (String provOffering : providerOfferings) {

      final ContractVersionProviderOffering contractPOGroup =
        (ContractVersionProviderOffering) this.contractProviderOfferingLinkDAO
          .newInstance();

      // get the provider offering into the contract
      final long providerOfferingID = Long.parseLong(provOffering);
      final ProviderOffering providerOffering =
        (ProviderOffering) this.providerOfferingDAO.get(providerOfferingID);

      // Link the contract version with its offerings 
      contractPOGroup.setContractVersion(flatRateContract);
      contractPOGroup.setProviderOffering(providerOffering);
      contractPOGroup.insert();

      // After each link insert, the current manager is fetched again from TransactionInfo, its
      // messages are appended, and then setInformationalManager is called. The next pass fetches
      // the manager anew rather than reusing this local reference.
      informationalManager =
        TransactionInfo.getInformationalManager();
      matchedResults = informationalManager.obtainInformationalAsString();

      for (int i = 0; i < matchedResults.length; i++) {
        final InformationalMsgDtls informationalMsgDtls =
          new InformationalMsgDtls();
        informationalMsgDtls.informationMsgTxt = matchedResults[i];
        contractVersionInformationalsDtls.informationalMsgDtlsList.dtls
          .addRef(informationalMsgDtls);
      }
      TransactionInfo.setInformationalManager();
    }
    // The ID is set last, after all links, and the result is returned with the messages collected
    // along the way.
    contractVersionInformationalsDtls.contractVersionKey.contractVersionID =
      (Long) flatRateContract.getID();

    return contractVersionInformationalsDtls;
  }

  /**
   * Sets the fields of the flat rate contract from the supplied details.
   * 
   * @param flatRateContract The flat rate contract the fields will be set
   * on.
   * @param details The details to append to the flat rate contract.
   * @throws AppException Generic exception thrown by application
   * @throws InformationalException Informational messages generated by
   * the BPO.
   */
  protected void setFlatRateContractFields(
    final norvora.contracts.impl.FlatRateContract flatRateContract,
    final FlatRateContractDetails details) throws AppException,
      InformationalException {

    // Shared by the create and modify paths. It sets only fields taken from the request and leaves
    // the provider organization and CPMContract untouched, so a modify never changes which
    // provider holds the contract.
    final DateRange dateRange = new DateRange(details.startDate, details.endDate);
    flatRateContract.setDateRange(dateRange);

    // Code-table entries are resolved from the request's codes with each entry type's get method.
    // Services type, license type and frequency are all set this way.
    flatRateContract.setContractServicesType(ContractServicesTypeEntry
      .get(details.contractServicesType));
    flatRateContract.setRequiredLicenseType(LicenseTypeEntry
      .get(details.requiredLicenseType));
    flatRateContract.setRegularPaymentAmt(details.regularPaymentAmt);
    flatRateContract.setTotalContractAmt(details.totalContractAmt);
    flatRateContract.setFrequency(ContractFrequencyEntry
      .get(details.frequency));

    flatRateContract.setName(details.name);
    flatRateContract.setComments(details.comments);

  }

  /**
   * CMF to delete the provider flat rate contract identified by the key.
   * 
   * @param key The key to get the contract version to be deleted
   */
  @Override
  public void deleteProviderFlatRateContract(
    final DeleteContractVersionKey key)
      throws AppException, InformationalException {

    // The contract is loaded by ID, and the version number from the key is handed to the entity's
    // delete along with it.
    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(key.contractVersionID);
    flatRateContract.delete(key.versionNo);

  }

  /**
   * CMF to list provider contracts, newest first, together with the provider
   * summary details.
   * 
   * @param key
   * The key to get the provider for which contracts will be returned
   * @return The details of the contracts offered by the provider
   */
  @Override
  public ContractDetailsList listProviderContracts(
    final ProviderConcernRoleKey key)
      throws AppException, InformationalException {

    // The provider facade is needed only for the summary details attached at the end of the list.
    final norvora.cpm.facade.intf.Provider providerObj =
      ProviderFactory.newInstance();

    final ContractDetailsList contractDetailsList = new ContractDetailsList();
    final Provider provider =
      (Provider) this.providerDAO.get(key.providerConcernRoleID);

    // The provider's contract versions are copied into a new HashSet before sorting. sortContracts
    // then copies them again into a list.
    final Set<ContractVersion> unModifiableContractVersions =
      provider.getContracts();
    final Set<ContractVersion> unsortedContractVersions =
      new HashSet<ContractVersion>();
    unsortedContractVersions.addAll(unModifiableContractVersions);

    // Sorted newest first by start date, so the list order does not depend on the set's iteration
    // order.
    final List<ContractVersion> contractVersions =
      sortContracts(unsortedContractVersions);

    for (final ContractVersion contractVersion : contractVersions) {
      final ContractDetails contractDetails = new ContractDetails();
      contractDetails.contractVersionID =
        (Long) contractVersion.getID();
      contractDetails.contractServicesType =
        contractVersion.getContractServicesType().getCode();
      contractDetails.contractType = contractVersion.getContractType().getCode();
      contractDetails.startDate = contractVersion.getDateRange().start();
      contractDetails.endDate = contractVersion.getDateRange().end();
      contractDetails.name = contractVersion.getName();
      contractDetails.referenceNumber =
        contractVersion.getCPMContract().getReferenceNumber();
      contractDetailsList.contractDetails.addRef(contractDetails);
      // A contract whose end date has passed while its lifecycle state is still LIVE is shown as
      // EXPIRED. For example, a LIVE contract that ended yesterday shows EXPIRED, while one ending
      // today is not after today and keeps its LIVE code. Any non-LIVE state always shows its own
      // code.
      if (Date.getCurrentDate().after(contractVersion.getDateRange().end())
        && contractVersion.getLifecycleState().equals(
          CONTRACTSTATUSEntry.LIVE)) {
        contractDetails.status = CONTRACTSTATUS.EXPIRED;
      } else {
        // The lifecycle state is cast to CONTRACTSTATUSEntry to read its code, so each contract
        // version listed here must carry a contract status entry.
        contractDetails.status =
          ((CONTRACTSTATUSEntry) contractVersion.getLifecycleState())
            .getCode();
      }
    }

    // The provider summary is read with the same key, so the list and its page header describe the
    // same provider.
    final ViewProviderSummaryDetails viewProviderSummaryDetails =
      providerObj.readProviderSummaryDetails(key);
    contractDetailsList.viewProviderSummaryDetails = viewProviderSummaryDetails;

    return contractDetailsList;
  }

  /**
   * CMF to list provider group contracts.
   * 
   * @param key Used to retrieve the provider group
   * @return The details of the contracts for a provider group
   */
  @Override
  public ContractDetailsList listProviderGroupContracts(
    final ProviderGroupKey key)
      throws AppException, InformationalException {

    // Unlike the provider list, these entries are not sorted. They follow the iteration order of
    // the group's contract set.
    final ContractDetailsList contractDetailsList = new ContractDetailsList();
    final ProviderGroup providerGroup =
      (ProviderGroup) this.providerGroupDAO
        .get(key.providerGroupConcernRoleID);

    final Set<ContractVersion> contractVersions =
      providerGroup.getContracts();

    for (final ContractVersion contractVersion : contractVersions) {
      final ContractDetails contractDetails = new ContractDetails();
      contractDetails.contractVersionID = (Long) contractVersion.getID();
      contractDetails.contractServicesType =
        contractVersion.getContractServicesType().getCode();
      contractDetails.contractType = contractVersion.getContractType().getCode();
      contractDetails.startDate = contractVersion.getDateRange().start();
      contractDetails.endDate = contractVersion.getDateRange().end();
      contractDetails.name = contractVersion.getName();
      contractDetails.referenceNumber =
        contractVersion.getCPMContract().getReferenceNumber();
      // Same expiry rule as listProviderContracts: a past end date combined with the LIVE state
      // reports EXPIRED.
      if (Date.getCurrentDate().after(contractVersion.getDateRange().end())
        && contractVersion.getLifecycleState().equals(
          CONTRACTSTATUSEntry.LIVE)) {
        contractDetails.status = CONTRACTSTATUS.EXPIRED;
      } else {
        contractDetails.status =
          ((CONTRACTSTATUSEntry) contractVersion.getLifecycleState())
            .getCode();
      }

      contractDetailsList.contractDetails.addRef(contractDetails);
    }

    // The page description joins the group name and primary alternate ID with a dash between
    // spaces. For example, a group named Riverside with alternate ID 4410 gives Riverside - 4410.
    contractDetailsList.viewProviderSummaryDetails.pageContextDescription =
      providerGroup.getName()
        + " " + "-" + " " + providerGroup.getPrimaryAlternateID();
    return contractDetailsList;
  }

  /**
   * CMF to modify a provider group flat rate contract, including its
   * provider group associates.
   * 
   * @param details The contract details to be saved
   * @return The key of the modified contract
   */
  @Override
  public ContractVersionKey modifyProviderGroupFlatRateContract(
    final FlatRateContractDetails details)
      throws AppException, InformationalException {

    // The contract is loaded by ID, updated from the request, and saved with modify using the
    // request's versionNo. Only then are its associate links reconciled.
    final ContractVersionKey contractVersionKey = new ContractVersionKey();

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(details.contractVersionID);
    setFlatRateContractFields(flatRateContract, details);

    flatRateContract.modify(details.versionNo);
    // providerList must hold every associate that should remain. Any associate missing from it
    // loses its link, together with the contract's offering links for its provider. Newly listed
    // associates are linked along with their matching offerings.
    modifyContractVersionProviderGroupAssociates(flatRateContract,
      details.createFlatRateContractAuxDetails.providerList);

    contractVersionKey.contractVersionID = (Long) flatRateContract.getID();

    return contractVersionKey;
  }

  /**
   * CMF to modify a provider flat rate contract.
   * 
   * @param details The contract details to be saved
   * @return The key of the modified contract
   */
  @Override
  public ContractVersionKey modifyProviderFlatRateContract(
    final FlatRateContractDetails details)
      throws AppException, InformationalException {

    // Only the contract's own fields change here; its offering links and contacts are left as they
    // are.
    final ContractVersionKey contractVersionKey = new ContractVersionKey();

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(details.contractVersionID);
    setFlatRateContractFields(flatRateContract, details);

    flatRateContract.modify(details.versionNo);

    contractVersionKey.contractVersionID = (Long) flatRateContract.getID();

    return contractVersionKey;
  }

  /**
   * CMF to get a provider group flat rate contract details.
   * 
   * @param key the key to be used to get the contract
   * @return The contract details
   */
  @Override
  public ViewFlatRateContractDetails viewProviderGroupFlatRateContract(
    final ContractVersionKey key)
      throws AppException, InformationalException {

    // Builds the full view of a group contract: header fields, status, linked associates,
    // candidate associates, approved offerings deduplicated by service, and current contacts.
    final ViewFlatRateContractDetails viewFlatRateContractDetails =
      new ViewFlatRateContractDetails();

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(key.contractVersionID);

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractVersionID =
      key.contractVersionID;

    viewFlatRateContractDetails.viewFlatRateContractDtls.name =
      flatRateContract.getName();

    viewFlatRateContractDetails.viewFlatRateContractDtls.startDate =
      flatRateContract.getDateRange().start();

    viewFlatRateContractDetails.viewFlatRateContractDtls.endDate =
      flatRateContract.getDateRange().end();

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractServicesType =
      flatRateContract.getContractServicesType().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractType =
      flatRateContract.getContractType().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.requiredLicenseType =
      flatRateContract.getRequiredLicenseType().getCode();

    // The creator is stored on the contract as a value that userDAO resolves to a user, whose full
    // name is shown.
    final User user =
      (User) this.userDAO.get(flatRateContract.getCreatedBy());

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.createdBy =
      user.getFullName();

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationReason =
      flatRateContract.getGenerationReason().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationDate =
      flatRateContract.getGenerationDate();

    viewFlatRateContractDetails.viewFlatRateContractDtls.comments =
      flatRateContract.getComments();

    viewFlatRateContractDetails.viewFlatRateContractDtls.versionNo =
      flatRateContract.getVersionNo();

    // The provider organization's ID is reported in providerConcernRoleID, so here it is the
    // group's ID.
    viewFlatRateContractDetails.viewFlatRateContractDtls.providerConcernRoleID =
      (Long) flatRateContract.getProviderOrganization().getID();

    viewFlatRateContractDetails.viewFlatRateContractDtls.totalContractAmt =
      flatRateContract.getTotalContractAmt();
    viewFlatRateContractDetails.viewFlatRateContractDtls.regularPaymentAmt =
      flatRateContract.getRegularPaymentAmt();

    // The reference number comes from the owning CPMContract, not from the version itself.
    viewFlatRateContractDetails.viewFlatRateContractDtls.referenceNumber =
      flatRateContract.getCPMContract().getReferenceNumber();

    viewFlatRateContractDetails.viewFlatRateContractDtls.frequency =
      flatRateContract.getFrequency().getCode();

    // The termination reason code is read unconditionally. The termination date is copied only
    // when set, so an unterminated contract leaves that view field at its default.
    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationReason =
      flatRateContract.getTerminationReason().getCode();

    final DateTime terminationDate =
      flatRateContract.getTerminationDateTime();
    if (terminationDate != null) {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationDate =
        new Date(terminationDate);
    }

    // Same expiry rule as the list methods: a LIVE contract past its end date reports EXPIRED.
    if (Date.getCurrentDate().after(flatRateContract.getDateRange().end())
      && flatRateContract.getLifecycleState().equals(
        CONTRACTSTATUSEntry.LIVE)) {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        CONTRACTSTATUS.EXPIRED;
    } else {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        flatRateContract.getLifecycleState().getCode();
    }

    // Tab delimited list of the contract's provider group associate IDs
    final StringBuffer providerGroupAssociateTabbedList = new StringBuffer();

    // One detail row is added per associate linked to this contract. It holds the associate ID,
    // the associate's provider name, and that provider's concern role ID.
    for (final ContractVersionProviderGroupAssociate contractVersionProviderGroupAssociate : this.contractVersionProviderGroupAssociateDAO
      .searchBy(flatRateContract)) {
      final ProviderGroupAssociateDtls providerGroupAssociateDtls =
        new ProviderGroupAssociateDtls();
      providerGroupAssociateDtls.providerGroupAssociateID =
        (Long) contractVersionProviderGroupAssociate
          .getProviderGroupAssociate().getID();
      providerGroupAssociateDtls.providerGroupAssociateName =
        contractVersionProviderGroupAssociate.getProviderGroupAssociate()
          .getProvider().getName();
      providerGroupAssociateDtls.providerConcernRoleID =
        (Long) contractVersionProviderGroupAssociate
          .getProviderGroupAssociate().getProvider().getID();
      viewFlatRateContractDetails.providerGroupAssociateDtls
        .addRef(providerGroupAssociateDtls);

      // The same IDs are also gathered into a tab-separated string with a trailing tab; for
      // example, associates 11 and 12 give 11, tab, 12, tab. This fills providerList, the field
      // that modifyProviderGroupFlatRateContract parses.
      providerGroupAssociateTabbedList.append(Long
        .toString((Long) contractVersionProviderGroupAssociate
          .getProviderGroupAssociate().getID())
        + "\t"); // tab delimited list
    }

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.providerList =
      providerGroupAssociateTabbedList.toString();

    // This list differs from the linked associates above. It holds the group's active associates
    // that can deliver every service the contract covers, as chosen by
    // getContractVersionProviderGroupAssociates.
    viewFlatRateContractDetails.providerDetailsList =
      getContractVersionProviderGroupAssociates(flatRateContract);

    // Process Offerings
    final Set<ServiceOffering> visibleServiceOfferingSet =
      new HashSet<ServiceOffering>();
    // Service offerings already shown are tracked in visibleServiceOfferingSet. This way each
    // service appears once, even when several approved provider offerings of the contract deliver
    // it.
    String offeringsList = "";

    for (final ContractVersionProviderOffering contractPOGroup : this.contractProviderOfferingLinkDAO
      .searchBy(flatRateContract)) {
      final ServiceOffering serviceOffering =
        contractPOGroup.getProviderOffering().getServiceOffering();
      // Only links whose provider offering is APPROVED are shown. The first approved link for each
      // service offering supplies that row's IDs, name and status, and later links for the same
      // service are skipped.
      if (contractPOGroup.getProviderOffering().getLifecycleState()
        .equals(ProviderOfferingStatusEntry.APPROVED)) {
        if (!visibleServiceOfferingSet.contains(serviceOffering)) {
          visibleServiceOfferingSet.add(serviceOffering);

          final ViewFlatRateProviderOfferingDetails viewFlatRateProviderOfferingDetails =
            new ViewFlatRateProviderOfferingDetails();
          viewFlatRateProviderOfferingDetails.contractVersionID =
            (Long) contractPOGroup.getContractVersion().getID();
          viewFlatRateProviderOfferingDetails.providerOfferingID =
            (Long) contractPOGroup.getProviderOffering().getID();
          viewFlatRateProviderOfferingDetails.contractProviderOfferingLinkID =
            (Long) contractPOGroup.getID();
          viewFlatRateProviderOfferingDetails.serviceOfferingID =
            (Long) contractPOGroup.getProviderOffering()
              .getServiceOffering().getID();
          viewFlatRateProviderOfferingDetails.name =
            contractPOGroup.getProviderOffering().getServiceOffering()
              .getName();
          viewFlatRateProviderOfferingDetails.status =
            ((ProviderOfferingStatusEntry) contractPOGroup
              .getProviderOffering().getLifecycleState()).getCode();

          viewFlatRateContractDetails.viewContractProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
            .addRef(viewFlatRateProviderOfferingDetails);
          // offeringsList collects service offering IDs, not provider offering IDs, each followed
          // by a tab.
          offeringsList =
            offeringsList
              + Long
                .toString((Long) contractPOGroup.getProviderOffering()
                  .getServiceOffering().getID()) + "\t"; // tab delimited list
        }
      }

      // This assignment runs on every pass over the links, so the field ends up holding the full
      // string. When the contract has no offering links, the field is never assigned.
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.offeringsList =
        offeringsList;
    }

    // Only contacts in the NORMAL record state are shown. Each row takes the party's ID, role type
    // and name from the contact's provider party, plus the contact's own ID, period and version
    // number.
    for (final ContractContact contractContact : flatRateContract
      .getContacts()) {

      if (contractContact.getLifecycleState().equals(
        RECORDSTATUSEntry.NORMAL)) {
        final ViewContractContactDetails viewContractContactDetails =
          new ViewContractContactDetails();

        viewContractContactDetails.contactConcernRoleID =
          (Long) contractContact.getProviderParty().getParty().getID();

        viewContractContactDetails.concernRoleType =
          contractContact.getProviderParty().getParty()
            .getConcernRoleType().getCode();

        viewContractContactDetails.contactName =
          contractContact.getProviderParty().getParty().getName();

        viewContractContactDetails.contractContactID =
          (Long) contractContact.getID();
        viewContractContactDetails.startDate =
          contractContact.getDateRange().start();
        viewContractContactDetails.endDate =
          contractContact.getDateRange().end();
        viewContractContactDetails.versionNo =
          contractContact.getVersionNo();

        viewFlatRateContractDetails.viewContractContactDetailsList.viewContractContactDetails
          .addRef(viewContractContactDetails);
      }
    }

    return viewFlatRateContractDetails;

  }

  /**
   * CMF to get a provider flat rate contract details.
   * 
   * @param key the key to be used to get the contract
   * @return The contract details
   */
  @Override
  @Deprecated
  public ViewFlatRateContractDetails viewProviderFlatRateContract(
    final ContractVersionKey key)
      throws AppException, InformationalException {

    // Like the group view, but without associate data. viewProviderFlatRateContractDetails returns
    // the same content inside a wrapper that adds the renewed contract indicator.
    final ViewFlatRateContractDetails viewFlatRateContractDetails =
      new ViewFlatRateContractDetails();

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(key.contractVersionID);

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractVersionID =
      key.contractVersionID;

    viewFlatRateContractDetails.viewFlatRateContractDtls.providerConcernRoleID =
      (Long) flatRateContract.getProviderOrganization().getID();
    viewFlatRateContractDetails.viewFlatRateContractDtls.name =
      flatRateContract.getName();

    viewFlatRateContractDetails.viewFlatRateContractDtls.startDate =
      flatRateContract.getDateRange().start();

    viewFlatRateContractDetails.viewFlatRateContractDtls.endDate =
      flatRateContract.getDateRange().end();

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractServicesType =
      flatRateContract.getContractServicesType().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.contractType =
      flatRateContract.getContractType().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.requiredLicenseType =
      flatRateContract.getRequiredLicenseType().getCode();

    final User user =
      (User) this.userDAO.get(flatRateContract.getCreatedBy());

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.createdBy =
      user.getFullName();

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationReason =
      flatRateContract.getGenerationReason().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationDate =
      flatRateContract.getGenerationDate();

    viewFlatRateContractDetails.viewFlatRateContractDtls.comments =
      flatRateContract.getComments();

    viewFlatRateContractDetails.viewFlatRateContractDtls.versionNo =
      flatRateContract.getVersionNo();

    viewFlatRateContractDetails.viewFlatRateContractDtls.referenceNumber =
      flatRateContract.getCPMContract().getReferenceNumber();

    viewFlatRateContractDetails.viewFlatRateContractDtls.totalContractAmt =
      flatRateContract.getTotalContractAmt();
    viewFlatRateContractDetails.viewFlatRateContractDtls.regularPaymentAmt =
      flatRateContract.getRegularPaymentAmt();

    viewFlatRateContractDetails.viewFlatRateContractDtls.frequency =
      flatRateContract.getFrequency().getCode();

    viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationReason =
      flatRateContract.getTerminationReason().getCode();

    final DateTime terminationDate =
      flatRateContract.getTerminationDateTime();
    if (terminationDate != null) {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationDate =
        new Date(terminationDate);
    }

    // Same expiry rule as the other views: LIVE and past the end date reports EXPIRED; otherwise
    // the lifecycle code is shown.
    if (Date.getCurrentDate().after(flatRateContract.getDateRange().end())
      && flatRateContract.getLifecycleState().equals(
        CONTRACTSTATUSEntry.LIVE)) {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        CONTRACTSTATUS.EXPIRED;
    } else {
      viewFlatRateContractDetails.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        flatRateContract.getLifecycleState().getCode();
    }

    // Here every approved offering link gets its own row, with no deduplication by service
    // offering, and no offeringsList string is built.
    for (final ContractVersionProviderOffering contractPOGroup : this.contractProviderOfferingLinkDAO
      .searchBy(flatRateContract)) {
      //Adding contract provider offerings
      if (contractPOGroup.getProviderOffering().getLifecycleState().equals(
        ProviderOfferingStatusEntry.APPROVED)) {
        final ViewFlatRateProviderOfferingDetails viewFlatRateProviderOfferingDetails =
          new ViewFlatRateProviderOfferingDetails();
        viewFlatRateProviderOfferingDetails.contractVersionID =
          (Long) contractPOGroup.getContractVersion().getID();
        viewFlatRateProviderOfferingDetails.providerOfferingID =
          (Long) contractPOGroup.getProviderOffering().getID();
        viewFlatRateProviderOfferingDetails.serviceOfferingID =
          (Long) contractPOGroup.getProviderOffering()
            .getServiceOffering().getID();
        viewFlatRateProviderOfferingDetails.contractProviderOfferingLinkID =
          (Long) contractPOGroup.getID();

        viewFlatRateProviderOfferingDetails.name =
          contractPOGroup.getProviderOffering().getServiceOffering()
            .getName();
        viewFlatRateProviderOfferingDetails.status =
          ((ProviderOfferingStatusEntry) contractPOGroup
            .getProviderOffering().getLifecycleState()).getCode();

        viewFlatRateContractDetails.viewContractProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
          .addRef(viewFlatRateProviderOfferingDetails);
      }
    }

    // Contacts use the same NORMAL filter as the group view. Each row also records the contract
    // version ID that the contact belongs to.
    for (final ContractContact contractContact : flatRateContract
      .getContacts()) {

      if (contractContact.getLifecycleState().equals(
        RECORDSTATUSEntry.NORMAL)) {
        final ViewContractContactDetails viewContractContactDetails =
          new ViewContractContactDetails();

        viewContractContactDetails.contactConcernRoleID =
          (Long) contractContact.getProviderParty().getParty().getID();

        viewContractContactDetails.concernRoleType =
          contractContact.getProviderParty().getParty()
            .getConcernRoleType().getCode();

        viewContractContactDetails.contactName =
          contractContact.getProviderParty().getParty().getName();

        viewContractContactDetails.contractContactID =
          (Long) contractContact.getID();

        viewContractContactDetails.contractVersionID =
          contractContact.getContractVersion().getID();

        viewContractContactDetails.startDate =
          contractContact.getDateRange().start();

        viewContractContactDetails.endDate =
          contractContact.getDateRange().end();

        viewContractContactDetails.versionNo =
          contractContact.getVersionNo();

        viewFlatRateContractDetails.viewContractContactDetailsList.viewContractContactDetails
          .addRef(viewContractContactDetails);
      }
    }

    return viewFlatRateContractDetails;

  }

  /**
   * CMF to get a provider flat rate contract details, including the renewed
   * contract indicator.
   * 
   * @param key the key to be used to get the contract
   * @return The contract details
   */
  @Override
  public ViewFlatRateContractDetails1 viewProviderFlatRateContractDetails(
    final ContractVersionKey key)
      throws AppException, InformationalException {

    // Same content as viewProviderFlatRateContract, written into the nested details struct.
    final ViewFlatRateContractDetails1 viewFlatRateContractDetails =
      new ViewFlatRateContractDetails1();

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(key.contractVersionID);

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.contractVersionID =
      key.contractVersionID;

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.providerConcernRoleID =
      (Long) flatRateContract.getProviderOrganization().getID();
    viewFlatRateContractDetails.details.viewFlatRateContractDtls.name =
      flatRateContract.getName();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.startDate =
      flatRateContract.getDateRange().start();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.endDate =
      flatRateContract.getDateRange().end();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.contractServicesType =
      flatRateContract.getContractServicesType().getCode();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.contractType =
      flatRateContract.getContractType().getCode();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.requiredLicenseType =
      flatRateContract.getRequiredLicenseType().getCode();

    final User user =
      (User) this.userDAO.get(flatRateContract.getCreatedBy());

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.createdBy =
      user.getFullName();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationReason =
      flatRateContract.getGenerationReason().getCode();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.generationDate =
      flatRateContract.getGenerationDate();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.comments =
      flatRateContract.getComments();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.versionNo =
      flatRateContract.getVersionNo();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.referenceNumber =
      flatRateContract.getCPMContract().getReferenceNumber();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.totalContractAmt =
      flatRateContract.getTotalContractAmt();
    viewFlatRateContractDetails.details.viewFlatRateContractDtls.regularPaymentAmt =
      flatRateContract.getRegularPaymentAmt();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.frequency =
      flatRateContract.getFrequency().getCode();

    viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationReason =
      flatRateContract.getTerminationReason().getCode();

    final DateTime terminationDate =
      flatRateContract.getTerminationDateTime();
    if (terminationDate != null) {
      viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.terminationDate =
        new Date(terminationDate);
    }

    if (Date.getCurrentDate().after(flatRateContract.getDateRange().end())
      && flatRateContract.getLifecycleState().equals(
        CONTRACTSTATUSEntry.LIVE)) {
      viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        CONTRACTSTATUS.EXPIRED;
    } else {
      viewFlatRateContractDetails.details.viewFlatRateContractDtls.viewFlatRateContractAuxDtls.status =
        flatRateContract.getLifecycleState().getCode();
    }

    // The renewed contract indicator, read straight from the contract, is the only value this
    // method adds beyond the deprecated view.
    viewFlatRateContractDetails.renewedContractInd =
      flatRateContract.getRenewedContractInd();

    // One row per approved offering link, without deduplication, matching the deprecated provider
    // view.
    for (final ContractVersionProviderOffering contractPOGroup : this.contractProviderOfferingLinkDAO
      .searchBy(flatRateContract)) {
      //Adding contract provider offerings
      if (contractPOGroup.getProviderOffering().getLifecycleState()
        .equals(ProviderOfferingStatusEntry.APPROVED)) {
        final ViewFlatRateProviderOfferingDetails viewFlatRateProviderOfferingDetails =
          new ViewFlatRateProviderOfferingDetails();
        viewFlatRateProviderOfferingDetails.contractVersionID =
          (Long) contractPOGroup.getContractVersion().getID();
        viewFlatRateProviderOfferingDetails.providerOfferingID =
          (Long) contractPOGroup.getProviderOffering().getID();
        viewFlatRateProviderOfferingDetails.serviceOfferingID =
          (Long) contractPOGroup.getProviderOffering()
            .getServiceOffering().getID();
        viewFlatRateProviderOfferingDetails.contractProviderOfferingLinkID =
          (Long) contractPOGroup.getID();

        viewFlatRateProviderOfferingDetails.name =
          contractPOGroup.getProviderOffering().getServiceOffering()
            .getName();
        viewFlatRateProviderOfferingDetails.status =
          ((ProviderOfferingStatusEntry) contractPOGroup
            .getProviderOffering().getLifecycleState()).getCode();

        viewFlatRateContractDetails.details.viewContractProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
          .addRef(viewFlatRateProviderOfferingDetails);
      }
    }

    // Contacts are filtered to the NORMAL state and include their contract version ID, as in the
    // deprecated view.
    for (final ContractContact contractContact : flatRateContract
      .getContacts()) {

      if (contractContact.getLifecycleState().equals(
        RECORDSTATUSEntry.NORMAL)) {
        final ViewContractContactDetails viewContractContactDetails =
          new ViewContractContactDetails();

        viewContractContactDetails.contactConcernRoleID =
          (Long) contractContact.getProviderParty().getParty().getID();

        viewContractContactDetails.concernRoleType =
          contractContact.getProviderParty().getParty()
            .getConcernRoleType().getCode();

        viewContractContactDetails.contactName =
          contractContact.getProviderParty().getParty().getName();

        viewContractContactDetails.contractContactID =
          (Long) contractContact.getID();

        viewContractContactDetails.contractVersionID =
          contractContact.getContractVersion().getID();

        viewContractContactDetails.startDate =
          contractContact.getDateRange().start();

        viewContractContactDetails.endDate =
          contractContact.getDateRange().end();

        viewContractContactDetails.versionNo =
          contractContact.getVersionNo();

        viewFlatRateContractDetails.details.viewContractContactDetailsList.viewContractContactDetails
          .addRef(viewContractContactDetails);
      }
    }

    return viewFlatRateContractDetails;

  }

  /**
   * CMF to delete the provider group flat rate contract identified by the key.
   * 
   * @param key The key to get the contract version to be deleted
   */
  @Override
  public void deleteProviderGroupFlatRateContract(
    final DeleteContractVersionKey key)
      throws AppException, InformationalException {

    // Same steps as deleteProviderFlatRateContract: load by ID, then delete with the key's version
    // number; nothing here is specific to groups.
    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(key.contractVersionID);
    flatRateContract.delete(key.versionNo);

  }

  /**
   * CMF to list the IDs and names of the common approved provider service
   * offerings of a contract.
   * 
   * @param key The key to get the contract
   * @return The list of common services available
   */
  @Override
  public CommonServiceOfferingDetailsList listCommonServiceOfferings(
    final ContractVersionKey key)
      throws AppException, InformationalException {

    // No cast is applied, so the ID need not belong to a flat rate contract; any contract version
    // the DAO returns works.
    final ContractVersion contractVersion =
      this.contractVersionDAO.get(key.contractVersionID);
    final CommonServiceOfferingDetailsList commonServiceOfferingDetailsList =
      new CommonServiceOfferingDetailsList();
    // Each service offering from getCommonApprovedProviderServiceOfferings becomes one entry,
    // whose code is the service offering ID and whose description is its name.
    for (final ServiceOffering serviceOffering : contractVersion
      .getCommonApprovedProviderServiceOfferings()) {
      final CommonServiceOfferingDetails commonServiceOfferingDetails =
        new CommonServiceOfferingDetails();
      commonServiceOfferingDetails.code = (Long) serviceOffering.getID();
      commonServiceOfferingDetails.description = serviceOffering.getName();
      commonServiceOfferingDetailsList.commonServiceOfferingDetails
        .addRef(commonServiceOfferingDetails);
    }
    return commonServiceOfferingDetailsList;
  }

  /**
   * CMF to list the active provider group associates of a provider group,
   * and the provider group's contacts.
   * 
   * @param key Used to get the provider group
   * @return The list of providers and their contacts
   */
  @Override
  public ProvidersContactsDetailsList listProvidersContactsByProviderGroup(
    final ProviderGroupContractKey key)
      throws AppException, InformationalException {

    // Returns two lists: the group's current associates, and the provider parties listed by the
    // contract management facade for the group.
    final ProvidersContactsDetailsList providersContactsDetailsList =
      new ProvidersContactsDetailsList();

    final ProviderGroup providerGroup =
      (ProviderGroup) this.providerGroupDAO.get(key.providerGroupID);

    for (final ProviderGroupAssociate providerGroupAssociate : this.providerGroupAssociateDAO
      .searchByProviderGroup(providerGroup)) {
      // An associate is listed unless its record is CANCELLED or its date range has already ended.
      // The entry's code is the associate ID, not the provider ID, which matches the IDs that
      // providerList carries.
      if (!RECORDSTATUSEntry.CANCELLED.equals(providerGroupAssociate
        .getLifecycleState())
        && !providerGroupAssociate.getDateRange().endsInPast()) {

        final ProviderDetails providerDetails = new ProviderDetails();

        providerDetails.description =
          providerGroupAssociate.getProvider().getName();
        providerDetails.code = (Long) providerGroupAssociate.getID();

        providersContactsDetailsList.providerDetailsList.providerDetails
          .addRef(providerDetails);
      }
    }

    // Parties are listed through the ContractManagement facade, using the group's own ID as the
    // concern role ID.
    final ContractManagement contractManagement =
      ContractManagementFactory.newInstance();

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = (Long) providerGroup.getID();
    providersContactsDetailsList.contractContactDetailsList =
      contractManagement.listProviderParties(concernRoleKey);

    return providersContactsDetailsList;
  }

  /**
   * Helper method to sort a supplied set of contractVersions by contract version start
   * date start, descending order.
   * 
   * This method is used by listProviderContracts.
   *
   * @param unsortedContracts Set of contract versions that are to be sorted by date
   * @return The sorted contract versions
   */
  protected List<ContractVersion> sortContracts(
    final Set<ContractVersion> unsortedContracts) {

    // The set is copied into a list because Collections.sort needs a List; the input set itself is
    // not reordered.
    final List<ContractVersion> contractVersions =
      new ArrayList<ContractVersion>(unsortedContracts);

    Collections.sort(contractVersions, new Comparator<ContractVersion>() {

      // Sorts descending by start date. For A starting before B, compare(A, B) compares B's start
      // to A's start, which is positive, so B sorts first. Equal starts return 0 and keep their
      // list order, which comes from the set and is not defined.
      @Override
      public int compare(final ContractVersion rhs, final ContractVersion lhs) {
        // Reversed here because we want to start with the newest contract
        return lhs.getDateRange().start().compareTo(rhs.getDateRange().start());
      }
    });

    return contractVersions;
  }

  /**
   * Helper method to get the active provider group associates of the contract
   * version's provider group. If the contract has provider offerings, only the
   * associates approved to offer all of the contracted services are returned.
   * 
   * This method is called by viewProviderGroupFlatRateContract.
   * 
   * @param contractVersion ContractVersion for which the provider group associates
   * are required.
   * @return ProviderDetailsList Contract version provider group associates.
   * @throws InformationalException Informational details generated by
   * BPO's in this packages.
   */
  protected ProviderDetailsList getContractVersionProviderGroupAssociates(
    final ContractVersion contractVersion)
      throws InformationalException {

    // The result lists the group associates eligible for the contract, with the associate ID as
    // code and the associate's provider name as description.
    final ProviderDetailsList providerDetailsList =
      new ProviderDetailsList();

    // The provider organization is cast to ProviderGroup, so this helper only works for contracts
    // held by a group.
    final ProviderGroup providerGroup =
      (ProviderGroup) contractVersion.getProviderOrganization();

    // contractedServices holds the distinct service offerings behind the contract's provider
    // offerings; two offerings of the same service count once.
    final Set<ServiceOffering> contractedServices =
      new HashSet<ServiceOffering>();

    for (final ProviderOffering providerOffering : contractVersion
      .getProviderOfferings()) {

      contractedServices.add(providerOffering.getServiceOffering());
    }

    // When services are contracted, an associate must be approved for all of them and must also be
    // active. When none are, only the active check applies, so each associate that is neither
    // cancelled nor ended qualifies.
    if (contractedServices.size() > 0) {

      for (final ProviderGroupAssociate providerGroupAssociate : this.providerGroupAssociateDAO
        .searchByProviderGroup(providerGroup)) {

        // For a contract covering services X and Y, an associate whose provider has approved
        // offerings only for X is excluded here, even if it is active. The approval check runs
        // before the state and date checks.
        if (providerGroupAssociateIsApprovedToOfferAll(
          providerGroupAssociate, contractedServices)
          && !RECORDSTATUSEntry.CANCELLED.equals(providerGroupAssociate
            .getLifecycleState())
          && !providerGroupAssociate.getDateRange().endsInPast()) {

          final ProviderDetails providerDetails = new ProviderDetails();

          providerDetails.code = (Long) providerGroupAssociate.getID();
          providerDetails.description =
            providerGroupAssociate.getProvider().getName();

          providerDetailsList.providerDetails.addRef(providerDetails);
        }
      }

    } else {
      // No services are contracted yet, so no capability filter is applied; only the cancelled and
      // ended checks remain.
      for (final ProviderGroupAssociate providerGroupAssociate : this.providerGroupAssociateDAO
        .searchByProviderGroup(providerGroup)) {

        if (!RECORDSTATUSEntry.CANCELLED.equals(providerGroupAssociate
          .getLifecycleState())
          && !providerGroupAssociate.getDateRange().endsInPast()) {

          final ProviderDetails providerDetails = new ProviderDetails();

          providerDetails.code = (Long) providerGroupAssociate.getID();
          providerDetails.description =
            providerGroupAssociate.getProvider().getName();

          providerDetailsList.providerDetails.addRef(providerDetails);
        }
      }
    }

    return providerDetailsList;
  }

  /**
   * Helper method to determine if a provider group associate is approved to offer all of
   * the supplied service offerings.
   * 
   * @param providerGroupAssociate ProviderGroupAssociate the provider group associate
   * for which determination is to be made.
   * @param services Set of ServiceOfferings that the provider group associate
   * must be approved to provide.
   * @return boolean indicating if provider group associate is approved to offer all of
   * the supplied service offerings:
   * 
   * true -- provider group associate is approved to offer all of the service offerings
   * false -- provider group associate is not approved to offer at least one of the service offerings
   */
  protected boolean providerGroupAssociateIsApprovedToOfferAll(
    final ProviderGroupAssociate providerGroupAssociate,
    final Set<ServiceOffering> services) {

    // Collects the service offerings behind the provider's APPROVED offerings and checks that they
    // include every requested one. An empty request set always returns true.
    final Set<ServiceOffering> providerServices =
      new HashSet<ServiceOffering>();

    // The provider's offerings are copied into a new set before LifecycleHelper.filter keeps only
    // the APPROVED ones.
    final Set<ProviderOffering> unModifiableProviderOfferings =
      providerGroupAssociate.getProvider().getProviderOfferings();

    Set<ProviderOffering> providerOfferings =
      new HashSet<ProviderOffering>();
    providerOfferings.addAll(unModifiableProviderOfferings);
    providerOfferings =
      LifecycleHelper.filter(providerOfferings,
        ProviderOfferingStatusEntry.APPROVED);

    for (final ProviderOffering providerOffering : providerOfferings) {

      providerServices.add(providerOffering.getServiceOffering());
    }

    // For example, approved services X, Y and Z against a required X and Y give true. Against a
    // required X and W they give false, because W is missing.
    return providerServices.containsAll(services);
  }

  /**
   * Implements the changes required to modify the provider group associates
   * of a contract version.
   * 
   * Any deleted provider group associates will result in deleted support by the
   * contract for the group associates' service offerings.
   * 
   * @param contract The contract that is to have its provider group associates modified.
   * @param providerGroupAssociateTabbedList A tabulation separated list of provider group associates.
   * This list should only contain the current selected provider group associates as any excluded
   * group associate could cause a deletion of contract service offerings.
   * @throws InformationalException Informational details generated by
   * BPO's in this packages.
   */
  protected void modifyContractVersionProviderGroupAssociates(
    final ContractVersion contract, final String providerGroupAssociateTabbedList)
      throws InformationalException {

    // The requested associates are held in a set, so a repeated ID in the list yields a single
    // associate.
    final Set<ProviderGroupAssociate> newProviderGroupAssociateSet =
      new HashSet<ProviderGroupAssociate>();

    // Obtain the selected provider group associates
    final String[] providerGroupAssociateIDs =
      StringUtil.tabText2StringList(providerGroupAssociateTabbedList).items();
    // Each ID is parsed with Long.parseLong and fetched. An empty list gives an empty set, which
    // causes every existing associate link to be removed below.
    for (final String providerGroupAssociateID : providerGroupAssociateIDs) {
      final ProviderGroupAssociate providerGroupAssociate =
        this.providerGroupAssociateDAO.get(Long
          .parseLong(providerGroupAssociateID));

      newProviderGroupAssociateSet.add(providerGroupAssociate);
    }

    // The contract's current offering links are read once, before any removal, and reused by the
    // removal loop.
    final Set<ContractVersionProviderOffering> contractVersionProviderOfferings =
      this.contractVersionProviderOfferingDAO.searchBy(contract);

    // commonServiceOfferingIDs holds the service offering IDs the contract currently covers.
    // Because it is built before the removals, a service whose links are removed below still
    // counts when new associates are linked.
    final Set<Long> commonServiceOfferingIDs = new HashSet<Long>();
    for (final ContractVersionProviderOffering contractVersionProviderOffering : contractVersionProviderOfferings) {

      final Long serviceOfferingID =
        (Long) contractVersionProviderOffering.getProviderOffering()
          .getServiceOffering().getID();

      if (!commonServiceOfferingIDs.contains(serviceOfferingID)) {
        commonServiceOfferingIDs.add(serviceOfferingID);
      }
    }

    /*
     * First scrutinise existing provider group associates and any that are not
     * in the new set identified and removed
     */
    for (final ContractVersionProviderGroupAssociate contractVersionProviderGroupAssociate : this.contractVersionProviderGroupAssociateDAO
      .searchBy(contract)) {
      // An existing link whose associate is no longer requested is removed. So is every contract
      // offering link whose provider offering belongs to that associate's provider.
      if (!newProviderGroupAssociateSet
        .contains(contractVersionProviderGroupAssociate
          .getProviderGroupAssociate())) {

        // Remove the provider group associate
        contractVersionProviderGroupAssociate.remove();

        for (final ContractVersionProviderOffering contractVersionProviderOffering : contractVersionProviderOfferings) {

          // Provider IDs are compared with Long.equals, so the match is by value. For example,
          // removing an associate whose provider is 40 removes each link whose provider offering
          // belongs to provider 40.
          if (((Long) contractVersionProviderOffering.getProviderOffering()
            .getProvider().getID()).equals((Long) contractVersionProviderGroupAssociate
            .getProviderGroupAssociate().getProvider().getID())) {

            // Remove the contract version provider offering
            contractVersionProviderOffering.remove();
          }
        }
      }
    }

    // Obtain existing contract version provider group associates
    final Set<ProviderGroupAssociate> currentProviderGroupAssociateSet =
      new HashSet<ProviderGroupAssociate>();
    // Links are re-read after the removals, so this set holds only associates that stayed. Those
    // are skipped in the next loop and keep their existing offering links.
    for (final ContractVersionProviderGroupAssociate contractVersionProviderGroupAssociate : this.contractVersionProviderGroupAssociateDAO
      .searchBy(contract)) {

      currentProviderGroupAssociateSet
        .add(contractVersionProviderGroupAssociate
          .getProviderGroupAssociate());
    }

    /*
     * These are required for bringing in the services offered by the provider
     * group associates - skip over any group associates that already exist
     */
    for (final ProviderGroupAssociate providerGroupAssociate : newProviderGroupAssociateSet) {

      // A newly requested associate gets a new link. It then gets an offering link for each
      // approved offering of its provider whose service the contract already covers.
      if (!currentProviderGroupAssociateSet
        .contains(providerGroupAssociate)) {

        final ContractVersionProviderGroupAssociate newContractPGAssociateLink =
          (ContractVersionProviderGroupAssociate) this.contractVersionProviderGroupAssociateDAO
            .newInstance();

        newContractPGAssociateLink.setContractVersion(contract);

        newContractPGAssociateLink
          .setProviderGroupAssociate(providerGroupAssociate);

        newContractPGAssociateLink.insert();

        // The provider's offerings are copied and filtered to APPROVED, as in
        // providerGroupAssociateIsApprovedToOfferAll.
        Set<ProviderOffering> unModifiableProviderOfferings =
          newContractPGAssociateLink.getProviderGroupAssociate()
            .getProvider().getProviderOfferings();

        Set<ProviderOffering> providerOfferings =
          new HashSet<ProviderOffering>();
        providerOfferings.addAll(unModifiableProviderOfferings);
        providerOfferings =
          LifecycleHelper.filter(providerOfferings,
            ProviderOfferingStatusEntry.APPROVED);

        /*
         * For each approved offering provided by the new provider group associate
         * check in the list of common service offerings to see if that is
         * offered before creating a contract version provider offering
         */
        for (final ProviderOffering providerOffering : providerOfferings) {

          // For example, if the contract covers services 7 and 9 and the new provider has approved
          // offerings for 7 and 12, one link is inserted, for service 7. Services the contract
          // does not already cover are never added this way.
          for (final Long serviceOfferingID : commonServiceOfferingIDs) {

            if (serviceOfferingID.equals((Long) providerOffering
              .getServiceOffering().getID())) {
              final ContractVersionProviderOffering contractVersionProviderOffering =
                (ContractVersionProviderOffering) this.contractVersionProviderOfferingDAO
                  .newInstance();

              contractVersionProviderOffering.setContractVersion(contract);

              contractVersionProviderOffering
                .setProviderOffering(providerOffering);

              contractVersionProviderOffering.insert();
            }
          }
        }
      }
    }
  }

  /**
   * helper method which checks that if a provider offering is selected, then it covers the entire contract period -
   *  that means:
   *  * the provider offering start date is before or on contract start date
   *  * the provider offering end date, if set, is on or after contract end date
   * A warning is added if no provider offerings are selected.
   * 
   * @param contractDetails: contract details
   * @throws InformationalException : informational details generated by
   * BPO's in this packages
   */
  protected void checkProviderOfferingsCoverContractPeriod(
    final FlatRateContractDetails contractDetails)
      throws AppException, InformationalException {

    // Names of offerings that fail each check are gathered into separate buffers, one for late
    // starts and one for early ends, with each name followed by a comma.
    StringBuffer stringPOStartDatesErrorBuffer = new StringBuffer();
    StringBuffer stringPOEndDatesErrorBuffer = new StringBuffer();
    boolean providerOfferingsStartDatesError = false;
    boolean providerOfferingsEndDatesError = false;
    final String[] providerOfferingIDs =
      StringUtil
        .tabText2StringList(
          contractDetails.createFlatRateContractAuxDetails.providerOfferings)
        .items();

    // Each ID is parsed with new Long(String) and its provider offering fetched; a non-numeric ID
    // throws NumberFormatException.
    for (final String providerOfferingID : providerOfferingIDs) {
      final ProviderOffering providerOffering =
        (ProviderOffering) this.providerOfferingDAO.get(new Long(
          providerOfferingID));
      // check that provider offering date start is on or before the contract start date
      if (providerOffering.getDateRange().start()
        .after(contractDetails.startDate)) {

        // An offering starting even one day after the contract start fails. One starting on the
        // same day passes, because after is false for equal dates.
        providerOfferingsStartDatesError = true;

        final String details =
          providerOffering.getServiceOffering().getName() + ",";
        stringPOStartDatesErrorBuffer =
          stringPOStartDatesErrorBuffer.append(details);
      }

      // check that provider offering date end is on or after the contract end date
      if (!providerOffering.getDateRange().end().isZero()
        && providerOffering.getDateRange().end()
          .before(contractDetails.endDate)) {

        // A zero end date marks an open-ended offering, which never fails this check. A set end
        // date fails only when it is strictly before the contract end, so equal end dates pass.
        providerOfferingsEndDatesError = true;

        final String details =
          providerOffering.getServiceOffering().getName() + ",";
        stringPOEndDatesErrorBuffer =
          stringPOEndDatesErrorBuffer.append(details);

      }

    }
    // The trailing comma is dropped before reporting, so Meals,Transport, becomes Meals,Transport.
    // The buffer is never empty here, because the flag is only set alongside an append.
    if (providerOfferingsStartDatesError) {
      stringPOStartDatesErrorBuffer =
        stringPOStartDatesErrorBuffer.replace(
          stringPOStartDatesErrorBuffer.length() - 1,
          stringPOStartDatesErrorBuffer.length(), "");

      // Each kind of failure becomes one validation error, carrying the joined service names and
      // the contract date they were compared against.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_STARTDATES(
            stringPOStartDatesErrorBuffer.toString(),
            contractDetails.startDate), "b", 1);
    }
    if (providerOfferingsEndDatesError) {
      stringPOEndDatesErrorBuffer =
        stringPOEndDatesErrorBuffer.replace(
          stringPOEndDatesErrorBuffer.length() - 1,
          stringPOEndDatesErrorBuffer.length(), "");
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_ENDDATES(
            stringPOEndDatesErrorBuffer.toString(), contractDetails.endDate),
          "b", 1);
    }

    // The offering list is parsed again just to count it. An empty list produces the no-services
    // message.
    final int size =
      StringUtil
        .tabText2StringList(
          contractDetails.createFlatRateContractAuxDetails.providerOfferings)
        .size();
    if (size == 0) {
      TransactionInfo.getInformationalManager();
      final AppException appException =
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_NO_SERVICES();
      // The no-services message is added as a kWarning informational through
      // addInfoMgrExceptionWithLookup, unlike the date failures, which go through
      // addValidationHelperExceptionWithLookup.
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        appException, "", InformationalElement.InformationalType.kWarning, "b", 1);

    }
  }

  /**
   * Lists the approved offerings of a flat rate contract, led by a fixed entry named All, with one
   * row per approved offering link.
   */
  @Override
  public ViewFlatRateProviderOfferingDetailsList
    viewFlatRateContractProviderOfferingDetails(
      final ContractVersionKey contractVersion)
        throws AppException, InformationalException {

    final norvora.contracts.impl.FlatRateContract flatRateContract =
      (norvora.contracts.impl.FlatRateContract) this.flatRateContractDAO.get(contractVersion.contractVersionID);

    final ViewFlatRateProviderOfferingDetailsList viewFlatRateProviderOfferingDetailsList =
      new ViewFlatRateProviderOfferingDetailsList();

    // First entry stands for all offerings
    ViewFlatRateProviderOfferingDetails viewFlatRateProviderOfferingDetails =
      new ViewFlatRateProviderOfferingDetails();
    // The All entry sets only serviceOfferingID, to 1, and its name; its other fields keep their
    // defaults.
    viewFlatRateProviderOfferingDetails.serviceOfferingID = (long) 1;
    viewFlatRateProviderOfferingDetails.name = "All";
    viewFlatRateProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
      .addRef(viewFlatRateProviderOfferingDetails);

    // One row per approved link, with no deduplication by service. Here equals is called on the
    // APPROVED constant rather than on the offering's lifecycle state.
    for (final ContractVersionProviderOffering contractPOGroup : this.contractProviderOfferingLinkDAO
      .searchBy(flatRateContract)) {
      //Adding contract provider offerings
      if (ProviderOfferingStatusEntry.APPROVED.equals(contractPOGroup.getProviderOffering().getLifecycleState())) {
        viewFlatRateProviderOfferingDetails = new ViewFlatRateProviderOfferingDetails();
        viewFlatRateProviderOfferingDetails.contractVersionID =
          (Long) contractPOGroup.getContractVersion().getID();
        viewFlatRateProviderOfferingDetails.providerOfferingID =
          (Long) contractPOGroup.getProviderOffering().getID();
        viewFlatRateProviderOfferingDetails.serviceOfferingID =
          (Long) contractPOGroup.getProviderOffering()
            .getServiceOffering().getID();
        viewFlatRateProviderOfferingDetails.contractProviderOfferingLinkID =
          (Long) contractPOGroup.getID();

        viewFlatRateProviderOfferingDetails.name =
          contractPOGroup.getProviderOffering().getServiceOffering()
            .getName();
        viewFlatRateProviderOfferingDetails.status =
          ((ProviderOfferingStatusEntry) contractPOGroup
            .getProviderOffering().getLifecycleState()).getCode();

        viewFlatRateProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
          .addRef(viewFlatRateProviderOfferingDetails);
      }
    }

    // The returned list always holds at least the All entry, even when the contract has no
    // approved offering links.
    return viewFlatRateProviderOfferingDetailsList;
  }

}
