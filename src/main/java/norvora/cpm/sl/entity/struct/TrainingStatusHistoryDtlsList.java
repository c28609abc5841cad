package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingStatusHistoryDtls structures
 */
public final class TrainingStatusHistoryDtlsList extends
  Struct<TrainingStatusHistoryDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingStatusHistoryDtls> dtls = new ValueList<TrainingStatusHistoryDtls>(TrainingStatusHistoryDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1534381792L;
}
