/*
 * Bundles a configuration details list from the attendance entity package with a pageContext
 * string that starts empty rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.util.type.struct.Struct;

public final class AbsenceReasonConfigurationDetailsList extends
  Struct<AbsenceReasonConfigurationDetailsList> {
  public String pageContext = "";
  /**
   * Unlike the final ValueList fields in the other list structs, this field isn't final, so it can
   * be replaced as a whole.
   */
  public AbsenceReasonConfigurationDtlsList dtlsList =
    new AbsenceReasonConfigurationDtlsList();


  private static final long serialVersionUID = -1967068077L;
};
