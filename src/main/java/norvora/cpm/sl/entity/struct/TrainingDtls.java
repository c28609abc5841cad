package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingDtls extends Struct<TrainingDtls> {

  /**
   * Date fields start at Date.kZeroDate and strings at "", so an unfilled record holds no nulls.
   */
  public long trainingID = 0;

  public String trainingName = "";

  public String trainingType = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String recordStatus = "";

  /**
   * Kept next to trainingName; its name suggests an upper-case copy used for lookups by name.
   */
  public String trainingNameUpper = "";

  /**
   * Starts at 0 on a new, unsaved instance.
   */
  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 2005352398L;
}
