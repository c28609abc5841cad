package norvora.cpm.facade.struct;

import norvora.util.type.Blob;

/**
 * The file data defaults to Blob.kEmptyBlob rather than null.
 */
public final class ProviderNotificationReturnDocDetails
  extends norvora.util.type.struct.Struct<ProviderNotificationReturnDocDetails> {

  /**
   * The file data for the referral.
   */
  public Blob fileData = Blob.kEmptyBlob;

  /**
   * The file name for the referral.
   */
  public String fileName = "";

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -1120500671L;
}
