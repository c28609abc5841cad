package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingServiceOfferingDtls extends
  Struct<TrainingServiceOfferingDtls> {

  /**
   * IDs and counters start at 0 and approvalRequired at false.
   */
  public long trainingServiceOfferingID = 0;

  public long serviceOfferingID = 0;

  public long trainingID = 0;

  public boolean approvalRequired = false;

  /**
   * Defaults to 0, so an unset record needs no units.
   */
  public int unitsRequired = 0;

  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1048491449L;
}
