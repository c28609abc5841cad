package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of non-compliance reasons.
 */
public final class NonComplianceReasonList
  extends Struct<NonComplianceReasonList> {

  // ___________________________________________________________________________
  /**
   * The list of the non compliance reasons.
   */
  public final ValueList<NonComplianceReason> reasonList =
    new ValueList<NonComplianceReason>(NonComplianceReason.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 2094475233L;

}
