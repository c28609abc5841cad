package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingServiceOfferingDtls structures
 */
public final class TrainingServiceOfferingDtlsList extends
  Struct<TrainingServiceOfferingDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingServiceOfferingDtls> dtls = new ValueList<TrainingServiceOfferingDtls>(TrainingServiceOfferingDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -805330409L;
}
