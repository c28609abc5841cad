package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: check for automatic approval.
 */
public final class CheckForAutomaticApprovalKey extends Struct<CheckForAutomaticApprovalKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The submitted by user.
   */
  public String submittedByUser;

  private static final long serialVersionUID = 2120771665L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CheckForAutomaticApprovalKey() {

    // Both IDs start at zero and submittedByUser starts empty, so no field is null after
    // construction.
    caseID = 0L;
    productID = 0L;
    submittedByUser = "";
  }

}
