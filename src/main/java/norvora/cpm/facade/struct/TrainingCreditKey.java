/*
 * Wraps the entity-level training credit key of the same simple name, which is why that type is
 * written with its full package.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class TrainingCreditKey extends
  Struct<TrainingCreditKey> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TrainingCreditKey() {
    // Created at once, so key fields can be set without a null check.
    this.key = new norvora.cpm.sl.entity.struct.TrainingCreditKey();

  }

  // ___________________________________________________________________________
  /**
   * key detail
   */
  public norvora.cpm.sl.entity.struct.TrainingCreditKey key;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 1972610345L;

}
