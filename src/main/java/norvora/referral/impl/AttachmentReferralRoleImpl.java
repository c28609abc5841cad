/*
 * Models a referral role whose related object ID points at an attachment link. The description and
 * receipt date are read on demand through the injected DAOs and are not stored on the role.
 */
package norvora.referral.impl;

import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.util.type.Date;

/**
 * This class represents a Attachment Referral Role.
 */
public class AttachmentReferralRoleImpl extends ReferralRoleImpl implements
  AttachmentReferralRole {

  @com.google.inject.Inject
  AttachmentLinkDAO attachmentLinkDAO;

  @com.google.inject.Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * Constructor.
   */
  protected AttachmentReferralRoleImpl() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {

    return REFERRALRELATEDROLETYPEEntry.ATTACHMENT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void setRelatedObjectType() {

    // Tags the stored row with the ATTACHMENT code, which is the value
    // AttachmentReferralRoleDAOImpl filters on.
    getDtls().relatedObjectType = REFERRALRELATEDROLETYPEEntry.ATTACHMENT.getCode();
  }

  /**
   * Cross entity validation.
   */
  @Override
  public void crossEntityValidation() {

    super.crossEntityValidation();

  }

  /**
   * @return Blank String
   */
  @Override
  public String getName() {

    // No name is derived for attachments.
    return "";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return attachmentLinkDAO.get(this.getRelatedObjectID()).getDescription();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReceiptDate() {

    // Each call makes two lookups: the link found by related object ID gives the attachment ID,
    // and that attachment gives the receipt date.
    return attachmentDAO.get(
      attachmentLinkDAO.get(this.getRelatedObjectID()).getAttachmentID()).getAttachmentReceiptDate();
  }
}
