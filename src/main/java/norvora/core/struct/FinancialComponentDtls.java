package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a financial component record.
 */
public final class FinancialComponentDtls extends Struct<FinancialComponentDtls> {

  /**
   * The financial component ID.
   */
  public long financialCompID;

  /**
   * The type code.
   */
  public String typeCode;

  private static final long serialVersionUID = 2085234698L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public FinancialComponentDtls() {

    financialCompID = 0L;
    typeCode = "";
  }

}
