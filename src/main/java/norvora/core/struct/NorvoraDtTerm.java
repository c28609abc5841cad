package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora date term.
 */
public final class NorvoraDtTerm extends Struct<NorvoraDtTerm> {

  /**
   * The field name.
   */
  public String fieldName;

  /**
   * The value.
   */
  public Date value;

  private static final long serialVersionUID = -542969034L;

  /**
   * No field is left unset: strings empty and dates at the zero date.
   */
  public NorvoraDtTerm() {

    fieldName = "";
    // value starts at the zero date, not null, so an unset date term still has a date to read.
    value = Date.kZeroDate;
  }

}
