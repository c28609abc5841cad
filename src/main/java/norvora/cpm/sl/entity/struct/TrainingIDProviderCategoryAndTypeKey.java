package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Readmulti key structure.
 */
public final class TrainingIDProviderCategoryAndTypeKey extends
  Struct<TrainingIDProviderCategoryAndTypeKey> {

  /** The ID of the parent training. */
  public long trainingID = 0;

  /** Category of provider to which the Training Credit applies. */
  public String providerCategory = "";

  /** Type of provider to which the Training Credit applies. */
  public String providerType = "";

  /** The status of the training credit. */
  public String recordStatus = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1561182440L;
}
