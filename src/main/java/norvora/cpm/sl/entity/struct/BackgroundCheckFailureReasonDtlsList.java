package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A class representing a list of background check failure reason records.
 *
 */
public final class BackgroundCheckFailureReasonDtlsList extends Struct<BackgroundCheckFailureReasonDtlsList> {

  /**
   * List of background check failure reasons.
   */
  public final ValueList<BackgroundCheckFailureReasonDtls> dtls;

  /**
   * Tied to the single list field.
   */
  private static final long serialVersionUID = -454408701L;

  public BackgroundCheckFailureReasonDtlsList() {

    // Starts empty and typed to the failure reason details.
    dtls = new ValueList<BackgroundCheckFailureReasonDtls>(BackgroundCheckFailureReasonDtls.class);
  }

}
