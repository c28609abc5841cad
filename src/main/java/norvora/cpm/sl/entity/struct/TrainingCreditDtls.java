package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingCreditDtls extends Struct<TrainingCreditDtls> {

  /**
   * All ints and longs start at 0 and all strings at "", so a new instance holds no nulls.
   */
  public long trainingCreditID = 0;

  public long trainingID = 0;

  public String providerCategory = "";

  public String providerType = "";

  public String type = "";

  /**
   * Defaults to 0, so an unset credit value reads as zero rather than as missing.
   */
  public int value = 0;

  /**
   * Counted in validityPeriodUnit; both fields are needed together, and the period defaults to 0.
   */
  public int validityPeriod = 0;

  public String validityPeriodUnit = "";

  public String recordStatus = "";

  /**
   * Starts at 0 on a new, unsaved instance.
   */
  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
  private static final long serialVersionUID = 1957306676L;
}
