package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Readmulti key structure.
 */
public final class TrainingCreditReadmultiKey extends
  Struct<TrainingCreditReadmultiKey> {

  /** The ID of the parent training. */
  public long trainingID = 0;

  /** This attribute indicates whether training credit is active, passive.*/
  public String recordStatus = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 137040931L;
}
