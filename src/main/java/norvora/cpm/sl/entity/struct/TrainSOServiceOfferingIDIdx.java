package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainSOServiceOfferingIDIdx extends
  Struct<TrainSOServiceOfferingIDIdx> {

  /**
   * Single long index key, defaulting to 0 like the other ID keys in this package.
   */
  public long serviceOfferingID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
  private static final long serialVersionUID = 999795048L;
}
