package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct for the provider attachment details.
 */
public final class ListAttachmentLinkDetails
  extends Struct<ListAttachmentLinkDetails> {

  /** Concern Role ID  */
  public long concernRoleID = 0;

  /**
   * Contains the list of Attachment Link details.
   */
  public final ValueList<AttachmentLinkDetails> details =
    new ValueList<AttachmentLinkDetails>(AttachmentLinkDetails.class);

  /**
   * The attachment list is final and starts empty; the concern role ID defaults to zero until set.
   */
  private static final long serialVersionUID = 107973534L;
}
