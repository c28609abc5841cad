/*
 * Creates, changes and shows utilization contracts for a single provider or a provider group,
 * together with the contract's links to provider offerings or group associates, its contact and
 * its provider offering rates. Each public method reads the contract through getContract, works on
 * the contract and link entities through the injected DAOs, and returns plain structs. The
 * protected helpers do the shared work: insertContract and setFields build contracts, viewContract
 * and listOfferings build views, and insertRate, modifyRate and setRateFields handle rates.
 * Informationals gathered by the transaction's informational manager during a call are copied into
 * the returned lists by addInformationals, so it is called after the entity work has finished.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.Set;

import norvora.contracts.impl.CPMContract;
import norvora.contracts.impl.CPMContractDAO;
import norvora.contracts.impl.ContractContact;
import norvora.contracts.impl.ContractContactDAO;
import norvora.contracts.impl.ContractServicesTypeEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.ContractVersionProviderGroupAssociate;
import norvora.contracts.impl.ContractVersionProviderGroupAssociateDAO;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.contracts.impl.UtilizationContractDAO;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AmendContractVersionKey;
import norvora.cpm.facade.struct.ContractVersionInformationalsDtls;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.ProviderGroupAssociateDtls;
import norvora.cpm.facade.struct.ProviderGroupAssociateTabbedList;
import norvora.cpm.facade.struct.ProviderOfferingRateInformationalDtls;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.UtilizationContractDetails;
import norvora.cpm.facade.struct.UtilizationContractProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ViewAmendmentHistoryDetails;
import norvora.cpm.facade.struct.ViewContractContactDetails;
import norvora.cpm.facade.struct.ViewAmendmentHistoryDetailsList;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails1;
import norvora.cpm.facade.struct.ViewUtilizationContractDtls;
import norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetailsList;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.message.impl.CONTRACTVERSIONExceptionCreator;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Facade implementation for utilization contracts and their provider offering rates.
 */
public abstract class UtilizationContract extends norvora.cpm.facade.base.UtilizationContract {

  /**
   * Each DAO below is filled by the injectMembers call in the constructor, so all of them are null
   * until that constructor has run.
   */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  @Inject
  protected CPMContractDAO cpmContractDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Holds the links between a contract version and provider offerings; create, view, rate creation
   * and service removal all search or insert through it.
   */
  @Inject
  protected ContractVersionProviderOfferingDAO contractVersionProviderOfferingDAO;

  /**
   * Holds the links between a contract version and provider group associates; these are inserted,
   * replaced and listed for group contracts.
   */
  @Inject
  protected ContractVersionProviderGroupAssociateDAO contractVersionProviderGroupAssociateDAO;

  @Inject
  protected ContractContactDAO contractContactDAO;

