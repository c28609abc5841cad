package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingCreditDtls structures
 */
public final class TrainingCreditDtlsList extends
  Struct<TrainingCreditDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingCreditDtls> dtls = new ValueList<TrainingCreditDtls>(TrainingCreditDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 1690249858L;
}
