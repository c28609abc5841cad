/*
 * Carries a single count, held as a double, which starts at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Count Details struct
 */
public final class CountDetails extends Struct<CountDetails> {

  // Attributes

  public CountDetails(){
    // A new instance reads zero until a caller sets the count.
    count = 0;
  }

  /**
   * Count Details
   */
  public double count;
  private final static long serialVersionUID = -622333201;
}
