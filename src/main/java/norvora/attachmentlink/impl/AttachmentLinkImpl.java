/*
 * Keeps one AttachmentLink row in the details struct held by SingleTableEntityImpl, reading and
 * writing its fields through getDtls(). On the way out it turns the stored codes into
 * SENSITIVITYEntry and RECORDSTATUSEntry values. A new instance starts with the normal record
 * status. cancel moves that same status field to cancelled and writes the row back with the
 * version number the caller read, so the two work on one field in that order.
 */
package norvora.attachmentlink.impl;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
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
   * A new link is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Setting NORMAL here is what lets the first cancel on a new link get past its
    // already-cancelled check.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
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

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRelatedObjectType() {

    return getDtls().relatedObjectType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAttachmentID(final long attachmentID) {

    getDtls().attachmentID = attachmentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDescription(final String description) {

    getDtls().description = description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedObjectID(final long relatedObjectID) {

    getDtls().relatedObjectID = relatedObjectID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedObjectType(final String relatedObjectType) {

    getDtls().relatedObjectType = relatedObjectType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSensitivity(final SENSITIVITYEntry sensitivity) {

    // A null sensitivity is stored as an empty code, so this setter never puts null into
    // sensitivityCode.
    getDtls().sensitivityCode = sensitivity == null ? "" : sensitivity.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Calling equals on the CANCELLED constant keeps this check from throwing a null pointer when
    // getRecordStatus returns null.
    if (RECORDSTATUSEntry.CANCELLED.equals(getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "ATTACHMENTLINK", "ERR_XRV_ALREADY_CANCELLED")));
      ValidationHelper.failIfErrorsExist();
    }
    // The status is changed in the details before modify, so the write carries it. modify is given
    // the version number the caller read, for the optimistic-lock check of the modifiable entity.
    getDtls().recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }
}
