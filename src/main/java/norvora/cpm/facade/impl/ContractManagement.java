package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.attachmentlink.impl.AttachmentLink;
import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.contracts.impl.ContractContact;
import norvora.contracts.impl.ContractContactDAO;
import norvora.contracts.impl.ContractGenerationReasonEntry;
import norvora.contracts.impl.ContractNotification;
import norvora.contracts.impl.ContractTerminationReasonEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.ContractVersionProviderOffering;
import norvora.contracts.impl.ContractVersionProviderOfferingDAO;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.contracts.impl.UtilizationContract;
import norvora.contracts.impl.UtilizationContractDAO;
import norvora.core.fact.UsersFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.core.sl.struct.DataSetData;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.ActivateContractDetails;
import norvora.cpm.facade.struct.ContractContactDetails;
import norvora.cpm.facade.struct.ContractContactDetailsList;
import norvora.cpm.facade.struct.ContractOwnerDetails;
import norvora.cpm.facade.struct.ContractReturnDocDetails;
import norvora.cpm.facade.struct.ContractStatusHistoryDetails;
import norvora.cpm.facade.struct.ContractStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ContractViewDetails;
import norvora.cpm.facade.struct.ContractViewDetailsList;
import norvora.cpm.facade.struct.ContractedPlaceLimitDetails;
import norvora.cpm.facade.struct.CreateContactDetails;
import norvora.cpm.facade.struct.DeleteContactKey;
import norvora.cpm.facade.struct.GenerateContractDetails;
import norvora.cpm.facade.struct.ModifyContractContactDetails;
import norvora.cpm.facade.struct.PlaceLimitContractDetails;
import norvora.cpm.facade.struct.ProviderContractKey;
import norvora.cpm.facade.struct.ProviderDetails;
import norvora.cpm.facade.struct.ProviderDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingContactsList;
import norvora.cpm.facade.struct.ProviderOfferingDetails;
import norvora.cpm.facade.struct.ProviderOfferingDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingPlaceLimitInformationalDtls;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.ReadContactKey;
import norvora.cpm.facade.struct.RenewContractDetails;
import norvora.cpm.facade.struct.TerminateContractDetails;
import norvora.cpm.facade.struct.ViewContractContactDtls;
import norvora.cpm.facade.struct.ViewContractStatusHistoryDetails;
import norvora.cpm.facade.struct.ViewContractStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewRenewContractDetails;
import norvora.cpm.sl.entity.fact.ContractStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.piwrapper.impl.Attachment;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingPlaceLimit;
import norvora.providerservice.impl.ProviderOfferingPlaceLimitDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;
import norvora.util.xml.struct.XSLTemplateIDCodeKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The facade of the contracts with providers and provider groups: the lifecycle of a contract
 * version (generate, activate, renew, terminate) through its flat rate or utilization
 * contract, the provider offerings it covers and their contracted place limits, its contacts,
 * its documents (preview, print, attachments), its status history, and lists of contracts.
 */
