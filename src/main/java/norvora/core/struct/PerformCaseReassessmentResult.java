package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: perform case reassessment result.
 */
public final class PerformCaseReassessmentResult extends Struct<PerformCaseReassessmentResult> {

  /**
   * Fixed serialization version, kept even though this struct declares no fields of its own.
   */
  private static final long serialVersionUID = -799972476L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PerformCaseReassessmentResult() {
  }

}
