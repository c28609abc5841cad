package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: percentage.
 */
public final class PercentageDetails extends Struct<PercentageDetails> {

  /**
   * The percentage.
   */
  public int percentage;

  private static final long serialVersionUID = -537987809L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PercentageDetails() {

    // An int; nothing here limits it to the 0 to 100 range.
    percentage = 0;
  }

}