  /**
   * Used only by createProviderUtilizationContract, to find the provider party whose party ID
   * matches the chosen contact.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Used by viewContract to turn the contract's creator user name into a full name.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Creates the facade and injects its DAOs.
   */
  public UtilizationContract() {
    super();
    // Injection runs after the base constructor returns, so the base class constructor sees the
    // DAO fields as null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a utilization contract for a provider group, linking the listed associates.
   */
  @Override
  public ContractVersionInformationalsDtls createProviderGroupUtilizationContract(
    final UtilizationContractDetails details,
    final ProviderGroupAssociateTabbedList associates)
      throws AppException, InformationalException {

    // The group is read through providerGroupDAO and cast to ProviderOrganization so it can go
    // through the same insertContract path as a single provider; the contract is inserted before
    // any link, because every link is given the contract.
    final norvora.contracts.impl.UtilizationContract contract =
      insertContract(details,
        (ProviderOrganization) this.providerGroupDAO.get(details.providerOrganizationConcernRoleID));

    // The tab-separated text is split into ID strings; for example "101\t102" yields two associate
    // IDs.
    final String[] associateIDs = StringUtil.tabText2StringList(associates.tabbedList).items();
    // An empty list is not rejected: a warning informational is added and the contract is still
    // created, with no associates linked.
    if (associateIDs.length == 0) {
      TransactionInfo.getInformationalManager().addInformationalMsg(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_NO_GROUPASSOCIATE(), "",
        InformationalElement.InformationalType.kWarning);
    }
    // Each ID is parsed with Long.parseLong, so a non-numeric entry throws NumberFormatException
    // after the contract itself has been inserted.
    for (final String id : associateIDs) {
      final ContractVersionProviderGroupAssociate link =
        this.contractVersionProviderGroupAssociateDAO.newInstance();
      link.setContractVersion(contract);
      link.setProviderGroupAssociate(this.providerGroupAssociateDAO.get(Long.parseLong(id)));
      link.insert();
    }
    final ContractVersionInformationalsDtls result = new ContractVersionInformationalsDtls();
    result.contractVersionKey.contractVersionID = contract.getID();
    // Collected last, so the result carries the no-associate warning above and any informational
    // raised while inserting the contract and links.
    addInformationals(result.informationalMsgDtlsList);
    return result;
  }

  /**
   * Creates a utilization contract for a provider, linking the listed provider offerings.
   */
  @Override
  public ContractVersionInformationalsDtls createProviderUtilizationContract(
    final UtilizationContractDetails details,
    final ProviderOfferingTabbedList offerings) throws AppException, InformationalException {

    // Runs before the provider is read or anything is inserted, and reports offerings whose dates
    // do not cover the requested contract period.
    checkProviderOfferingsCoverContractPeriod(details, offerings);
    final Provider provider = this.providerDAO.get(details.providerOrganizationConcernRoleID);
    final norvora.contracts.impl.UtilizationContract contract = insertContract(details, provider);
    // A contact ID of zero means no contact was chosen; otherwise the first provider party whose
    // party ID matches gets a contact covering the whole contract period, and when none matches,
    // no contact is created and no message is raised.
    if (details.contactConcernRoleID != 0) {
      for (final ProviderParty providerParty : this.providerPartyDAO.searchBy(provider)) {
        if (providerParty.getParty().getID().longValue() == details.contactConcernRoleID) {
          final ContractContact contact = this.contractContactDAO.newInstance();
          contact.setContractVersion(contract);
          contact.setContactPeriod(contract.getDateRange());
          contact.setProviderParty(providerParty);
          contact.insert();
          break;
        }
      }
    }

    // Unlike the group path there is no empty check here, because
    // checkProviderOfferingsCoverContractPeriod has already added a warning for an empty list.
    for (final String id : StringUtil.tabText2StringList(offerings.tabbedList).items()) {
      final ContractVersionProviderOffering link =
        this.contractVersionProviderOfferingDAO.newInstance();
      link.setContractVersion(contract);
      link.setProviderOffering(this.providerOfferingDAO.get(Long.parseLong(id)));
      link.insert();
    }
    final ContractVersionInformationalsDtls result = new ContractVersionInformationalsDtls();
    result.contractVersionKey.contractVersionID = contract.getID();
    addInformationals(result.informationalMsgDtlsList);
    return result;
  }

  /**
   * Deletes the utilization contract at the caller's version number.
   */
  @Override
  public void deleteUtilizationContract(final DeleteContractVersionKey key)
    throws AppException, InformationalException {
    getContract(key.contractVersionID).delete(key.versionNo);
  }

  /**
   * Pre-amends the contract and returns the informationals raised.
   */
  @Override
  public InformationalMsgDtlsList preAmendUtilizationContract(final AmendContractVersionKey key)
    throws AppException, InformationalException {
    // The list is built after preAmend, so it holds whatever informationals the transaction has
    // gathered by that point.
    getContract(key.contractVersionID).preAmend(key.versionNo);
    final InformationalMsgDtlsList list = new InformationalMsgDtlsList();
    addInformationals(list);
    return list;
  }

  /**
   * Modifies a provider group contract and replaces its associate links with the given list.
   */
  @Override
  public void modifyProviderGroupUtilizationContract(final UtilizationContractDetails details,
    final ProviderGroupAssociateTabbedList associates) throws AppException, InformationalException {

    // The contract fields are modified first with the caller's version number; if modify throws,
    // the associate links below are not touched.
    final norvora.contracts.impl.UtilizationContract contract = getContract(details.contractVersionID);
    setFields(contract, details);
    contract.modify(details.versionNo);

    // Trimmed IDs go into a set, so a duplicate or padded entry in the tabbed list is counted
    // once.
    final Set<String> wanted = new java.util.HashSet<String>();
    for (final String id : StringUtil.tabText2StringList(associates.tabbedList).items()) {
      wanted.add(id.trim());
    }
    // An existing link whose associate ID is in the wanted set is kept and its ID removed from the
    // set; a link whose ID is not wanted is removed.
    for (final ContractVersionProviderGroupAssociate link : this.contractVersionProviderGroupAssociateDAO.searchBy(contract)) {
      final String id = String.valueOf(link.getProviderGroupAssociate().getID());
      if (!wanted.remove(id)) {
        link.remove();
      }
    }
    // Only IDs with no existing link remain; for example existing links to 1 and 2 and the list
    // "2\t3" remove the link to 1, keep 2 and insert 3.
    for (final String id : wanted) {
      final ContractVersionProviderGroupAssociate link =
        this.contractVersionProviderGroupAssociateDAO.newInstance();
      link.setContractVersion(contract);
      link.setProviderGroupAssociate(this.providerGroupAssociateDAO.get(Long.parseLong(id)));
      link.insert();
    }
  }

  /**
   * Modifies the fields of a provider utilization contract.
   */
  @Override
  public void modifyProviderUtilizationContract(final UtilizationContractDetails details)
    throws AppException, InformationalException {
    // Only the contract fields change here; offering links and contacts of a provider contract are
    // left as they are.
    final norvora.contracts.impl.UtilizationContract contract = getContract(details.contractVersionID);
    setFields(contract, details);
    contract.modify(details.versionNo);
  }

  /**
   * Lists every version of the contract's CPMContract as amendment history.
   */
  @Override
  public ViewAmendmentHistoryDetailsList listAmendmentHistory(final ContractVersionKey key)
    throws AppException, InformationalException {
    // The name and reference number come from the requested version, while the rows cover every
    // version sharing its CPMContract, this one included.
    final norvora.contracts.impl.UtilizationContract contract = getContract(key.contractVersionID);
    final ViewAmendmentHistoryDetailsList list = new ViewAmendmentHistoryDetailsList();
    list.contractName = contract.getName();
    list.referenceNumber = contract.getCPMContract().getReferenceNumber();
    for (final ContractVersion version : this.contractVersionDAO.searchBy(contract.getCPMContract())) {
      final ViewAmendmentHistoryDetails dtls = new ViewAmendmentHistoryDetails();
      dtls.contractVersionID = version.getID();
      dtls.amendmentVersionNumber = version.getAmendmentVersionNumber();
      dtls.status = version.getLifecycleState().getCode();
      dtls.startDate = version.getDateRange().start();
      dtls.endDate = version.getDateRange().end();
      // The value shown as last transitioned by is the version's creator.
      dtls.lastTransitionedBy = version.getCreatedBy();
      list.dtls.addRef(dtls);
    }
    return list;
  }

  /**
   * Views a provider group utilization contract with its associates and offerings.
   */
  @Override
  public ViewUtilizationContractDetails viewProviderGroupUtilizationContract(final ContractVersionKey key)
    throws AppException, InformationalException {
    // Starts from the common view, which already holds the offerings and contacts, and adds the
    // group associates.
    final norvora.contracts.impl.UtilizationContract contract = getContract(key.contractVersionID);
    final ViewUtilizationContractDetails details = viewContract(contract);
    final StringBuffer ids = new StringBuffer();
    for (final ContractVersionProviderGroupAssociate link : this.contractVersionProviderGroupAssociateDAO.searchBy(contract)) {
      final ProviderGroupAssociateDtls dtls = new ProviderGroupAssociateDtls();
      dtls.providerGroupAssociateID = link.getProviderGroupAssociate().getID();
      dtls.providerConcernRoleID = link.getProviderGroupAssociate().getProvider().getID();
      dtls.providerGroupAssociateName = link.getProviderGroupAssociate().getProvider().getName();
      details.providerGroupAssociateDtls.addRef(dtls);
      // A tab goes only between entries, so associates 5 and 9 give "5\t9", the same form that the
      // create and modify methods parse; no associates give an empty string.
      if (ids.length() > 0) {
        ids.append('\t');
      }
      ids.append(dtls.providerGroupAssociateID);
    }
    details.providerGroupAssociateTabbedList.tabbedList = ids.toString();
    return details;
  }

  /**
   * Views a provider utilization contract.
   */
  @Override
  @Deprecated
  public ViewUtilizationContractDetails viewProviderUtilizationContract(final ContractVersionKey key)
    throws AppException, InformationalException {
    // Returns the common view only; viewProviderUtilizationContractDetails returns the same view
    // plus the renewal indicator.
    return viewContract(getContract(key.contractVersionID));
  }

  /**
   * Creates a rate of a provider offering on the contract.
   */
  @Override
  public ProviderOfferingRateInformationalDtls createProviderOfferingRate(
    final UtilizationContractProviderOfferingRateDetails details, final ContractVersionKey key)
      throws AppException, InformationalException {
    // insertRate reads the contract from the key and links the rate to the offering named in the
    // details.
    final ProviderOfferingRate rate = insertRate(details, key);
    final ProviderOfferingRateInformationalDtls result = new ProviderOfferingRateInformationalDtls();
    result.providerOfferingRateKey.providerOfferingRateID = rate.getID();
    addInformationals(result.informationalMsgDtlsList);
    return result;
  }

  /**
   * Modifies a provider offering rate of a provider contract.
   */
  @Override
  public InformationalMsgDtlsList modifyProviderOfferingRate(
    final UtilizationContractProviderOfferingRateDetails details) throws AppException, InformationalException {
    // The rate is changed at the version number the caller supplied in the details.
    modifyRate(details);
    final InformationalMsgDtlsList list = new InformationalMsgDtlsList();
    addInformationals(list);
    return list;
  }

  /**
   * Modifies a provider offering rate of a provider group contract.
   */
  @Override
  public InformationalMsgDtlsList modifyProviderGroupProviderOfferingRate(
    final UtilizationContractProviderOfferingRateDetails details) throws AppException, InformationalException {
    // On a group contract a rate change is copied to the matching rates of the other associates'
    // offerings of the same service offering.
    final ProviderOfferingRate named = this.providerOfferingRateDAO.get(details.providerOfferingRateID);
    final Object serviceOfferingID = named.getProviderOffering().getServiceOffering().getID();
    // The period used for matching is the details' original dates when given and non-zero, and
    // otherwise the named rate's current dates; it is worked out before modifyRate changes the
    // stored rate.
    final DateRange original = new DateRange(
      details.origStartDate == null || details.origStartDate.isZero() ? named.getDateRange().start() : details.origStartDate,
      details.origEndDate == null || details.origEndDate.isZero() ? named.getDateRange().end() : details.origEndDate);
    modifyRate(details);
    // A rate with no contract version is changed alone, with nothing copied.
    if (named.getContractVersion() != null) {
      for (final ProviderOfferingRate rate : this.providerOfferingRateDAO
        .searchBy(named.getContractVersion())) {
        // For example, if rate 10 on offering A of service S runs 1 Jan to 31 Dec, rate 11 on
        // offering B of S with the same dates is updated, rate 12 of S with other dates is not,
        // and rate 10 is skipped because modifyRate has already changed it.
        if (!rate.getID().equals(named.getID())
          && serviceOfferingID.equals(rate.getProviderOffering().getServiceOffering().getID())
          && rate.getDateRange().start().equals(original.start())
          && rate.getDateRange().end().equals(original.end())) {
          setRateFields(rate, details);
          // Each copied rate is modified at its own current version number, not at the caller's.
          rate.modifyForContract(rate.getVersionNo());
        }
      }
    }
    final InformationalMsgDtlsList list = new InformationalMsgDtlsList();
    addInformationals(list);
    return list;
  }

  /**
   * Creates a provider offering rate on a provider group contract.
   */
  @Override
  public InformationalMsgDtlsList createProviderGroupProviderOfferingRate(
    final UtilizationContractProviderOfferingRateDetails details, final ContractVersionKey key)
      throws AppException, InformationalException {
    // On a group contract one rate is created for each linked offering of the same service
    // offering as the named offering.
    final ProviderOffering named = this.providerOfferingDAO.get(details.providerOfferingID);
    final Object serviceOfferingID = named.getServiceOffering().getID();
    boolean namedLinked = false;
    for (final ContractVersionProviderOffering link : this.contractVersionProviderOfferingDAO
      .searchBy(getContract(key.contractVersionID))) {
      if (serviceOfferingID.equals(link.getProviderOffering().getServiceOffering().getID())) {
        // The caller's details object is changed in place, so after the call it holds the last
        // offering ID a rate was created for.
        details.providerOfferingID = link.getProviderOffering().getID();
        // Records whether the named offering was among the linked ones; for example, with links to
        // offerings 7 and 8 and 7 named, rates go to 7 and 8 only, while with a link to 8 alone,
        // rates go to 8 and then to 7.
        namedLinked |= details.providerOfferingID == named.getID();
        insertRate(details, key);
      }
    }
    if (!namedLinked) {
      details.providerOfferingID = named.getID();
      insertRate(details, key);
    }
    final InformationalMsgDtlsList list = new InformationalMsgDtlsList();
    addInformationals(list);
    return list;
  }

  /**
   * Removes a provider offering link from a provider group contract.
   */
  @Override
  public void deleteServiceFromProviderGroupContract(final ContractPOLinkKey key)
    throws AppException, InformationalException {
    final ContractVersionProviderOffering link =
      this.contractVersionProviderOfferingDAO.get(key.contractPOLinkID);
    // The service is removed from the group contract: every associate's offering of the same
    // service offering is unlinked, not only the one named.
    final Object serviceOfferingID = link.getProviderOffering().getServiceOffering().getID();
    // The search covers only the named link's contract version, and the named link itself matches,
    // so it is removed along with the rest.
    for (final ContractVersionProviderOffering other : this.contractVersionProviderOfferingDAO
      .searchBy(link.getContractVersion())) {
      if (serviceOfferingID.equals(other.getProviderOffering().getServiceOffering().getID())) {
        other.remove();
      }
    }
  }

  /**
   * Lists the contract's provider offerings with their contract rates.
   */
  @Override
  public ViewUtilizationProviderOfferingDetailsList viewUtilizationContractProviderOffering(
    final ContractVersionKey key) throws AppException, InformationalException {
    // Gives the same offering and rate list that viewContract attaches to the full view.
    return listOfferings(getContract(key.contractVersionID));
  }

  /**
   * Views a provider utilization contract with its renewal indicator.
   */
  @Override
  public ViewUtilizationContractDetails1 viewProviderUtilizationContractDetails(final ContractVersionKey key)
    throws AppException, InformationalException {
    final norvora.contracts.impl.UtilizationContract contract = getContract(key.contractVersionID);
    final ViewUtilizationContractDetails1 result = new ViewUtilizationContractDetails1();
    result.details = viewContract(contract);
    // The renewal indicator is the only field added on top of the common view.
    result.renewedContractInd = contract.getRenewedContractInd();
    return result;
  }

  /**
   * Reads a utilization contract by ID.
   */
  protected norvora.contracts.impl.UtilizationContract getContract(final long id) {
    // No check is made here; what happens for an unknown ID is up to the DAO.
    return this.utilizationContractDAO.get(id);
  }

  /**
   * Creates the contract with its CPMContract for the given organization.
   */
  protected norvora.contracts.impl.UtilizationContract insertContract(
    final UtilizationContractDetails details, final ProviderOrganization organization)
      throws AppException, InformationalException {
    final norvora.contracts.impl.UtilizationContract contract =
      this.utilizationContractDAO.newInstance();
    // The fields are set before anything is inserted, and the contract itself is inserted last,
    // once its CPMContract and organization are set on it.
    setFields(contract, details);
    final CPMContract cpmContract = this.cpmContractDAO.newInstance();
    cpmContract.insert(contract);
    contract.setCPMContract(cpmContract);
    contract.setProviderOrganization(organization);
    contract.insert();
    return contract;
  }

  /**
   * Copies the editable fields of the details into the contract.
   */
  protected void setFields(final norvora.contracts.impl.UtilizationContract contract,
    final UtilizationContractDetails details) {
    // The period is built directly from the details' start and end dates.
    contract.setDateRange(new DateRange(details.startDate, details.endDate));
    // The service type and licence type are looked up from the codes in the details.
    contract.setContractServicesType(ContractServicesTypeEntry.get(details.contractServicesType));
    contract.setRequiredLicenseType(LicenseTypeEntry.get(details.requiredLicenseType));
    contract.setName(details.name);
    contract.setComments(details.comments);
  }

  /**
   * Builds the common view of a contract.
   */
  protected ViewUtilizationContractDetails viewContract(final norvora.contracts.impl.UtilizationContract contract) {
    final ViewUtilizationContractDetails details = new ViewUtilizationContractDetails();
    final ViewUtilizationContractDtls dtls = details.viewUtilizationContractDtls;
    dtls.contractVersionID = contract.getID();
    dtls.cpmContractID = contract.getCPMContract().getID();
    dtls.referenceNumber = contract.getCPMContract().getReferenceNumber();
    dtls.providerConcernRoleID = contract.getProviderOrganization().getID();
    dtls.name = contract.getName();
    // An absent code table value is shown as an empty string, here and for the contract type,
    // generation reason and termination reason.
    dtls.contractServicesType = contract.getContractServicesType() == null ? "" : contract.getContractServicesType().getCode();
    dtls.requiredLicenseType = contract.getRequiredLicenseType() == null ? "" : contract.getRequiredLicenseType().getCode();
    dtls.contractType = contract.getContractType() == null ? "" : contract.getContractType().getCode();
    dtls.startDate = contract.getDateRange().start();
    dtls.endDate = contract.getDateRange().end();
    dtls.generationDate = contract.getGenerationDate();
    dtls.generationReason = contract.getGenerationReason() == null ? "" : contract.getGenerationReason().getCode();
    dtls.terminationReason = contract.getTerminationReason() == null ? "" : contract.getTerminationReason().getCode();
    // A LIVE contract past its end date is shown as EXPIRED, as a flat rate contract is.
    dtls.status = norvora.util.type.Date.getCurrentDate().after(contract.getDateRange().end())
      && CONTRACTSTATUSEntry.LIVE.equals(contract.getLifecycleState())
      ? norvora.codetable.CONTRACTSTATUS.EXPIRED : contract.getLifecycleState().getCode();
    dtls.comments = contract.getComments();
    // The creator's user name is read through userDAO and shown as the full name.
    dtls.createdBy = this.userDAO.get(contract.getCreatedBy()).getFullName();
    // The termination date is filled only for a non-null, non-zero termination time; otherwise the
    // struct's default is kept.
    if (contract.getTerminationDateTime() != null && !contract.getTerminationDateTime().isZero()) {
      dtls.terminationDate = new norvora.util.type.Date(contract.getTerminationDateTime());
    }
    for (final ContractContact contact : contract.getContacts()) {
      // Only contacts in the NORMAL record state are shown.
      if (RECORDSTATUSEntry.NORMAL.equals(contact.getLifecycleState())) {
        final ViewContractContactDetails contactDtls = new ViewContractContactDetails();
        contactDtls.contactConcernRoleID = contact.getProviderParty().getParty().getID();
        contactDtls.concernRoleType = contact.getProviderParty().getParty().getConcernRoleType().getCode();
        contactDtls.contactName = contact.getProviderParty().getParty().getName();
        contactDtls.contractContactID = contact.getID();
        contactDtls.contractVersionID = contact.getContractVersion().getID();
        contactDtls.startDate = contact.getDateRange().start();
        contactDtls.endDate = contact.getDateRange().end();
        contactDtls.versionNo = contact.getVersionNo();
        details.viewContractContactDetailsList.viewContractContactDetails.addRef(contactDtls);
      }
    }
    dtls.versionNo = contract.getVersionNo();
    // The offerings and their rates are added last, through listOfferings.
    details.viewUtilizationProviderOfferingDetailsList = listOfferings(contract);
    return details;
  }

  /**
   * Lists the offerings linked to the contract with the contract's rate of each.
   */
  protected ViewUtilizationProviderOfferingDetailsList listOfferings(
    final norvora.contracts.impl.UtilizationContract contract) {
    final ViewUtilizationProviderOfferingDetailsList list = new ViewUtilizationProviderOfferingDetailsList();
    // The contract's rates are read once and scanned for each linked offering.
    final Set<ProviderOfferingRate> rates = this.providerOfferingRateDAO.searchBy(contract);
    for (final ContractVersionProviderOffering link : this.contractVersionProviderOfferingDAO.searchBy(contract)) {
      final ViewUtilizationProviderOfferingDetails dtls = new ViewUtilizationProviderOfferingDetails();
      final ProviderOffering offering = link.getProviderOffering();
      dtls.contractVersionID = contract.getID();
      dtls.contractProviderOfferingLinkID = link.getID();
      dtls.providerOfferingID = offering.getID();
      dtls.serviceOfferingID = offering.getServiceOffering().getID();
      dtls.name = offering.getServiceOffering().getName();
      dtls.status = offering.getLifecycleState().getCode();
      // When several rates belong to the same offering, the amounts of the last one in the set's
      // iteration order are the ones kept.
      for (final ProviderOfferingRate rate : rates) {
        if (offering.getID().equals(rate.getProviderOffering().getID())) {
          // The fixed, minimum and maximum amounts are all converted through
          // ProviderOffering.amount.
          dtls.fixedAmt = norvora.cpm.facade.impl.ProviderOffering.amount(rate.getFixedAmount());
          dtls.minAmt = norvora.cpm.facade.impl.ProviderOffering.amount(rate.getMinAmount());
          dtls.maxAmt = norvora.cpm.facade.impl.ProviderOffering.amount(rate.getMaxAmount());
        }
      }
      list.viewUtilizationProviderOfferingDetails.addRef(dtls);
    }
    return list;
  }

  /**
   * Inserts a contract rate for the offering in the details.
   */
  protected ProviderOfferingRate insertRate(final UtilizationContractProviderOfferingRateDetails details,
    final ContractVersionKey key) throws InformationalException {
    final ProviderOfferingRate rate = this.providerOfferingRateDAO.newInstance();
    // Defaults are applied before the details are copied, so an amount left blank in the details
    // keeps its default value.
    rate.setDefaultRates();
    // The contract is read again from the key for every rate inserted.
    rate.setContractVersion(getContract(key.contractVersionID));
    rate.setProviderOffering(this.providerOfferingDAO.get(details.providerOfferingID));
    setRateFields(rate, details);
    rate.insert();
    return rate;
  }

  /**
   * Modifies the contract rate named in the details.
   */
  protected void modifyRate(final UtilizationContractProviderOfferingRateDetails details)
    throws InformationalException {
    final ProviderOfferingRate rate = this.providerOfferingRateDAO.get(details.providerOfferingRateID);
    setRateFields(rate, details);
    // The caller's version number from the details is used for the change.
    rate.modifyForContract(details.versionNo);
  }

  /**
   * Copies the dates and amounts of the details into the rate; empty amounts are left unset.
   */
  protected void setRateFields(final ProviderOfferingRate rate,
    final UtilizationContractProviderOfferingRateDetails details) {
    // The dates are always overwritten, even when every amount string is blank.
    rate.setDateRange(new DateRange(details.startDate, details.endDate));
    // A null or all-blank string leaves the amount unchanged, while " 12.50 " is trimmed and
    // stored as 12.50.
    if (details.minAmountString != null && details.minAmountString.trim().length() > 0) {
      rate.setMinAmount(new Money(details.minAmountString.trim()));
    }
    if (details.maxAmountString != null && details.maxAmountString.trim().length() > 0) {
      rate.setMaxAmount(new Money(details.maxAmountString.trim()));
    }
    if (details.fixedAmountString != null && details.fixedAmountString.trim().length() > 0) {
      rate.setFixedAmount(new Money(details.fixedAmountString.trim()));
    }
  }

  /**
   * Checks that every selected offering covers the contract period, and warns when none is
   * selected.
   */
  protected void checkProviderOfferingsCoverContractPeriod(final UtilizationContractDetails details,
    final ProviderOfferingTabbedList offerings) throws InformationalException {
    // Service offering names are gathered comma-separated so that one message lists every offering
    // that fails a check.
    final StringBuffer starts = new StringBuffer();
    final StringBuffer ends = new StringBuffer();
    final String[] ids = StringUtil.tabText2StringList(offerings.tabbedList).items();
    for (final String id : ids) {
      final ProviderOffering offering = this.providerOfferingDAO.get(Long.parseLong(id));
      // An offering starting after the contract start fails; for example, an offering from 1 March
      // against a contract from 1 January is listed.
      if (offering.getDateRange().start().after(details.startDate)) {
        starts.append(starts.length() == 0 ? "" : ",").append(offering.getServiceOffering().getName());
      }
      // A zero end date counts as open-ended and never fails; otherwise an offering that ends
      // before the contract end is listed.
      if (!offering.getDateRange().end().isZero() && offering.getDateRange().end().before(details.endDate)) {
        ends.append(ends.length() == 0 ? "" : ",").append(offering.getServiceOffering().getName());
      }
    }
    // Each failing date check raises a single validation message naming every offending offering,
    // and the start and end checks are raised independently.
    if (starts.length() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_STARTDATES(
          starts.toString(), details.startDate), "b", 1);
    }
    if (ends.length() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_ENDDATES(
          ends.toString(), details.endDate), "b", 1);
    }
    // An empty selection is only a warning, so the contract can still be created with no
    // offerings.
    if (ids.length == 0) {
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        CONTRACTVERSIONExceptionCreator.ERR_XRV_GENERATED_NO_SERVICES(), "",
        InformationalElement.InformationalType.kWarning, "b", 1);
    }
  }

  /**
   * Copies the informationals of the transaction into the list.
   */
  protected void addInformationals(final InformationalMsgDtlsList list) {
    // Copies the text of every informational the transaction currently holds, in the order the
    // manager returns them.
    for (final String text : TransactionInfo.getInformationalManager().obtainInformationalAsString()) {
      final InformationalMsgDtls dtls = new InformationalMsgDtls();
      dtls.informationMsgTxt = text;
      list.dtls.addRef(dtls);
    }
  }
}
