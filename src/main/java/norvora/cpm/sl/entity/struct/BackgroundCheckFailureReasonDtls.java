package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A class representing a background check failure reason record.
 *
 */
public final class BackgroundCheckFailureReasonDtls extends Struct<BackgroundCheckFailureReasonDtls> {

  /**
   * A value representing the unique ID.
   */
  public long backgroundCheckFailureReasonID;

  /**
   * A value representing the foreign key to the provider background check
   * record.
   */
  public long providerBackgroundCheckID;

  /**
   * A value representing a date the reason occurred.
   */
  public Date occurrenceDate;

  /**
   * A value representing the reason for failing against a background
   * check.
   */
  public String failureReason;

  /**
   * A value representing the status of the object.
   */
  public String recordStatus;

  /**
   * A value representing the optimistic locking version number.
   */
  public int versionNo;

  /**
   * Tied to the field layout; changing fields affects serialized compatibility.
   */
  private static final long serialVersionUID = -1982146283L;

  /**
   * The occurrence date starts at Date.kZeroDate and failureReason and recordStatus start as empty
   * codes.
   */
  public BackgroundCheckFailureReasonDtls() {

    backgroundCheckFailureReasonID = 0L;
    providerBackgroundCheckID = 0L;
    occurrenceDate = Date.kZeroDate;
    failureReason = "";
    recordStatus = "";
    // Starts at zero; this is the optimistic locking version.
    versionNo = 0;
  }

}
