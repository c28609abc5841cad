/*
 * Declares the referral notification contract: generating a notification document for a referral
 * and concern role as a byte stream, and sending a notification of a given type. Guice binds it to
 * ReferralNotificationImpl by default. Two nested listener interfaces define pre and post hooks
 * for these operations, each receiving the notification object itself followed by the same
 * arguments, in the same order, as the matching operation.
 */
package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALNOTIFICATIONTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.io.ByteArrayOutputStream;

@ImplementedBy(ReferralNotificationImpl.class)
public interface ReferralNotification {

  public interface ReferralNotificationGenerateNotificationDocumentEvents {

    /**
     * Unlike the send hooks, both document hooks return a ByteArrayOutputStream.
     */
    public ByteArrayOutputStream preGenerateNotificationDocument(
      ReferralNotification referralNotification,
      Referral referralObj,
      ConcernRole concernRoleObj, REFERRALNOTIFICATIONTYPEEntry type)
      throws InformationalException, AppException;

    public ByteArrayOutputStream postGenerateNotificationDocument(
      ReferralNotification referralNotification,
      Referral referralObj,
      ConcernRole concernRoleObj, REFERRALNOTIFICATIONTYPEEntry type)
      throws InformationalException, AppException;

  }

  public interface ReferralNotificationSendNotificationEvents {

    public void preSendNotification(
      ReferralNotification referralNotification,
      ConcernRole concernRoleObj, REFERRALNOTIFICATIONTYPEEntry type,
      Referral referralObj)
      throws AppException, InformationalException;

    public void postSendNotification(
      ReferralNotification referralNotification,
      ConcernRole concernRoleObj, REFERRALNOTIFICATIONTYPEEntry type,
      Referral referralObj)
      throws AppException, InformationalException;

  }

  public ByteArrayOutputStream generateNotificationDocument(
    Referral referral, ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry notificationType)
    throws InformationalException, AppException;

  /**
   * The argument order here (concern role, type, referral) differs from
   * generateNotificationDocument, so callers must not swap them by analogy.
   */
  public void sendNotification(ConcernRole concernRole,
    REFERRALNOTIFICATIONTYPEEntry notificationType, Referral referral)
    throws AppException, InformationalException;

}
