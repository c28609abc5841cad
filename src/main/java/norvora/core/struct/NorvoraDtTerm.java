package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: norvora date term.
 */
public final class NorvoraDtTerm extends Struct<NorvoraDtTerm> {

  /**
   * The value.
   */
  public Date value;

  private static final long serialVersionUID = -542969034L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public NorvoraDtTerm() {

    value = Date.kZeroDate;
  }

}
