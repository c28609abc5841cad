package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: reassessment mode.
 */
public final class ReassessmentMode extends Struct<ReassessmentMode> {

  /**
   * Java serialization checks this value, so keep it so that instances serialized earlier still
   * read back.
   */
  private static final long serialVersionUID = -1131475689L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReassessmentMode() {
  }

}
