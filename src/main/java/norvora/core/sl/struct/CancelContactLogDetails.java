package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: cancel contact log.
 */
public final class CancelContactLogDetails extends Struct<CancelContactLogDetails> {

  private static final long serialVersionUID = 1037840966L;

  /**
   * The contact log ID.
   */
  public long contactLogID;

  /**
   * The version number the caller read.
   */
  public int versionNo;

  /**
   * No field is left unset.
   */
  public CancelContactLogDetails() {
    contactLogID = 0L;
    // Only a default; set it to the version the caller read before cancelling.
    versionNo = 0;
  }

}
