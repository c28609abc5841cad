package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel attachment.
 */
public final class CancelAttachmentKey extends Struct<CancelAttachmentKey> {

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1193122715L;

  /**
   * The attachment link ID.
   */
  public long attachmentLinkID;

  /**
   * The version number of the attachment link the caller read.
   */
  public int versionNo;

  /**
   * The key starts at zero.
   */
  public CancelAttachmentKey() {
    // Both start at zero, so a key whose fields are left unset names no link and matches no
    // version.
    attachmentLinkID = 0L;
    versionNo = 0;
  }

}
