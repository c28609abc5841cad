package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingCreditKey extends Struct<TrainingCreditKey> {

  /**
   * Defaults to 0; same single long layout and serialVersionUID as the other ID keys here.
   */
  public long trainingCreditID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
  private static final long serialVersionUID = 999795048L;
}
