package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of financial component details records.
 */
public final class FinancialComponentDtlsList extends Struct<FinancialComponentDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<FinancialComponentDtls> dtls;

  /**
   * Java serialization checks this value. Keep it unchanged.
   */
  private static final long serialVersionUID = -136040089L;

  /**
   * No field is left unset: lists empty.
   */
  public FinancialComponentDtlsList() {

    // Created once and final, so callers add components to this list; it is never null.
    dtls = new ValueList<FinancialComponentDtls>(FinancialComponentDtls.class);
  }

}
