package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Blob;
import norvora.util.type.Date;

/**
 * An attachment: a document received and stored with a record.
 */
@ImplementedBy(AttachmentImpl.class)
public interface Attachment extends StandardEntity, Insertable, OptimisticLockModifiable {

  /**
   * The name of the attached document.
   *
   * @return the name of the attached document
   */
  public String getAttachmentName();

  /**
   * The date the document was received.
   *
   * @return the date the document was received
   */
  public Date getAttachmentReceiptDate();

  /**
   * Sets the name of the attached document.
   *
   * @param attachmentName the name
   */
  public void setName(String attachmentName);

  /**
   * The contents of the attached document.
   *
   * @return the contents
   */
  public Blob getFileContents();

  /**
   * Sets the contents of the attached document.
   *
   * @param fileContents the contents
   */
  public void setFileContents(Blob fileContents);

  /**
   * Sets the date the document was received.
   *
   * @param receiptDate the date
   */
  public void setAttachmentReceiptDate(Date receiptDate);
}
