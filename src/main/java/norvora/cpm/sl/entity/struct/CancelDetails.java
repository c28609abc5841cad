package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Cancellation details, holding the record status and version number.
 *
 */
public final class CancelDetails extends Struct<CancelDetails> {

  /**
   * The record status
   */
  public String recordStatus;

  /**
   * Integer version number
   */
  public int versionNo;

  /**
   * Shares its value with CancelProviderGroupDetails, whose fields have the same types.
   */
  private static final long serialVersionUID = -1172083502L;

  public CancelDetails() {

    // recordStatus starts empty and versionNo at zero; both are set before a cancel.
    recordStatus = "";
    versionNo = 0;
  }

}
