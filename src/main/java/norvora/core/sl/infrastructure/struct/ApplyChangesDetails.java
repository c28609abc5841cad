package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: apply changes.
 */
public final class ApplyChangesDetails extends Struct<ApplyChangesDetails> {

  /**
   * The remove list.
   */
  public String removeList;

  /**
   * A fixed serial version. Keep it while the serialized form is unchanged.
   */
  private static final long serialVersionUID = -1332075676L;

  /**
   * No field is left unset: strings empty.
   */
  public ApplyChangesDetails() {

    removeList = "";
  }

}
