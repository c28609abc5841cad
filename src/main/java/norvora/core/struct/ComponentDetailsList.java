package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of component details records.
 */
public final class ComponentDetailsList extends Struct<ComponentDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<FinancialComponentDtls> dtls;

  private static final long serialVersionUID = 1289148898L;

  /**
   * No field is left unset: lists empty.
   */
  public ComponentDetailsList() {

    // The elements are FinancialComponentDtls records. The list starts empty and the final field
    // is never reassigned.
    dtls = new ValueList<FinancialComponentDtls>(FinancialComponentDtls.class);
  }

}
