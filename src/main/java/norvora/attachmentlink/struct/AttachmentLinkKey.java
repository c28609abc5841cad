package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: attachment link.
 */
public final class AttachmentLinkKey extends Struct<AttachmentLinkKey> {

  private static final long serialVersionUID = -325764955L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AttachmentLinkKey() {
  }

}
