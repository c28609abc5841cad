package norvora.attachmentlink.impl;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A link between an attachment and a record (for example a referral or a contract), with its
 * description, a row of the AttachmentLink table.
 */
public class AttachmentLinkImpl extends SingleTableEntityImpl<AttachmentLinkDtls>
  implements AttachmentLink {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected AttachmentLinkImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAttachmentID() {

    return getDtls().attachmentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return getDtls().description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedObjectID() {

    return getDtls().relatedObjectID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SENSITIVITYEntry getSensitivity() {

    return SENSITIVITYEntry.get(getDtls().sensitivityCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }
}
