package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: rate.
 */
public final class Rate extends Struct<Rate> {

  /**
   * The rate.
   */
  public double rate;

  private static final long serialVersionUID = -1122982913L;

  /**
   * No field is left unset: numbers at zero.
   */
  public Rate() {

    // The rate starts at 0.0, so an unset rate reads as zero.
    rate = 0.0;
  }

}
