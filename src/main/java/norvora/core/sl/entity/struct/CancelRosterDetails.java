package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: cancel roster.
 */
public final class CancelRosterDetails extends Struct<CancelRosterDetails> {

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1635084812L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CancelRosterDetails() {

    // Empty, not null, so string methods work on it before it is set.
    recordStatus = "";
    versionNo = 0;
  }

}
