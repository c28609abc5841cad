package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of batch process chunk details records.
 */
public final class BatchProcessChunkDtlsList extends Struct<BatchProcessChunkDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<BatchProcessChunkDtls> dtls;

  private static final long serialVersionUID = 272255822L;

  /**
   * No field is left unset: lists empty.
   */
  public BatchProcessChunkDtlsList() {

    // Built once and final; results are added to this list, never by replacing the field.
    dtls = new ValueList<BatchProcessChunkDtls>(BatchProcessChunkDtls.class);
  }

}
