package norvora.cpm.facade.intf;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.ActivateContractDetails;
import norvora.cpm.facade.struct.ContractContactDetailsList;
import norvora.cpm.facade.struct.ContractOwnerDetails;
import norvora.cpm.facade.struct.ContractReturnDocDetails;
import norvora.cpm.facade.struct.ContractStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ContractViewDetailsList;
import norvora.cpm.facade.struct.ContractedPlaceLimitDetails;
import norvora.cpm.facade.struct.CreateContactDetails;
import norvora.cpm.facade.struct.DeleteContactKey;
import norvora.cpm.facade.struct.GenerateContractDetails;
import norvora.cpm.facade.struct.ModifyContractContactDetails;
import norvora.cpm.facade.struct.PlaceLimitContractDetails;
import norvora.cpm.facade.struct.ProviderContractKey;
import norvora.cpm.facade.struct.ProviderDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingContactsList;
import norvora.cpm.facade.struct.ProviderOfferingDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingPlaceLimitInformationalDtls;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.ReadContactKey;
import norvora.cpm.facade.struct.RenewContractDetails;
import norvora.cpm.facade.struct.TerminateContractDetails;
import norvora.cpm.facade.struct.ViewContractContactDtls;
import norvora.cpm.facade.struct.ViewContractStatusHistoryDetailsList;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewRenewContractDetails;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This is the contract management business facade. This interface will
 * be used for creating new contracts, viewing existing contracts and
 * changing the status of existing contracts.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ContractManagement {

  /**
   * Activates a contract that is in the Recorded state. This requires
   * ActivateContractDetails to be supplied as a parameter, in this
   * structure you can supply an optional associated document link key,
   * which you can retrieve by calling searchDocuments on the message bean
   * for the document that represents the signed contract within eV@.
   *
   * @param activateContractDetails struct containing contract version id,
   * record version, effective from date and optional associated
   * document link key.
   *
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void activateContract(
    final ActivateContractDetails activateContractDetails)
    throws AppException, InformationalException;


  /**
   * Add Contracted Place Limit for Provider Offering Service.
   *
   * @param contractedPlaceLimitDetails The contractedPlaceLimitDetails
   * @param contractPOLinkKey The contractPOLinkKey
   *
   * @return ProviderOfferingPlaceLimitInformationalDtls and Key structure
   * @throws AppException
   *             Generic Exception Signature
   * @throws InformationalException
   *             Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingPlaceLimitInformationalDtls
    addContractedPlaceLimitForProvider(
      final ContractedPlaceLimitDetails contractedPlaceLimitDetails,
      final ContractPOLinkKey contractPOLinkKey)
    throws AppException, InformationalException;


  /**
   * Create a contract contact record and assign the same as default contract contact.
   *
   * @param createContactDetails The createContact details the given contract.
   *
   * @throws AppException Generic app exception.
   * @throws InformationalException Generic informational message.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void createContractContact(
    final CreateContactDetails createContactDetails)
    throws AppException, InformationalException;


  /**
   * Delete a contract contact record.
   *
   * @param deleteContactKey The deleteContactKey details the given contract contact.
   *
   * @throws AppException Generic app exception.
   * @throws InformationalException Generic informational message.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteContractContact(final DeleteContactKey deleteContactKey)
    throws AppException, InformationalException;


  /**
   * For a particular contract place limit record, delete it from the contract. This
   * is done by cancelling the contract limit record. Please note that the status
   * of the contract will also change because as a result of this a change in status
   * of the contract will occur eg change activation record end date.
   *
   * @param contractPOLinkKey struct containing contractProviderOfferingLinkID
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderOfferingFromContract(
    final ContractPOLinkKey contractPOLinkKey)
    throws AppException, InformationalException;


  /**
   * Generates (but does not save) a new Contract document for a provider contract.
   * Creates contract in REVIEWING status.
   *
   * @param generateContractDetails STRUCT containing
   * providerContractDetails struct and a boolean flag to not save the
   * created contract but just check it's validity.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void generateContract(
    final GenerateContractDetails generateContractDetails)
    throws AppException, InformationalException;


  /**
   * This method lists the status history for a supplied contract version ID.
   * This is a sorted list in reverse data order. The status history record
   * contains description of actions including created, amended, activated
   * and terminated.
   *
   * @param contractKey struct containing contract version ID
   * @return ContractStatusHistoryDetailsList ContractStatusHistoryDetailsList
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * This methods Involves an Implementation Type
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewContractStatusHistoryDetailsList listContractStatusHistory(
    final ContractVersionKey contractKey)
    throws AppException, InformationalException;


  /**
   * For a given provider group, will list the contract, contract versions
   * and the relevant provider offerings.
   *
   * @param key The providerGroupKey.
   *
   * @return ProviderDetailsList The struct
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDetailsList listProviderGroupAssociatesForProviderGroup(
    final ProviderGroupKey key) throws AppException, InformationalException;


  /**
   * For a given provider, will list all the provider offerings and
   * available contacts for each of the provider offerings.
   *
   * @param providerContractKey key to contract
   *
   * @return listProviderOfferingsContacts_
   *         The list of providerOfferings including its contacts
   *         Entry with no contacts still appear in the list
   *         Only the providerOfferings which is part of Contract are returned
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingContactsList listProviderOfferingsContacts(
    final ProviderKey providerContractKey)
    throws AppException, InformationalException;


  /**
   * For a given service supplier, list all the service supplier user names, reading
   * contact or general user name details, including the filtering algorithm, where
   * only one department-wide service supplier contact and one user account contact
   * per IC is shown. It will list ONLY contacts which specifically have a
   * person or organistion as the FROM party on an active relationship
   * where the TO party is the provider.
   *
   * @param providerContractKey key class for service provider (which is a
   * special programme providerL1 object)
   *
   * @return list of contact parties for a provider
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractContactDetailsList listProviderParties(
    final ConcernRoleKey providerContractKey)
    throws AppException, InformationalException;


  /**
   * Updates an existing contract contact record and assign the same as default contract contact.
   *
   * @param modifyContractContactDetails The modifyContractContactDetails.
   *
   * @throws AppException Generic app exception.
   * @throws InformationalException Generic informational message.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyContractContact(
    final ModifyContractContactDetails modifyContractContactDetails)
    throws AppException, InformationalException;


  /**
   * This method is called from the contract maintain provider UI when the user
   * wishes to modify the place limit details for an existing provider-offering
   * within a particular contract. If successful this will return a list of
   * informational messages, where success was granted but pointing out some small
   * things of note for the user.
   *
   * @param contractKey ContractKey -  ID of the contract
   * @param providerOfferingTabbedList List of tabbed details for place limits
   * @return InformationalMsgDtlsList a list of informationals to show to user
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList modifyContractProviderOfferings(
    final ContractVersionKey contractKey,
    final ProviderOfferingTabbedList providerOfferingTabbedList)
    throws AppException, InformationalException;


  /**
   * This operation is called from the danger screen, "Maintain Provider
   * Offerings for Provider Group contract".
   * This functionality is still implemented but not actively exposed in the application.
   * Future enhancements may introduce the functionality. This particular element of functionality
   * is more complex than normal contracts, and need future feedback from providers to know if
   * this complexism will be advantageous to them.
   *
   *
   * This operation is called from the danger screen, "Update provider
   * offerings in contract". If successful this will return a list of
   * informational messages, where success was granted but pointing out some small
   * things of note for the user.
   *
   * @param contractKey ContractKey Key to the provider concern role.
   * @param providerOfferingTabbedList  List of ContractProviderOffering details
   * @return The list of success informational messages for screen display.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList modifyContractProviderOfferingsForProviderGroupContract(
    final ContractVersionKey contractKey,
    final ProviderOfferingTabbedList providerOfferingTabbedList)
    throws AppException, InformationalException;


  /**
   * This method creates a preview version of the contract document for
   * provider organisations and returns it to the caller. The contract
   * document is not saved as a document, however contract amendments and
   * reviews can be performed and changed further before the contract is
   * saved.
   *
   * @param key struct containing contract version ID
   * @return ContractReturnDocDetails struct containing document link
   *         key generated contract and also a set of informational
   *         messages concerning generation of contract
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * This methods Involves an Implementation Type
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractReturnDocDetails previewContract(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * This method launches a printable version of the contract that can
   * be printed. This is useful when a paper contract document is
   * required, the printed document can be signed and scanned in later
   * on. The document is not saved in the system or eV@ Content Server.
   *
   * @param key struct containing contract version ID
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void printContract(final ContractVersionKey key)
    throws AppException, InformationalException;


  /**
   * Reads details of a contract contact given the contract contact key.
   * The display location is also returned.
   *
   * @param readContactKey The readContactKey details the given contract.
   *
   * @throws AppException Generic app exception.
   * @throws InformationalException Generic informational message.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewContractContactDtls readContractContact(
    final ReadContactKey readContactKey)
    throws AppException, InformationalException;


  /**
   * Retrieve the entered contract start and end dates for the contracted place limit.
   *
   * @param contractPOLinkKey the contractPOLink details.
   *
   * @return The contracted place limit contract details.
   *
   * @throws AppException Generic app exception.
   * @throws InformationalException Generic informational message.
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlaceLimitContractDetails
    readContractDateRangeByContractProviderOfferingLink(
      final ContractPOLinkKey contractPOLinkKey)
      throws AppException, InformationalException;


  /**
   * This method manages the renewal of a concern role contract. If
   * successful this will return a list of informational messages, where
   * success was granted but pointing out some small things of note for
   * the user.
   *
   * @param renewContractDetails struct containing activation details
   *
   * @return Informationals and detail on the renewal
   *
   * @throws AppException  Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMsgDtlsList renewContract(
    final RenewContractDetails renewContractDetails)
    throws AppException, InformationalException;


  /**
   * This operation is called from the danger screen, "Terminate a
   * contract". Checking of contract references is performed if this
   * operation should not be included in a danger screen.
   *
   * @param terminateContractDetails terminateContractDetails
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void terminateContract(
    final TerminateContractDetails terminateContractDetails)
    throws AppException, InformationalException;


  /**
   * For a supplied contract version, view the place limit contract
   * details. The finance limits are returned too.
   *
   * @param contractKey Contract Id to lookup.
   *
   * @return PlaceLimitContractDetails Place limit contract details associated
   * to a contract.
   *
   * @throws AppException  Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlaceLimitContractDetails viewPlaceLimitContractDetails(
    final ContractVersionKey contractKey)
    throws AppException, InformationalException;


  /**
   * For a given contract reference number and provider, the details of the service
   * offering will be retrieved. This is useful for the "view" contract service
   * functionality.
   *
   * @param contractProviderOfferingLinkKey The id of the
   * contractProvOff to view.
   *
   * @return ProviderOfferingDetails Detailed view of a provider offering including
   * servicesOfferings
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderOfferingDetails viewProviderOfferingByContractVersionProviderOffering(
    final ContractPOLinkKey contractProviderOfferingLinkKey)
    throws AppException, InformationalException;


  /**
   * For a given provider, the list of provider offerings are listed. These are details
   * of Active provider offerings and its service offerings.
   *
   * @param key the providerContractKey
   * @return  The service offering in each provider offering
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingDetailsList viewProviderOfferingsForProviderContract(
    final ProviderContractKey key) throws AppException, InformationalException;


  /**
   * For a given contract reference and provider group ID, the place limit
   * details for each provider offering + service offering and individual will be
   * retrieved. This is useful for viewing the details of a given contract for a
   * provider group.
   *
   * @param pg The contract Id and
   * respect provider group ID to be viewed.
   *
   * @return ProviderOfferingDetailsList Detailed view of a provider offering
   * including  individual + place limits.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingDetailsList viewProviderOfferingsForProviderGroupContract(
    final ProviderContractKey pg) throws AppException, InformationalException;


  /**
   * This method manages the renewal of a provider contract. Executes
   * checks against the active activation period for the supplied
   * contract and then returns a view of the parameters which could be
   * amended on the activation.
   *
   * @param key struct containing contract version ID
   * @return ViewRenewContractDetails displayed for renewal details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * This methods Involves an Implementation Type class.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewRenewContractDetails viewRenewContractDetails(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * Creates a new attachment for an attachable ConcernRole.
   *
   * @param details Struct containing the information for the attachment we
   *   are about to create.
   *
   * @return On return the structure contains the identifier for the
   *   attachment.
   *
   * @throws AppException  Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttachmentLinkKey createContractAttachment(
    final AttachmentLinkDetails details)
    throws AppException, InformationalException;


  /**
   * List all attachments for a ConcernRole / related details for contracts.
   *
   * @param key key that has the link Identifier to the contract ConcernRole details
   *        to be listed.
   *
   * @return struct with AttachmentDetails.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListAttachmentLinkDetails listContractAttachment(
    final ContractVersionKey key) throws AppException, InformationalException;


  /**
   * For a given provider, will list all the provider offerings and
   * available contacts for each of the provider offerings. This
   * includes all ACTIVE provider offerings and contacts.
   *
   * @param key The providerKey providerKey.
   *
   * @return ProviderOfferingContacts the struct
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * This methods Involves an Implementation Type class.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingContactsList listProviderOfferingsForUtilizationContract(
    final ProviderKey key) throws AppException, InformationalException;


  /**
   * Generate journal list of all contracts for a provider organisation or
   * provider group. Note that where the provider is a PERSON, the results
   * will show only results where the contract was granted to the person
   * specifically. A further listing needs to be made in order to see if
   * the provider is part of a provider group which has been granted a
   * contract.
   *
   * @param ck The providerKey objectID.
   *
   * @return Contract details including provider group details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   *
   * Facade LEVEL
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractViewDetailsList listProviderContracts(
    final ProviderConcernRoleKey ck) throws AppException, InformationalException;


  /**
   * Generate journal list of all contracts for a given provider group.
   *
   * @param ck The providerGroupKey objectID.
   *
   * @return All contracts assigned to the provider group
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractViewDetailsList listProviderGroupContracts(
    final ProviderGroupKey ck) throws AppException, InformationalException;


  /**
   * This method lists the status history for a supplied contract.
   * This is a sorted list in reverse data order. The status history record
   * contains description of actions including created, amended, activated
   * and terminated.
   *
   * @param contractKey Key for contract ID.
   *
   * @return ContractStatusHistoryDetailsList Contract status history details
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContractStatusHistoryDetailsList listContractStatusHistoryDetails(
    final ContractVersionKey contractKey)
    throws AppException, InformationalException;


  /**
   * This retrieves the owner of the supplied contract, which could be an
   * organisation, person or provider group depending on the contract
   * type. It is retrieved first by reference then by ID for each
   * concernrole type. Concern roles for other types of contract could be
   * returned which defeat the unique contract ID concept.
   *
   * @param key conluding contract ID and user ID
   *
   * @return ContractOwnerDetails diplaying the contract owner of the supplied contract.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContractOwnerDetails getContractOwnerDetails(
    final ContractVersionKey key)
    throws AppException, InformationalException;


  /**
   * For a given provider particular for utilization contracts, the list
   * of provider offerings and its staff, provider administrators and staff contacts
   * are listed. The provider offering details and its contacts are viewable here.
   * This includes all ACTIVE provider offerings and contacts.
   *
   * @param key The providerKey key to providerConcernRole.
   *
   * @return listProviderOfferingsForUtilizationContract List of providerOffering
   *           details of ACTIVE record status.
   *           Various params include contract number, provider offfering title
   *           contact name , department, location for display
   *
   * @throws InformationalException
   *             Generic Exception Signature
   * @throws AppException
   *             Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingContactsList listProviderServicesAndContactsForUtilizationContract(
    final ProviderKey key) throws AppException, InformationalException;

}
