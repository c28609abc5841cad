package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: attachment link.
 */
public final class AttachmentLinkDetails extends Struct<AttachmentLinkDetails> {

  private static final long serialVersionUID = 1172961672L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AttachmentLinkDetails() {
  }

}
