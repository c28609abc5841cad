package norvora.attachmentlink.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * A link between an attachment and a record (for example a referral or a contract), with its
 * description.
 */
@ImplementedBy(AttachmentLinkImpl.class)
public interface AttachmentLink extends StandardEntity, Insertable, OptimisticLockModifiable {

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

  /**
   * The kind of record the attachment is linked to.
   *
   * @return the kind of record
   */
  public String getRelatedObjectType();

  /**
   * Sets the attachment.
   *
   * @param attachmentID the attachment
   */
  public void setAttachmentID(long attachmentID);

  /**
   * Sets the description of the attachment on the record.
   *
   * @param description the description
   */
  public void setDescription(String description);

  /**
   * Sets the record the attachment is linked to.
   *
   * @param relatedObjectID the record
   */
  public void setRelatedObjectID(long relatedObjectID);

  /**
   * Sets the kind of record the attachment is linked to.
   *
   * @param relatedObjectType the kind of record
   */
  public void setRelatedObjectType(String relatedObjectType);

  /**
   * Sets the sensitivity of the attachment on the record.
   *
   * @param sensitivity the sensitivity
   */
  public void setSensitivity(SENSITIVITYEntry sensitivity);

  /**
   * Cancels the attachment link (its record status becomes cancelled).
   *
   * @param versionNo the version number the caller read
   * @throws InformationalException when the link is already cancelled or cannot be written
   */
  public void cancel(int versionNo) throws InformationalException;
}
