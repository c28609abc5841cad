package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDLINKTYPEEntry;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.user.impl.User;
import norvora.serviceoffering.impl.CONTACTEDPROVIDERINDEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Represents a referral of a case work item to an external party such as an
 * entity, or individual, most likely a service provider The purpose of the
 * referral is twofold. Firstly it represents recommendation to a service
 * provider to contact the client for a service. The provider then responds to
 * the referral by either committing to contact the client within a timescale,
 * or refusing the referral. Secondly a referral assigns ownership for a block
 * of work to another agent of the reference model, so the item can be managed
 * externally. In this usage, the intent is not actually to recommend a provider
 * for a client, because an internal agent is responsible for the item.
 */
@ImplementedBy(norvora.referral.impl.ReferralImpl.class)
public interface Referral extends
  norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity,
  norvora.util.persistence.StandardEntity,
  norvora.util.persistence.OptimisticLockModifiable,
  norvora.util.persistence.helper.LogicallyDeleteable,
  norvora.clientdiary.impl.ScheduledAppointment,
  norvora.piwrapper.outcomeplan.impl.Reviewable,
  norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItem {

  /**
   * Inserts this referral and assocaites roles with it.
   *
   * @param referralRoleDataList {@link ArrayList <ReferralRoleData>} list of
   * roles for this referral.
   *
   * @throws InformationalException If any Informationals were added during
   * insert.
   * @throws AppException If provider and contact providers are given for
   * referral.
   *
   */
  public void insert(List<ReferralRoleData> referralRoleDataList)
    throws InformationalException, AppException;

  /**
   * Creates a referral role according to the referral role data passed in.
   *
   * @param referralRoleData {@link ReferralRoleData} referral role data.
   *
   * @throws InformationalException Thrown if an unknow referral role type is
   * provided.
   *
   */
  public void createReferralRole(ReferralRoleData referralRoleData)
    throws InformationalException;

  /**
   * Modify the referral and associated roles.
   *
   * @param referralRoleDataList {@link ArrayList <ReferralRoleData>} contains
   * data about the provide related to the referral.
   * @param lockVersion {@Integer} locking version of referral to ensure correct
   * value being modified.
   *
   * @throws AppException If supporting provider and contact providers
   * dependencies are given
   * @throws InformationalException If version is outdated.
   *
   */
  public void modify(List<ReferralRoleData> referralRoleDataList,
    Integer lockVersion)
    throws InformationalException, AppException;

  /**
   * Returns a list of ReferralRole objects associated with the this referral.
   *
   * @return A list of ReferralRole objects associated with the this referral.
   */
  public List<ReferralRole> getReferralRoles();

  /**
   * Create referral document, updates document status to info loaded and links
   * document to referral and concern, then returns generated document as a
   * ByteArrayOutPutStream
   *
   * @param concernRole - required for getting merge fields
   * @param referralNotificationType - specifies if it is a provider or client
   * notification type and chooses the appropriate template accordingly
   * @return a ByteArrayOutputStream representation of the created document
   *
   * @throws InformationalException
   * @throws AppException
   *
   */
  public ByteArrayOutputStream getReferralDocument(
    ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry referralNotificationType)
    throws InformationalException, AppException;

  /**
   * Gets the related provider associated with this entity.
   *
   * @return The provider associated with this entity.
   */
  public ConcernRole getProvider();

  /**
   * Sets the appropriate provider role for this referral
   *
   * @param referralRoleDataList {@link ArrayList <ReferralRoleData>} contains
   * data about the provider related to the referral.
   *
   * @throws InformationalException
   */
  public void setProvider(List<ReferralRoleData> referralRoleDataList)
    throws InformationalException;

  /**
   * Sends out a notification, either to client or provider The referral
   * document will first be generated using the implementation getReferralDocument
   * before it is used in notification
   *
   * @param concernRole - required for getting merge fields
   * @param referralNotificationType - specifies if it is a provider or client
   * notification type and chooses the appropriate template accordingly
   * @throws InformationalException
   * @throws AppException
   */
  public void sendNotification(
    ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry referralNotificationType)
    throws InformationalException, AppException;

  /**
   * Gets the related service associated with this entity.
   *
   * @return A ReferralRole object.
   */
  public ReferralRole getService();

  /**
   * @return referralDate
   */
  public norvora.util.type.Date getReferralDate();

  /**
   * Sets referralDate.
   *
   * @param referralDate
   */
  public void setReferralDate(norvora.util.type.Date referralDate);

  /**
   * @return referredBy
   */
  public User getReferredBy();

  /**
   * Sets referredBy.
   *
   * @param referredBy
   */
  public void setReferredBy(User referredBy);

  /**
   * @return creationDate
   */
  public norvora.util.type.Date getCreationDate();

  /**
   * @return reason
   */
  public String getReason();

  /**
   * Sets reason.
   *
   * @param reason
   */
  public void setReason(String reason);

  /**
   * @return clientContactedProvider
   */
  public CONTACTEDPROVIDERINDEntry getClientContactedProvider();

  /**
   * Sets clientContactedProvider.
   *
   * @param clientContactedProvider
   */
  public void setClientContactedProvider(
    CONTACTEDPROVIDERINDEntry clientContactedProvider);

  /**
   * @return notifyProviderAutomatically
   */
  public boolean getNotifyProviderAutomatically();

  /**
   * Sets notifyProviderAutomatically.
   *
   * @param notifyProviderAutomatically
   */
  public void setNotifyProviderAutomatically(Boolean notifyProviderAutomatically);

  /**
   * @return notifyClientAutomatically
   */
  public boolean getNotifyClientAutomatically();

  /**
   * Sets notifyClientAutomatically.
   *
   * @param notifyClientAutomatically
   */
  public void setNotifyClientAutomatically(Boolean notifyClientAutomatically);

  /**
   * @return followUpRequired
   */
  public boolean getFollowUpRequired();

  /**
   * Sets followUpRequired.
   *
   * @param followUpRequired
   */
  public void setFollowUpRequired(Boolean followUpRequired);

  /**
   * @return clientNotificationText
   */
  public String getClientNotificationText();

  /**
   * Sets clientNotificationText.
   *
   * @param clientNotificationText
   */
  public void setClientNotificationText(String clientNotificationText);

  /**
   * @return providerNotificationText
   */
  public String getProviderNotificationText();

  /**
   * Sets providerNotificationText.
   *
   * @param providerNotificationText
   */
  public void setProviderNotificationText(String providerNotificationText);

  /**
   * @return sensitivityCode
   */
  public norvora.codetable.impl.SENSITIVITYEntry getSensitivityCode();

  /**
   * Sets sensitivityCode.
   *
   * @param sensitivityCode
   */
  public void setSensitivityCode(SENSITIVITYEntry sensitivityCode);

  /**
   * @return followUpWarningDays
   */
  public String getFollowUpWarningDays();

  /**
   * Sets followUpWarningDays.
   *
   * @param followUpWarningDays
   */
  public void setFollowUpWarningDays(String followUpWarningDays);

  /**
   * The date range used for outcome plan date tracking.
   */
  @Override
  public norvora.util.type.DateRange getDateRange();

  /**
   * ID of the object this referral is linked to, such as a case; getRelatedObjectLinkType tells
   * which kind of object it is.
   */
  public long getRelatedObjectID();

  /**
   * Tells how to read getRelatedObjectID, for example as a case when the type is CASE.
   */
  public REFERRALRELATEDLINKTYPEEntry getRelatedObjectLinkType();

  /**
   * Sets the link type; it must be kept in step with setRelatedObjectID so the ID is read as the
   * right kind of object.
   */
  public void setRelatedObjectType(
    REFERRALRELATEDLINKTYPEEntry relatedObjectType);

  /**
   * Sets the related object ID; its meaning depends on the link type.
   */
  public void setRelatedObjectID(long relatedObjectID);

  /**
   * Role type of the provider linked to this referral.
   */
  public REFERRALRELATEDROLETYPEEntry getProviderType();

  /**
   * @return The user who created the referral.
   *
   */
  public User getCreatedBy();

  /**
   * Events related to generic referral actions.
   */
  public interface ReferralEvents {

    /**
     * Performs work when a client contacts a provider.
     *
     * @param referral A Referral object.
     */
    public void clientContactedProvider(Referral referral)
      throws InformationalException;

    /**
     * Starts the process to have alerts fired to notify a client follow up has
     * to happen.
     *
     * @param referral A Referral object.
     */
    public void initiateFollowUpAlertProcess(Referral referral)
      throws InformationalException;
  }

  /**
   * Events related to creation of a referral role.
   */
  public interface ReferralCreateReferralRoleEvents {

    /**
     * @param referral A Referral object.
     * @param referralRoleData Referral role data object.
     */
    public void postCreateReferralRole(Referral referral,
      ReferralRoleData referralRoleData) throws InformationalException;

    /**
     * @param referral A Referral object.
     * @param referralRoleData Referral role data object.
     *
     */
    public void preCreateReferralRole(Referral referral,
      ReferralRoleData referralRoleData) throws InformationalException;
  }

  /**
   * Events related to sending notifications for a referral.
   */
  public interface ReferralSendNotificationEvents {

    /**
     * @param referral A Referral object.
     * @param concernRole The participant for whom to send the notification.
     * @param referralNotificationType The type for whom to send the
     * notification.
     *
     */
    public void postSendNotification(Referral referral,
      ConcernRole concernRole,
      REFERRALNOTIFICATIONTYPEEntry referralNotificationType)
      throws InformationalException, AppException;

    /**
     * @param referral A Referral object.
     * @param concernRole The participant for whom to send the notification.
     * @param referralNotificationType The type for whom to send the
     * notification.
     *
     */
    public void preSendNotification(Referral referral,
      ConcernRole concernRole,
      REFERRALNOTIFICATIONTYPEEntry referralNotificationType)
      throws InformationalException, AppException;
  }
}
