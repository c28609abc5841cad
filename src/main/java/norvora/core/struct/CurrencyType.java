package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: currency type.
 */
public final class CurrencyType extends Struct<CurrencyType> {

  /**
   * The currencytypecode.
   */
  public String currencytypecode;

  private static final long serialVersionUID = 600394506L;

  /**
   * No field is left unset: strings empty.
   */
  public CurrencyType() {

    // The field name is all lower case as it stands, unlike currencyTypeCode elsewhere; it starts
    // empty.
    currencytypecode = "";
  }

}