public abstract class ContractManagement extends
  norvora.cpm.facade.base.ContractManagement {

  /**
   * The related object type of the attachments of a contract version.
   */
  public static final String kAttachmentObjectType = "ContractVersion";

  /**
   * Reads the contract versions.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Reads the flat rate contracts.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /**
   * Reads the utilization contracts.
   */
  @Inject
  protected UtilizationContractDAO utilizationContractDAO;

  /**
   * Reads and creates the contacts of the contracts.
   */
  @Inject
  protected ContractContactDAO contractContactDAO;

  /**
   * Reads and creates the links of the contracts with provider offerings.
   */
  @Inject
  protected ContractVersionProviderOfferingDAO contractVersionProviderOfferingDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads and creates the place limits of the provider offerings.
   */
  @Inject
  protected ProviderOfferingPlaceLimitDAO providerOfferingPlaceLimitDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads the associations of providers with provider groups.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Reads the providers and provider groups as organizations.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Reads the parties of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads and creates the attachment links.
   */
  @Inject
  protected AttachmentLinkDAO attachmentLinkDAO;

  /**
   * Reads and creates the attachments.
   */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * Fills the injected fields.
   */
  public ContractManagement() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Activates an issued contract: it becomes live.
   *
   * @param activateContractDetails the contract version and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void activateContract(final ActivateContractDetails activateContractDetails)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      activateContractDetails.contractVersionID);

    // Dispatches on contract type. Every type but flat rate goes to the utilization contract.
    if (isFlatRate(contractVersion)) {
      flatRateContractDAO.get(contractVersion.getID()).activate(
        activateContractDetails.versionNo);
    } else {
      utilizationContractDAO.get(contractVersion.getID()).activate(
        activateContractDetails.versionNo);
    }
  }

  /**
   * Adds a contracted place limit to a provider offering of a contract, within the period of
   * the contract.
   *
   * @param contractedPlaceLimitDetails the place limit.
   * @param contractPOLinkKey the link of the contract with the provider offering.
   * @return the key of the place limit and the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingPlaceLimitInformationalDtls addContractedPlaceLimitForProvider(
    final ContractedPlaceLimitDetails contractedPlaceLimitDetails,
    final ContractPOLinkKey contractPOLinkKey) throws AppException,
    InformationalException {

    final ContractVersionProviderOffering link = contractVersionProviderOfferingDAO.get(
      contractPOLinkKey.contractPOLinkID);
    final ProviderOfferingPlaceLimit placeLimit = providerOfferingPlaceLimitDAO.newInstance();

    placeLimit.setProviderOffering(link.getProviderOffering());
    placeLimit.setContract(link.getContractVersion());
    placeLimit.setDateRangeForContract(new DateRange(
      contractedPlaceLimitDetails.startDate,
      contractedPlaceLimitDetails.endDate == null ? Date.kZeroDate
        : contractedPlaceLimitDetails.endDate));
    placeLimit.setPlaceLimit(contractedPlaceLimitDetails.placeLimit);
    placeLimit.setComments(contractedPlaceLimitDetails.comments);
    placeLimit.insert();

    final ProviderOfferingPlaceLimitInformationalDtls result = new ProviderOfferingPlaceLimitInformationalDtls();

    result.providerOfferingPlaceLimitKey.providerOfferingPlaceLimitID = placeLimit.getID();
    // Collected after the insert, so warnings raised while inserting the place limit are included.
    result.informationalMsgDtlsList = informationals();
    return result;
  }

  /**
   * Adds a contact to a contract: a party of its provider, for a period.
   *
   * @param createContactDetails the contract, the party and the period.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createContractContact(final CreateContactDetails createContactDetails)
    throws AppException, InformationalException {

    final ContractContact contact = contractContactDAO.newInstance();

    contact.setContractVersion(contractVersionDAO.get(
      createContactDetails.contractVersionID));
    contact.setProviderParty(providerPartyDAO.get(createContactDetails.providerPartyID));
    contact.setContactPeriod(new DateRange(createContactDetails.startDate,
      createContactDetails.endDate == null ? Date.kZeroDate
        : createContactDetails.endDate));
    contact.insert();
  }

  /**
   * Deletes (cancels) a contact of a contract.
   *
   * @param deleteContactKey the contact and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteContractContact(final DeleteContactKey deleteContactKey)
    throws AppException, InformationalException {

    contractContactDAO.get(deleteContactKey.contractContactID).cancel(
      deleteContactKey.versionNo);
  }

  /**
   * Removes a provider offering from a contract, with the place limits contracted for it.
   *
   * @param contractPOLinkKey the link of the contract with the provider offering.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteProviderOfferingFromContract(
    final ContractPOLinkKey contractPOLinkKey) throws AppException,
    InformationalException {

    final ContractVersionProviderOffering link = contractVersionProviderOfferingDAO.get(
      contractPOLinkKey.contractPOLinkID);

    // The place limits are cancelled before the link is removed. Both are found through the
    // offering and contract read from the link.
    cancelContractedPlaceLimits(link.getProviderOffering(), link.getContractVersion());
    link.remove();
  }

  /**
   * Generates the document of a contract in edit, with the reason given: the contract is
   * issued.
   *
   * @param generateContractDetails the contract, the reason and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void generateContract(final GenerateContractDetails generateContractDetails)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      generateContractDetails.contractVersionID);

    if (isFlatRate(contractVersion)) {
      final FlatRateContract contract = flatRateContractDAO.get(contractVersion.getID());

      // The reason is set before generate, so generation sees it.
      contract.setGenerationReason(ContractGenerationReasonEntry.get(
        generateContractDetails.generationReason));
      contract.generate(generateContractDetails.versionNo);
    } else {
      final UtilizationContract contract = utilizationContractDAO.get(
        contractVersion.getID());

      contract.setGenerationReason(ContractGenerationReasonEntry.get(
        generateContractDetails.generationReason));
      contract.generate(generateContractDetails.versionNo);
    }
  }

  /**
   * Lists the status history of a contract version, latest first.
   *
   * @param contractKey the contract version.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewContractStatusHistoryDetailsList listContractStatusHistory(
    final ContractVersionKey contractKey) throws AppException,
    InformationalException {

    final ViewContractStatusHistoryDetailsList result = new ViewContractStatusHistoryDetailsList();

    for (final ContractStatusHistoryDtls history : sortedHistory(contractKey)) {
      final ViewContractStatusHistoryDetails details = new ViewContractStatusHistoryDetails();

      details.contractStatusHistoryID = history.contractStatusHistoryID;
      details.contractVersionID = history.contractVersionID;
      details.reason = history.statusHistoryGenerationReason;
      details.statusDate = history.statusDateTime;
      details.status = history.status;
      details.lastModifiedBy = history.lastModifiedBy;
      result.viewContractStatusHistoryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the providers associated with a provider group.
   *
   * @param key the provider group.
   * @return the providers, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderDetailsList listProviderGroupAssociatesForProviderGroup(
    final ProviderGroupKey key) throws AppException, InformationalException {

    final ProviderDetailsList result = new ProviderDetailsList();

    for (final Provider provider : groupProviders(providerGroupDAO.get(
      key.providerGroupConcernRoleID))) {
      final ProviderDetails details = new ProviderDetails();

      details.code = provider.getID();
      details.description = provider.getName();
      result.providerDetails.addRef(details);
    }
    return result;
  }

  /**
   * Lists the offerings of a provider that are covered by its contracts, with the parties of
   * the provider that can be contacts.
   *
   * @param providerContractKey the provider.
   * @return the offerings and the contacts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingContactsList listProviderOfferingsContacts(
    final ProviderKey providerContractKey) throws AppException,
    InformationalException {

    final Provider provider = providerDAO.get(providerContractKey.providerConcernRoleID);
    final List<ProviderOffering> contracted = new ArrayList<ProviderOffering>();

    for (final ProviderOffering offering : providerOfferingDAO.searchBy(provider)) {
      // Keeps offerings linked to at least one contract version of any kind.
      if (!contractVersionProviderOfferingDAO.searchBy(offering).isEmpty()) {
        contracted.add(offering);
      }
    }
    return offeringsAndContacts(provider, contracted);
  }

  /**
   * Lists the active parties of a provider (or provider group), that can be contacts of its
   * contracts.
   *
   * @param providerContractKey the provider or provider group.
   * @return the parties.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractContactDetailsList listProviderParties(
    final ConcernRoleKey providerContractKey) throws AppException,
    InformationalException {

    return parties(providerContractKey.concernRoleID);
  }

  /**
   * Changes a contact of a contract: its period and, when another party is named, the party.
   *
   * @param modifyContractContactDetails the contact, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyContractContact(
    final ModifyContractContactDetails modifyContractContactDetails)
    throws AppException, InformationalException {

    final ContractContact contact = contractContactDAO.get(
      modifyContractContactDetails.contractContactID);

    // An ID of zero keeps the current party, and only the period changes.
    if (modifyContractContactDetails.contactConcernRoleID != 0L) {
      contact.setProviderParty(providerPartyDAO.get(
        modifyContractContactDetails.contactConcernRoleID));
    }
    contact.setContactPeriod(new DateRange(modifyContractContactDetails.startDate,
      modifyContractContactDetails.endDate == null ? Date.kZeroDate
        : modifyContractContactDetails.endDate));
    contact.modify(modifyContractContactDetails.versionNo);
  }

  /**
   * Sets the provider offerings a provider contract covers to those listed (their IDs separated
   * by tabs): offerings no longer listed are removed with their contracted place limits, new
   * ones are added.
   *
   * @param contractKey the contract version.
   * @param providerOfferingTabbedList the provider offerings.
   * @return the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList modifyContractProviderOfferings(
    final ContractVersionKey contractKey,
    final ProviderOfferingTabbedList providerOfferingTabbedList)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      contractKey.contractVersionID);

    setContractedOfferings(contractVersion, parseIDs(providerOfferingTabbedList.tabbedList));
    // Collected after the offerings are changed, so warnings raised by the inserts and
    // cancellations are included.
    return informationals();
  }

  /**
   * Sets the provider offerings a provider group contract covers to those listed (offerings of
   * the providers of the group, their IDs separated by tabs).
   *
   * @param contractKey the contract version.
   * @param providerOfferingTabbedList the provider offerings.
   * @return the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList modifyContractProviderOfferingsForProviderGroupContract(
    final ContractVersionKey contractKey,
    final ProviderOfferingTabbedList providerOfferingTabbedList)
    throws AppException, InformationalException {

    // Same handling as a provider contract. The IDs are not checked against the providers of the
    // group here.
    return modifyContractProviderOfferings(contractKey, providerOfferingTabbedList);
  }

  /**
   * Makes a preview of the document of a contract: a text document with the contract's name,
   * reference, party, period and services; it is not saved.
   *
   * @param key the contract version.
   * @return the document.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractReturnDocDetails previewContract(final ContractVersionKey key)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      key.contractVersionID);

    // Runs on the contract version before any text is built.
    contractVersion.previewContract();

    final StringBuilder text = new StringBuilder();
    // A contract version with no CPM contract has an empty reference.
    final String reference = contractVersion.getCPMContract() == null ? ""
      : contractVersion.getCPMContract().getReferenceNumber();

    text.append(contractVersion.getName()).append('\n');
    text.append("Reference: ").append(reference).append('\n');
    text.append("Contract with: ").append(
      contractVersion.getProviderOrganization().getName()).append('\n');
    text.append("Period: ").append(contractVersion.getDateRange()).append('\n');
    text.append("Services:").append('\n');
    for (final ProviderOffering offering : contractVersion.getProviderOfferings()) {
      text.append(" - ").append(offering.getServiceOffering().getName()).append('\n');
    }

    final ContractReturnDocDetails result = new ContractReturnDocDetails();

    // Encoded as UTF-8. printContract decodes it with the same charset.
    result.fileData = new Blob(text.toString().getBytes(StandardCharsets.UTF_8));
    // Without a reference the file is named by the version ID. For example, ID 42 gives "42.txt".
    result.fileName = (StringHelper.isEmpty(reference) ? String.valueOf(
      contractVersion.getID()) : reference) + ".txt";
    return result;
  }

  /**
   * Prints the document of a contract, the one its preview shows, with the contract template
   * through the print stream, as the contract letters are printed.
   *
   * @param key the contract version.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void printContract(final ContractVersionKey key) throws AppException,
    InformationalException {

    contractVersionDAO.get(key.contractVersionID).printContract();

    final DataSetData document = new DataSetData();
    // The ampersand is escaped before the less-than sign. In the other order the "&lt;" just
    // written would be escaped again as "&amp;lt;". For example, "A<B & C" becomes "A&lt;B &amp;
    // C". The text is taken from previewContract, so the printed document always matches the
    // preview.
    document.dataSetData = "<ContractDocument>" + new String(
      previewContract(key).fileData.copyBytes(), StandardCharsets.UTF_8).replace("&", "&amp;")
      .replace("<", "&lt;") + "</ContractDocument>";
    final XSLTemplateIDCodeKey template = new XSLTemplateIDCodeKey();
    template.templateIDCode = TEMPLATEIDCODE.CONTRACTDOCUMENT;
    template.localeIdentifier = TransactionInfo.getProgramLocale();
    final ContractNotification printer = new ContractNotification();
    printer.printDocument(printer.getTemplateInstance(template), document);
  }

  /**
   * Reads a contact of a contract, with the parties of the provider (or provider group) that
   * can be contacts.
   *
   * @param readContactKey the contact and the provider.
   * @return the contact and the parties.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewContractContactDtls readContractContact(final ReadContactKey readContactKey)
    throws AppException, InformationalException {

    final ContractContact contact = contractContactDAO.get(
      readContactKey.contractContactID);
    final ViewContractContactDtls result = new ViewContractContactDtls();
    final ProviderParty party = contact.getProviderParty();

    result.viewContractContactDetails.contractContactID = contact.getID();
    result.viewContractContactDetails.contractVersionID = contact.getContractVersion().getID();
    result.viewContractContactDetails.contactConcernRoleID = party.getID();
    result.viewContractContactDetails.contactName = party.getParty().getName();
    result.viewContractContactDetails.concernRoleType = party.getParty().getConcernRoleType().getCode();
    result.viewContractContactDetails.startDate = contact.getDateRange().start();
    result.viewContractContactDetails.endDate = contact.getDateRange().end();
    result.viewContractContactDetails.status = contact.getLifecycleState().getCode();
    result.viewContractContactDetails.versionNo = contact.getVersionNo();
    // An ID of zero lists the parties of the contract's provider organization.
    result.contractContactDetailsList = parties(readContactKey.concernRoleID != 0L ? readContactKey.concernRoleID
      : contact.getContractVersion().getProviderOrganization().getID());
    return result;
  }

  /**
   * Reads the period of the contract that a contracted place limit must fall within.
   *
   * @param contractPOLinkKey the link of the contract with the provider offering.
   * @return the period of the contract.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlaceLimitContractDetails readContractDateRangeByContractProviderOfferingLink(
    final ContractPOLinkKey contractPOLinkKey) throws AppException,
    InformationalException {

    return toPlaceLimitContractDetails(contractVersionProviderOfferingDAO.get(
      contractPOLinkKey.contractPOLinkID).getContractVersion());
  }

  /**
   * Renews a live contract for a new period.
   *
   * @param renewContractDetails the contract, the new period and the version number read.
   * @return the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList renewContract(
    final RenewContractDetails renewContractDetails) throws AppException,
    InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      renewContractDetails.contractVersionID);
    // A missing end date becomes the zero date rather than null.
    final DateRange extendRange = new DateRange(renewContractDetails.startDate,
      renewContractDetails.endDate == null ? Date.kZeroDate
        : renewContractDetails.endDate);

    if (isFlatRate(contractVersion)) {
      flatRateContractDAO.get(contractVersion.getID()).renew(
        renewContractDetails.versionNo, extendRange);
    } else {
      utilizationContractDAO.get(contractVersion.getID()).renew(
        renewContractDetails.versionNo, extendRange);
    }
    // Collected after the renewal, so its warnings are included.
    return informationals();
  }

  /**
   * Terminates a live contract with a reason.
   *
   * @param terminateContractDetails the contract, the reason and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void terminateContract(final TerminateContractDetails terminateContractDetails)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      terminateContractDetails.contractVersionID);

    if (isFlatRate(contractVersion)) {
      final FlatRateContract contract = flatRateContractDAO.get(contractVersion.getID());

      // The reason is set before terminate, so termination sees it.
      contract.setTerminationReason(ContractTerminationReasonEntry.get(
        terminateContractDetails.terminationReason));
      contract.terminate(terminateContractDetails.versionNo);
    } else {
      final UtilizationContract contract = utilizationContractDAO.get(
        contractVersion.getID());

      contract.setTerminationReason(ContractTerminationReasonEntry.get(
        terminateContractDetails.terminationReason));
      contract.terminate(terminateContractDetails.versionNo);
    }
  }

  /**
   * Reads the period of a contract, within which its place limits fall.
   *
   * @param contractKey the contract version.
   * @return the period of the contract.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlaceLimitContractDetails viewPlaceLimitContractDetails(
    final ContractVersionKey contractKey) throws AppException,
    InformationalException {

    return toPlaceLimitContractDetails(contractVersionDAO.get(
      contractKey.contractVersionID));
  }

  /**
   * Reads a provider offering covered by a contract, with its rates and place limits.
   *
   * @param contractProviderOfferingLinkKey the link of the contract with the provider offering.
   * @return the provider offering details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderOfferingDetails viewProviderOfferingByContractVersionProviderOffering(
    final ContractPOLinkKey contractProviderOfferingLinkKey) throws AppException,
    InformationalException {

    final ProviderOfferingKey key = new ProviderOfferingKey();

    // Delegates to the provider offering facade with the offering of the link.
    key.providerOfferingID = contractVersionProviderOfferingDAO.get(
      contractProviderOfferingLinkKey.contractPOLinkID).getProviderOffering().getID();
    return ProviderOfferingFactory.newInstance().viewProviderOffering(key);
  }

  /**
   * Lists the approved offerings of a provider that a contract can cover, with those the
   * contract covers (their IDs separated by tabs).
   *
   * @param key the contract version and the provider.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingDetailsList viewProviderOfferingsForProviderContract(
    final ProviderContractKey key) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(key.providerID);

    // A single provider goes through the same filter and sort as the providers of a group.
    return offeringsForContract(key.contractVersionID, approvedOfferings(
      java.util.Collections.singletonList(provider)));
  }

  /**
   * Lists the approved offerings of the providers of a provider group that a contract can
   * cover, with those the contract covers (their IDs separated by tabs).
   *
   * @param pg the contract version and the provider group.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingDetailsList viewProviderOfferingsForProviderGroupContract(
    final ProviderContractKey pg) throws AppException, InformationalException {

    return offeringsForContract(pg.contractVersionID, approvedOfferings(groupProviders(
      providerGroupDAO.get(pg.providerID))));
  }

  /**
   * Reads the start of the period a live contract can be renewed for: the day after it ends.
   *
   * @param key the contract version.
   * @return the start date of the renewal.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewRenewContractDetails viewRenewContractDetails(final ContractVersionKey key)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      key.contractVersionID);
    final ViewRenewContractDetails result = new ViewRenewContractDetails();
    final DateRange period = contractVersion.getDateRange();

    // When the period is ended, the renewal starts the day after its end date. Otherwise it starts
    // today.
    result.startDate = period.isEnded() ? period.end().addDays(1)
      : Date.getCurrentDate();
    return result;
  }

  /**
   * Attaches a document to a contract.
   *
   * @param details the document and the contract version it is attached to.
   * @return the key of the attachment link created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AttachmentLinkKey createContractAttachment(final AttachmentLinkDetails details)
    throws AppException, InformationalException {

    // Read only for its check of the contract version before a document is stored; the result is
    // not used.
    contractVersionDAO.get(details.attachmentLinkDtls.relatedObjectID);

    return createAttachmentLink(attachmentLinkDAO, attachmentDAO, details,
      kAttachmentObjectType);
  }

  /**
   * Lists the documents attached to a contract that are not cancelled.
   *
   * @param key the contract version.
   * @return the attachments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListAttachmentLinkDetails listContractAttachment(final ContractVersionKey key)
    throws AppException, InformationalException {

    // Read only for its check of the contract version; the result is not used.
    contractVersionDAO.get(key.contractVersionID);

    return listAttachmentLinks(attachmentLinkDAO, attachmentDAO, key.contractVersionID,
      kAttachmentObjectType);
  }

  /**
   * Lists the active (approved, not ended) offerings of a provider for a utilization contract,
   * with the parties of the provider that can be contacts.
   *
   * @param key the provider.
   * @return the offerings and the contacts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingContactsList listProviderOfferingsForUtilizationContract(
    final ProviderKey key) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(key.providerConcernRoleID);

    return offeringsAndContacts(provider, approvedOfferings(
      java.util.Collections.singletonList(provider)));
  }

  /**
   * Lists the contracts of a provider or provider group, latest first, with the actions each
   * contract's status allows.
   *
   * @param ck the provider or provider group.
   * @return the contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractViewDetailsList listProviderContracts(final ProviderConcernRoleKey ck)
    throws AppException, InformationalException {

    return toViewList(contractVersionDAO.searchBy(providerOrganizationDAO.get(
      ck.providerConcernRoleID)));
  }

  /**
   * Lists the contracts of a provider group, latest first, with the actions each contract's
   * status allows.
   *
   * @param ck the provider group.
   * @return the contracts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractViewDetailsList listProviderGroupContracts(final ProviderGroupKey ck)
    throws AppException, InformationalException {

    return toViewList(contractVersionDAO.searchBy(providerGroupDAO.get(
      ck.providerGroupConcernRoleID)));
  }

  /**
   * Lists the status history of a contract version, latest first, with the full name of the
   * user who made each change.
   *
   * @param contractKey the contract version.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractStatusHistoryDetailsList listContractStatusHistoryDetails(
    final ContractVersionKey contractKey) throws AppException,
    InformationalException {

    final ContractStatusHistoryDetailsList result = new ContractStatusHistoryDetailsList();

    for (final ContractStatusHistoryDtls history : sortedHistory(contractKey)) {
      final ContractStatusHistoryDetails details = new ContractStatusHistoryDetails();

      details.contractStatusHistoryID = history.contractStatusHistoryID;
      details.contractVersionID = history.contractVersionID;
      details.reason = history.statusHistoryGenerationReason;
      details.statusDate = history.statusDateTime;
      details.status = history.status;
      details.lastModifiedBy = history.lastModifiedBy;
      details.lastModifiedByFullName = fullName(history.lastModifiedBy);
      result.contractStatusHistiryDetails.addRef(details);
    }
    return result;
  }

  /**
   * Reads the user who created a contract version, with the user's full name.
   *
   * @param key the contract version.
   * @return the owner details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ContractOwnerDetails getContractOwnerDetails(final ContractVersionKey key)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      key.contractVersionID);
    final ContractOwnerDetails result = new ContractOwnerDetails();

    result.contractVersionID = contractVersion.getID();
    result.createdBy = contractVersion.getCreatedBy();
    result.createdByFullName = fullName(contractVersion.getCreatedBy());
    return result;
  }

  /**
   * Lists the active offerings of a provider for a utilization contract, with the parties of
   * the provider (its staff and administrators) that can be contacts.
   *
   * @param key the provider.
   * @return the offerings and the contacts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingContactsList listProviderServicesAndContactsForUtilizationContract(
    final ProviderKey key) throws AppException, InformationalException {

    // Same result as listProviderOfferingsForUtilizationContract.
    return listProviderOfferingsForUtilizationContract(key);
  }

  /**
   * Whether a contract version is a flat rate contract.
   *
   * @param contractVersion the contract version.
   * @return whether it is a flat rate contract.
   */
  protected boolean isFlatRate(final ContractVersion contractVersion) {

    // Any contract type other than flat rate is handled as a utilization contract by the callers.
    return CONTRACTTYPEEntry.FLATRATE.equals(contractVersion.getContractType());
  }

  /**
   * Sets the provider offerings a contract covers.
   *
   * @param contractVersion the contract version.
   * @param offeringIDs the provider offerings it is to cover.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setContractedOfferings(final ContractVersion contractVersion,
    final Set<Long> offeringIDs) throws AppException, InformationalException {

    // Starts with every requested ID. Each existing link whose offering is still requested is
    // removed from this set and kept, and each other link is removed with its place limits. What
    // is left has no link yet and is added. For example, links {1, 2} with request {2, 3} remove
    // 1, keep 2 and add 3.
    final Set<Long> toAdd = new LinkedHashSet<Long>(offeringIDs);

    for (final ContractVersionProviderOffering link : contractVersionProviderOfferingDAO.searchBy(
      contractVersion)) {
      final ProviderOffering offering = link.getProviderOffering();

      // The remove call serves both as the membership test and as the step that keeps an already
      // linked offering from being inserted a second time below.
      if (!toAdd.remove(offering.getID())) {
        // The place limits go before the link, as in deleteProviderOfferingFromContract.
        cancelContractedPlaceLimits(offering, contractVersion);
        link.remove();
      }
    }
    // Insertion order follows the order of the requested IDs, since both sets are linked hash
    // sets.
    for (final Long offeringID : toAdd) {
      final ContractVersionProviderOffering link = contractVersionProviderOfferingDAO.newInstance();

      link.setContractVersion(contractVersion);
      link.setProviderOffering(providerOfferingDAO.get(offeringID));
      link.insert();
    }
  }

  /**
   * Cancels the place limits of a provider offering contracted under a contract.
   *
   * @param offering the provider offering.
   * @param contractVersion the contract version.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void cancelContractedPlaceLimits(final ProviderOffering offering,
    final ContractVersion contractVersion) throws AppException,
    InformationalException {

    for (final ProviderOfferingPlaceLimit placeLimit : providerOfferingPlaceLimitDAO.searchBy(
      offering, contractVersion)) {
      // Only place limits in the normal record status are cancelled, each with its own version
      // number. Ones already cancelled are left alone.
      if (RECORDSTATUSEntry.NORMAL.equals(placeLimit.getLifecycleState())) {
        placeLimit.cancel(placeLimit.getVersionNo());
      }
    }
  }

  /**
   * The offerings a contract can cover, with those it covers.
   *
   * @param contractVersionID the contract version.
   * @param offerings the offerings it can cover.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderOfferingDetailsList offeringsForContract(final long contractVersionID,
    final List<ProviderOffering> offerings) throws AppException,
    InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(contractVersionID);
    final ProviderOfferingDetailsList result = new ProviderOfferingDetailsList();
    final StringBuilder current = new StringBuilder();

    for (final ContractVersionProviderOffering link : contractVersionProviderOfferingDAO.searchBy(
      contractVersion)) {
      // The tab goes before every ID but the first, so two links give "5\t9". parseIDs reads this
      // format back.
      if (current.length() > 0) {
        current.append('\t');
      }
      current.append(link.getProviderOffering().getID());
    }
    result.currentProviderOfferingTabbedList = current.toString();
    for (final ProviderOffering offering : offerings) {
      result.providerOfferingDetails.addRef(offeringDetails(offering));
    }
    return result;
  }

  /**
   * The offerings of a provider with the parties of the provider that can be contacts.
   *
   * @param provider the provider.
   * @param offerings the offerings.
   * @return the offerings and the contacts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderOfferingContactsList offeringsAndContacts(final Provider provider,
    final Collection<ProviderOffering> offerings) throws AppException,
    InformationalException {

    final ProviderOfferingContactsList result = new ProviderOfferingContactsList();

    for (final ProviderOffering offering : offerings) {
      result.providerOfferingDetailsList.providerOfferingDetails.addRef(offeringDetails(
        offering));
    }
    result.contractContactDetailsList = parties(provider.getID());
    return result;
  }

  /**
   * The details of an offering: its ID and service name.
   *
   * @param offering the offering.
   * @return its details.
   */
  protected ProviderOfferingDetails offeringDetails(final ProviderOffering offering) {

    final ProviderOfferingDetails details = new ProviderOfferingDetails();

    details.code = offering.getID();
    details.description = offering.getServiceOffering().getName();
    return details;
  }

  /**
   * The approved offerings of providers that have not ended, by service name.
   *
   * @param providers the providers.
   * @return the offerings.
   */
  protected List<ProviderOffering> approvedOfferings(
    final Collection<? extends Provider> providers) {

    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    for (final Provider provider : providers) {
      for (final ProviderOffering offering : providerOfferingDAO.searchBy(provider)) {
        // Only approved offerings that have not ended. Other states never appear in the lists
        // built from this.
        if (ProviderOfferingStatusEntry.APPROVED.equals(offering.getLifecycleState())
          && !offering.isProviderOfferingEnded()) {
          offerings.add(offering);
        }
      }
    }
    Collections.sort(offerings, new Comparator<ProviderOffering>() {
      @Override
      public int compare(final ProviderOffering first, final ProviderOffering second) {

        // Compares without case. String.valueOf turns a null name into "null", so it sorts as that
        // text instead of throwing.
        return String.valueOf(first.getServiceOffering().getName()).compareToIgnoreCase(
          String.valueOf(second.getServiceOffering().getName()));
      }
    });
    return offerings;
  }

  /**
   * The providers associated with a provider group (associations not cancelled), by name.
   *
   * @param group the provider group.
   * @return the providers.
   */
  protected List<Provider> groupProviders(final ProviderGroup group) {

    // The set drops a provider associated with the group more than once, so each appears once.
    // Only associations in the normal record status count.
    final Set<Provider> providers = new LinkedHashSet<Provider>();

    for (final ProviderGroupAssociate associate : providerGroupAssociateDAO.searchByProviderGroup(
      group)) {
      if (RECORDSTATUSEntry.NORMAL.equals(associate.getLifecycleState())) {
        providers.add(associate.getProvider());
      }
    }

    final List<Provider> sorted = new ArrayList<Provider>(providers);

    Collections.sort(sorted, new Comparator<Provider>() {
      @Override
      public int compare(final Provider first, final Provider second) {

        // Compares without case. A null name sorts as the text "null".
        return String.valueOf(first.getName()).compareToIgnoreCase(
          String.valueOf(second.getName()));
      }
    });
    return sorted;
  }

  /**
   * The active parties of a provider or provider group.
   *
   * @param concernRoleID the provider or provider group.
   * @return the parties.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ContractContactDetailsList parties(final long concernRoleID)
    throws AppException, InformationalException {

    final ContractContactDetailsList result = new ContractContactDetailsList();
    for (final ProviderParty party : providerPartyDAO.searchByOrganization(
      providerOrganizationDAO.get(concernRoleID))) {
      // Only active parties whose period is open or ends today or later. A party ending today is
      // still offered.
      if (RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())
        && (!party.getDateRange().isEnded()
          || !party.getDateRange().end().before(Date.getCurrentDate()))) {
        final ContractContactDetails details = new ContractContactDetails();

        details.providerPartyID = party.getID();
        details.providerPartyName = party.getParty().getName();
        result.contractContactDetails.addRef(details);
      }
    }
    return result;
  }

  /**
   * The view details of contract versions, latest first.
   *
   * @param contractVersions the contract versions.
   * @return their view details.
   */
  protected ContractViewDetailsList toViewList(
    final Collection<ContractVersion> contractVersions) {

    final List<ContractVersion> sorted = new ArrayList<ContractVersion>(contractVersions);

    Collections.sort(sorted, new Comparator<ContractVersion>() {
      @Override
      public int compare(final ContractVersion first, final ContractVersion second) {

        final int byStart = second.getDateRange().start().compareTo(
          first.getDateRange().start());

        // Latest start date first. Versions with the same start are ordered by ID, highest first,
        // so the order is stable.
        return byStart != 0 ? byStart : second.getID().compareTo(first.getID());
      }
    });

    final ContractViewDetailsList result = new ContractViewDetailsList();

    for (final ContractVersion contractVersion : sorted) {
      final ContractViewDetails details = new ContractViewDetails();
      final CONTRACTSTATUSEntry status = contractVersion.getLifecycleState();
      final boolean inEdit = CONTRACTSTATUSEntry.INEDIT.equals(status);
      final boolean issued = CONTRACTSTATUSEntry.ISSUED.equals(status);
      final boolean live = CONTRACTSTATUSEntry.LIVE.equals(status);

      details.contractVersionID = contractVersion.getID();
      details.name = contractVersion.getName();
      details.referenceNumber = contractVersion.getCPMContract() == null ? ""
        : contractVersion.getCPMContract().getReferenceNumber();
      details.contractServicesType = contractVersion.getContractServicesType().getCode();
      details.contractType = contractVersion.getContractType().getCode();
      details.startDate = contractVersion.getDateRange().start();
      // The action flags below follow the status alone. In edit allows edit, delete, add service
      // and preview. Issued allows delete and print. Live allows print, amend and terminate.
      // Contacts can be added in all three.
      details.endDate = contractVersion.getDateRange().end();
      details.status = status.getCode();
      details.versionNo = contractVersion.getVersionNo();
      details.inEditIndicator = inEdit;
      details.issuedIndicator = issued;
      details.liveIndicator = live;
      details.amendOrTerminateIndicator = live;
      details.utilizatiionContractIndicator = !isFlatRate(contractVersion);
      details.displayLinkInd = true;
      details.editIndicator = inEdit;
      details.deleteIndicator = inEdit || issued;
      details.addContactIndicator = inEdit || issued || live;
      details.addServiceIndicator = inEdit;
      details.previewContractIndicator = inEdit;
      details.printContractIndicator = issued || live;
      details.amendContractIndicator = live;
      result.contractViewDetails.addRef(details);
    }
    return result;
  }

  /**
   * The status history of a contract version, latest first.
   *
   * @param contractKey the contract version.
   * @return the status history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<ContractStatusHistoryDtls> sortedHistory(
    final ContractVersionKey contractKey) throws AppException,
    InformationalException {

    // Read only for its check of the contract version; the result is not used.
    contractVersionDAO.get(contractKey.contractVersionID);

    final List<ContractStatusHistoryDtls> history = new ArrayList<ContractStatusHistoryDtls>(
      ContractStatusHistoryFactory.newInstance().searchByContractID(contractKey).dtls);

    Collections.sort(history, new Comparator<ContractStatusHistoryDtls>() {
      @Override
      public int compare(final ContractStatusHistoryDtls first,
        final ContractStatusHistoryDtls second) {

        // Latest change first. Changes at the same time are ordered by ID, highest first.
        final int byTime = second.statusDateTime.compareTo(first.statusDateTime);

        return byTime != 0 ? byTime : Long.compare(second.contractStatusHistoryID,
          first.contractStatusHistoryID);
      }
    });
    return history;
  }

  /**
   * The period of a contract.
   *
   * @param contractVersion the contract version.
   * @return its period.
   */
  protected PlaceLimitContractDetails toPlaceLimitContractDetails(
    final ContractVersion contractVersion) {

    final PlaceLimitContractDetails details = new PlaceLimitContractDetails();

    details.startDate = contractVersion.getDateRange().start();
    details.endDate = contractVersion.getDateRange().end();
    return details;
  }

  /**
   * The warnings collected in the transaction, as informational messages.
   *
   * @return the messages.
   */
  protected InformationalMsgDtlsList informationals() {

    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();

    for (final String text : informationalManager.obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * The IDs of a list of IDs separated by tabs, commas, bars or blanks.
   *
   * @param list the list.
   * @return the IDs.
   */
  protected Set<Long> parseIDs(final String list) {

    final Set<Long> ids = new LinkedHashSet<Long>();

    // An empty list gives an empty set, which makes setContractedOfferings remove every offering
    // from the contract.
    if (!StringHelper.isEmpty(list)) {
      // Trimming first and skipping empty tokens lets leading or repeated separators through
      // without error. For example, "12\t34, 56|12" gives {12, 34, 56} in that order, with the
      // duplicate dropped. A token that is not a number makes Long.valueOf throw.
      for (final String id : list.trim().split("[\\s,|]+")) {
        if (!id.isEmpty()) {
          ids.add(Long.valueOf(id));
        }
      }
    }
    return ids;
  }

  /**
   * The full name of a user; the user name itself when the user is not known.
   *
   * @param userName the user name.
   * @return the full name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static String fullName(final String userName) throws AppException,
    InformationalException {

    // An empty user name gives an empty full name without a read.
    if (StringHelper.isEmpty(userName)) {
      return "";
    }

    final UsersKey usersKey = new UsersKey();

    usersKey.userName = userName;

    final NotFoundIndicator notFound = new NotFoundIndicator();
    // Read with a not-found indicator, so an unknown user gives the user name back instead of
    // failing.
    final UsersDtls usersDtls = UsersFactory.newInstance().read(notFound,
      usersKey);

    return notFound.isNotFound() || usersDtls == null
      || StringHelper.isEmpty(usersDtls.fullName) ? userName : usersDtls.fullName;
  }

  /**
   * Stores a document and links it to a record; the receipt date is today when none is given.
   * Used by the facades that attach documents the same way.
   *
   * @param attachmentLinkDAO stores the link.
   * @param attachmentDAO stores the document.
   * @param details the document, the record it is attached to and the link details.
   * @param relatedObjectType the related object type of the record.
   * @return the key of the attachment link created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static AttachmentLinkKey createAttachmentLink(
    final AttachmentLinkDAO attachmentLinkDAO, final AttachmentDAO attachmentDAO,
    final AttachmentLinkDetails details, final String relatedObjectType)
    throws AppException, InformationalException {

    // The attachment is inserted first because the link needs its ID.
    final Attachment attachment = attachmentDAO.newInstance();

    attachment.setName(details.attachmentName);
    attachment.setFileContents(details.attachmentContents);
    // A missing or zero receipt date becomes today.
    attachment.setAttachmentReceiptDate(details.receiptDate == null
      || details.receiptDate.isZero() ? Date.getCurrentDate() : details.receiptDate);
    attachment.insert();

    final AttachmentLink link = attachmentLinkDAO.newInstance();

    link.setAttachmentID(attachment.getID());
    link.setRelatedObjectID(details.attachmentLinkDtls.relatedObjectID);
    // The same type must be passed to listAttachmentLinks, or the documents stored here are not
    // found.
    link.setRelatedObjectType(relatedObjectType);
    link.setDescription(details.attachmentLinkDtls.description);
    link.setSensitivity(SENSITIVITYEntry.get(
      details.attachmentLinkDtls.sensitivityCode));
    link.insert();

    final AttachmentLinkKey key = new AttachmentLinkKey();

    key.attachmentLinkID = link.getID();
    return key;
  }

  /**
   * Lists the documents attached to a record that are not cancelled. Used by the facades that
   * list attachments the same way.
   *
   * @param attachmentLinkDAO reads the links.
   * @param attachmentDAO reads the documents.
   * @param relatedObjectID the record.
   * @param relatedObjectType the related object type of the record.
   * @return the attachments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static ListAttachmentLinkDetails listAttachmentLinks(
    final AttachmentLinkDAO attachmentLinkDAO, final AttachmentDAO attachmentDAO,
    final long relatedObjectID, final String relatedObjectType) throws AppException,
    InformationalException {

    final ListAttachmentLinkDetails result = new ListAttachmentLinkDetails();

    for (final AttachmentLink link : attachmentLinkDAO.searchByRelatedObject(
      relatedObjectID, relatedObjectType)) {
      // Cancelled links are skipped. A cancelled attachment is never listed.
      if (RECORDSTATUSEntry.CANCELLED.equals(link.getRecordStatus())) {
        continue;
      }

      final AttachmentLinkDetails details = new AttachmentLinkDetails();
      final Attachment attachment = attachmentDAO.get(link.getAttachmentID());
      final AttachmentLinkDtls linkDtls = details.attachmentLinkDtls;

      linkDtls.attachmentLinkID = link.getID();
      linkDtls.attachmentID = link.getAttachmentID();
      linkDtls.relatedObjectID = link.getRelatedObjectID();
      linkDtls.relatedObjectType = relatedObjectType;
      linkDtls.description = link.getDescription();
      linkDtls.sensitivityCode = link.getSensitivity().getCode();
      linkDtls.recordStatus = link.getRecordStatus().getCode();
      linkDtls.versionNo = link.getVersionNo();
      details.attachmentName = attachment.getAttachmentName();
      details.receiptDate = attachment.getAttachmentReceiptDate();
      result.dtls.addRef(details);
    }
    return result;
  }
}
