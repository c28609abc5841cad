package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details for cancelling a Provider Group.
 *
 */
public final class CancelProviderGroupDetails extends Struct<CancelProviderGroupDetails> {

  /**
   * The record status of this record
   */
  public String recordStatus;

  /**
   * The version number for optimistic concurrency control
   */
  public int versionNo;

  /**
   * Same value as CancelDetails, which has the same layout.
   */
  private static final long serialVersionUID = -1172083502L;

  public CancelProviderGroupDetails() {

    // Both fields start at their empty or zero defaults.
    recordStatus = "";
    versionNo = 0;
  }

}
