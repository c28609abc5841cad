package norvora.piwrapper.impl;

import norvora.piwrapper.entity.struct.AttachmentDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Blob;
import norvora.util.type.Date;

/**
 * An attachment: a document received and stored with a record, a row of the Attachment table.
 */
public class AttachmentImpl extends SingleTableEntityImpl<AttachmentDtls> implements Attachment {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected AttachmentImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAttachmentName() {

    return getDtls().attachmentName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getAttachmentReceiptDate() {

    return getDtls().receiptDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(final String attachmentName) {

    // The setter name differs from the field it fills, attachmentName, which getAttachmentName
    // reads back.
    getDtls().attachmentName = attachmentName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Blob getFileContents() {

    return getDtls().fileContents;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFileContents(final Blob fileContents) {

    // Null contents are stored as the empty blob, so after this setter getFileContents returns no
    // null. The other setters store null as given.
    getDtls().fileContents = fileContents == null ? Blob.kEmptyBlob : fileContents;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAttachmentReceiptDate(final Date receiptDate) {

    getDtls().receiptDate = receiptDate;
  }
}
