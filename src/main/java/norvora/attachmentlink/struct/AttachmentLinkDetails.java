package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: attachment link.
 */
public final class AttachmentLinkDetails extends Struct<AttachmentLinkDetails> {

  /**
   * The attachment link dtls.
   */
  public norvora.attachmentlink.entity.struct.AttachmentLinkDtls attachmentLinkDtls;

  /**
   * The attachment name.
   */
  public String attachmentName;

  /**
   * The attachment contents.
   */
  public norvora.util.type.Blob attachmentContents;

  /**
   * The receipt date.
   */
  public norvora.util.type.Date receiptDate;

  /**
   * Fixed explicitly so the serialized form does not rest on a computed ID; changing it makes
   * earlier serialized instances unreadable.
   */
  private static final long serialVersionUID = 1172961672L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public AttachmentLinkDetails() {

    // Every field starts non-null, so callers can read any of them without null checks.
    attachmentLinkDtls = new norvora.attachmentlink.entity.struct.AttachmentLinkDtls();
    attachmentName = "";
    attachmentContents = norvora.util.type.Blob.kEmptyBlob;
    receiptDate = norvora.util.type.Date.kZeroDate;
  }

}
