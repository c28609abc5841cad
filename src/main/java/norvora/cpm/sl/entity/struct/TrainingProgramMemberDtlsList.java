package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingProgramMemberDtls structures
 */
public final class TrainingProgramMemberDtlsList extends
  Struct<TrainingProgramMemberDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingProgramMemberDtls> dtls = new ValueList<TrainingProgramMemberDtls>(TrainingProgramMemberDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1008836205L;
}
