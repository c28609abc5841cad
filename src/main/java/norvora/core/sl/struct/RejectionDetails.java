package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: rejection of an approval request, why the record is sent back.
 */
public final class RejectionDetails extends Struct<RejectionDetails> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1420541239L;

  /**
   * The reason for the rejection.
   */
  public String rejectionReason;

  /**
   * Comments on the rejection.
   */
  public String comments;

  /**
   * No field is left unset.
   */
  public RejectionDetails() {
    rejectionReason = "";
    comments = "";
  }

}
