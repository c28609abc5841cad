package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: case header concern role details1.
 */
public final class CaseHeaderConcernRoleDetails1 extends Struct<CaseHeaderConcernRoleDetails1> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The product type.
   */
  public String productType;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * Fixed serial version. Changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1460170793L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseHeaderConcernRoleDetails1() {

    caseID = 0L;
    // Empty rather than null, so productType is never null right after construction.
    productType = "";
    startDate = Date.kZeroDate;
  }

}
