package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingProgramDtls structures
 */
public final class TrainingProgramDtlsList extends
  Struct<TrainingProgramDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingProgramDtls> dtls = new ValueList<TrainingProgramDtls>(TrainingProgramDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1398504526L;
}
