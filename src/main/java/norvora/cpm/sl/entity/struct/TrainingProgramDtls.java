package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TrainingProgramDtls extends Struct<TrainingProgramDtls> {

  /**
   * Defaults to 0, as do all IDs here, so an unfilled record holds no nulls.
   */
  public long trainingProgramID = 0;

  public String referenceNumber = "";

  public long concernRoleID = 0;

  /**
   * Starts at Money.kZeroMoney, not null, so amounts can be read without a null check.
   */
  public Money unitAmount = Money.kZeroMoney;

  public long trainingID = 0;

  public String trainingName = "";

  public long trainingProviderID = 0;

  /**
   * Free text stored beside trainingProviderID, and defaults to an empty string.
   */
  public String trainingProviderDetails = "";

  public boolean managedThroughAgency = false;

  /**
   * authorizedFrom and toBeCompletedBy both start at Date.kZeroDate when unset.
   */
  public Date authorizedFrom = Date.kZeroDate;

  public Date toBeCompletedBy = Date.kZeroDate;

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
   private static final long serialVersionUID = -250061704L;
}
