package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: is event date list enabled details.
 */
public final class IsEventDateListEnabledDetailsKey extends Struct<IsEventDateListEnabledDetailsKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1375668320L;

  /**
   * No field is left unset: numbers at zero.
   */
  public IsEventDateListEnabledDetailsKey() {

    caseID = 0L;
  }

}
