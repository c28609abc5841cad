package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list attachment link.
 */
public final class ListAttachmentLinkDetails extends Struct<ListAttachmentLinkDetails> {

  private static final long serialVersionUID = -745329142L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListAttachmentLinkDetails() {
  }

}
