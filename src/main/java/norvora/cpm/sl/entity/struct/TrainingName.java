package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * String structure to hold, validate, retrieve and check the uniqueness of
 * the training name.
 */
public final class TrainingName extends Struct<TrainingName> {

  /** Training Name - the name is converted into the upper case. */
  public String trainingNameUpper = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1726826593L;
}
