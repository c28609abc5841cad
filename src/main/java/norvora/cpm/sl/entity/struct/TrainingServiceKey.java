package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingServiceKey extends Struct<TrainingServiceKey> {

  /**
   * All three fields make up one key; IDs default to 0 and status to "".
   */
  public long trainingID = 0;

  public long serviceOfferingID = 0;

  /**
   * Defaults to "", so an unset key filters on an empty status.
   */
  public String status = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 222111824L;
}
