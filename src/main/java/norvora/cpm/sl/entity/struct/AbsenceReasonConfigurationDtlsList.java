/*
 * Single-field struct whose dtls list is created in the constructor and never reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of Absence Reason Configuration details
 */
@Deprecated
public final class AbsenceReasonConfigurationDtlsList extends Struct<AbsenceReasonConfigurationDtlsList> {

  /**
   * Deprecated like the class, so any use of this field compiles with a deprecation warning.
   */
  @Deprecated
  public final ValueList<AbsenceReasonConfigurationDtls> dtls;

  private static final long serialVersionUID = -1037737783L;

  public AbsenceReasonConfigurationDtlsList() {

    dtls = new ValueList<AbsenceReasonConfigurationDtls>(AbsenceReasonConfigurationDtls.class);
  }

}
