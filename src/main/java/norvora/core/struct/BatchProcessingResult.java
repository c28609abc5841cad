package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: batch processing result.
 */
public final class BatchProcessingResult extends Struct<BatchProcessingResult> {

  /**
   * Java serialization still checks this value, although the class adds no fields.
   */
  private static final long serialVersionUID = -895395029L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public BatchProcessingResult() {
  }

}
