package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: reassessment result.
 */
public final class ReassessmentResultDetails extends Struct<ReassessmentResultDetails> {

  private static final long serialVersionUID = 2105464209L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReassessmentResultDetails() {
  }

}
