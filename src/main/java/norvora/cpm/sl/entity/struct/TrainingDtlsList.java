package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingDtls structures
 */
public final class TrainingDtlsList extends Struct<TrainingDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingDtls> dtls = new ValueList<TrainingDtls>(TrainingDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 102480273L;
}
