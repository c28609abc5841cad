package norvora.attachmentlink.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: cancel attachment.
 */
public final class CancelAttachmentKey extends Struct<CancelAttachmentKey> {

  private static final long serialVersionUID = -1193122715L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CancelAttachmentKey() {
  }

}
