package norvora.cpm.facade.intf;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.core.struct.CaseHeaderKey;
import norvora.cpm.facade.struct.CancelReferralKey;
import norvora.cpm.facade.struct.ContextPanelDetails;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ListReferralsKey;
import norvora.cpm.facade.struct.ListServicesByTermKey1;
import norvora.cpm.facade.struct.NotificationDocumentDetailsList;
import norvora.cpm.facade.struct.NotificationDocumentKey;
import norvora.cpm.facade.struct.ParticipantRoleDetailsList;
import norvora.cpm.facade.struct.ProviderDetailsForRemove;
import norvora.cpm.facade.struct.ReadDetailsForProviderSearchKey;
import norvora.cpm.facade.struct.ReadDetailsForProviderSearchResult;
import norvora.cpm.facade.struct.ReadReferralDetails;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.ReferralList;
import norvora.cpm.facade.struct.ReferralNotificationData;
import norvora.cpm.facade.struct.ServiceOfferingDetailsList;
import norvora.cpm.facade.struct.UpdateProviderDetails;
import norvora.cpm.facade.struct.UpdateReferralDetails;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.cpm.sl.struct.ReferralRoleKey;
import norvora.servicedelivery.facade.struct.ListServicesByTermResult;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.servicedelivery.facade.struct.ServiceSearchResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for referrals. All operations are external, and most of them are keyed by the referral
 * identifier.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Referral {

  /**
   * This method list the the notification documents for the specified Referral
   * record.
   * 
   * @param key
   *          The referral ID.
   * @return A list of notification documents for the specified Referral.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NotificationDocumentDetailsList listNotificationLetters(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This methods creates a new Referral Record.
   * 
   * @param details
   *          The Referral to be created.
   * @return The ID of the newly created Referral record.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReferralKey createReferralForCase(
    final ReferralDetails details)
    throws AppException, InformationalException;

  /**
   * This method populates the referrals list page in the context of a case.
   * 
   * @param key
   *          The case header ID.
   * @return A list of all referrals attached to the specified case
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReferralList listReferralsForCase(
    final ListReferralsKey key)
    throws AppException, InformationalException;

  /**
   * This method returns the corresponding details for the specified Referral ID.
   * 
   * @param key
   *          The referral ID.
   * @return The details of the specified Referral
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReadReferralDetails readReferralDetails(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This method updates the supplied Referral record.
   * 
   * @param modify
   *          The referral to be updated.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateReferral(
    final UpdateReferralDetails modify)
    throws AppException, InformationalException;

  /**
   * This method returns a list of clients for the specified case.
   * 
   * @param key
   *          The case header ID.
   * @return A list of clients for the specified case.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ParticipantRoleDetailsList listClientsForCase(
    final CaseHeaderKey key)
    throws AppException, InformationalException;

  /**
   * This method creates an attachment.
   * 
   * @param details
   *          The attachment to be created.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void createAttachment(
    final AttachmentLinkDetails details)
    throws AppException, InformationalException;

  /**
   * This method lists all clients for the specified referral.
   * 
   * @param key
   *          The referral ID.
   * @return A list of clients for the specified referral.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ParticipantRoleDetailsList listClientsForUpdate(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This method views the context data for a specified notification document.
   * 
   * @param key
   *          Notification document ID.
   * @return A list of data for the specified notification document.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReferralNotificationData viewNotificationDocument(
    final NotificationDocumentKey key)
    throws AppException, InformationalException;

  /**
   * This method returns a list of all the service offerings linked to a
   * referral.
   * 
   * @return A list of service offerings.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingDetailsList listAllReferralServiceOfferings()
    throws AppException, InformationalException;

  /**
   * This method populates the fields of the context panel.
   * 
   * @param key
   *          Details key.
   * @return The details of the fields on the context panel.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContextPanelDetails readContextPanelDetails(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This method lists the attachments for the specified referral record.
   * 
   * @param key
   *          The referral ID.
   * @return A list of attachments for the specified referral.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListAttachmentLinkDetails listAttachments(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This method populates the provider search criteria on the provider page in
   * the context of a referral.
   * 
   * @param key
   *          The referral ID.
   * @return The provider search criteria for the specifed referral.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReadDetailsForProviderSearchResult readProviderSearchCriteriaProviderListForUpdate(
    final ReadDetailsForProviderSearchKey key)
    throws AppException, InformationalException;

  /**
   * This method updates the provider for the specified referral service.
   * 
   * @param modify
   *          The provider details details to be updated.
   * @return Returns a list of providers for the specified referral service.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListProviderDetailsKey updateProvider(
    final UpdateProviderDetails modify)
    throws AppException, InformationalException;

  /**
   * This method removes a provider from a referral service.
   * 
   * @param key
   *          The referral role key.
   * @param details
   *          The version number.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProvider(
    final ReferralRoleKey key,
    final VersionNoKey details)
    throws AppException, InformationalException;

  /**
   * This method returns the specified details before a provider is removed
   * from a referral service.
   * 
   * @param key
   *          The details key.
   * @return The details need to carry out a check when removing a provider.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderDetailsForRemove readProviderDetailsForRemove(
    final ReferralKey key)
    throws AppException, InformationalException;

  /**
   * This method cancels a referral.
   * 
   * @param key
   *          The referral key and notification type.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelReferral(
    final CancelReferralKey key)
    throws AppException, InformationalException;

  /**
   * Reads the version number for the given referral.
   * 
   * @param referralKey The referral to find the version number of.
   * @return The version number of the referral
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public VersionNoKey readVersionNo(
    final ReferralKey referralKey)
    throws AppException, InformationalException;

  /**
   * Find a types of referral service by term.
   * 
   * @param key
   *          The services by term details.
   * @return The search criteria for finding services.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListServicesByTermResult listReferralServicesByTerm(
    final ListServicesByTermKey1 key)
    throws AppException, InformationalException;

  /**
   * Lists the results of all requested search criteria.
   * 
   * @param key
   *          Search details.
   * @return The search result for the search criteria.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceSearchResult searchReferralServices(
    final ServiceSearchKey key)
    throws AppException, InformationalException;
}
