package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: attachment link.
 */
public final class AttachmentLinkKey extends Struct<AttachmentLinkKey> {

  /**
   * The attachment link ID.
   */
  public long attachmentLinkID;

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -325764955L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public AttachmentLinkKey() {

    // A zero ID names no stored link until it is set.
    attachmentLinkID = 0L;
  }

}
