package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of batch processing ID records.
 */
public final class BatchProcessingIDList extends Struct<BatchProcessingIDList> {

  /**
   * The list of details.
   */
  public final ValueList<BatchProcessingID> dtls;

  private static final long serialVersionUID = -1184706745L;

  /**
   * No field is left unset: lists empty.
   */
  public BatchProcessingIDList() {

    // The list field is final, so callers add IDs to it rather than assigning a new list.
    dtls = new ValueList<BatchProcessingID>(BatchProcessingID.class);
  }

}
