package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct holds information about the non-compliance reason
 */
public final class NonComplianceReason
  extends Struct<NonComplianceReason> {

  // ___________________________________________________________________________
  /**
   * Description of the non compliance reason.
   */
  public String description = "";

  // ___________________________________________________________________________
  /**
   * Code of the non compliance reason.
   */
  public String code = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -552084634L;

}
