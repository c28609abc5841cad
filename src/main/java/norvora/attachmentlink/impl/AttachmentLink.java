package norvora.attachmentlink.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A link between an attachment and a record (for example a referral or a contract), with its
 * description.
 */
@ImplementedBy(AttachmentLinkImpl.class)
public interface AttachmentLink extends StandardEntity {

  /**
   * The attachment.
   *
   * @return the attachment
   */
  public long getAttachmentID();

  /**
   * The description of the attachment on the record.
   *
   * @return the description of the attachment on the record
   */
  public String getDescription();

  /**
   * The record the attachment is linked to.
   *
   * @return the record the attachment is linked to
   */
  public long getRelatedObjectID();

  /**
   * The sensitivity of the attachment on the record.
   *
   * @return the sensitivity of the attachment on the record
   */
  public SENSITIVITYEntry getSensitivity();

  /**
   * Whether the link is active or cancelled.
   *
   * @return whether the link is active or cancelled
   */
  public RECORDSTATUSEntry getRecordStatus();
}
