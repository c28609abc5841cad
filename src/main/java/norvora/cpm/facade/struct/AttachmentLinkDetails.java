/*
 * Wraps the attachmentlink AttachmentLinkDetails, which shares this class's simple name, so the
 * field type is written fully qualified.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class AttachmentLinkDetails extends Struct<AttachmentLinkDetails> {
  public norvora.attachmentlink.struct.AttachmentLinkDetails details =
    new norvora.attachmentlink.struct.AttachmentLinkDetails();
  private static final long serialVersionUID = -568067729L;
};
