package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list attachment link.
 */
public final class ListAttachmentLinkDetails extends Struct<ListAttachmentLinkDetails> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<AttachmentLinkDetails> dtls;

  private static final long serialVersionUID = -745329142L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ListAttachmentLinkDetails() {

    // The element class is passed because generic types are erased at runtime; the list itself is
    // final, so only its contents change.
    dtls = new norvora.util.type.ValueList<AttachmentLinkDetails>(AttachmentLinkDetails.class);
  }

}
