/*
 * Pairs a resourceID with a count held as a double rather than an integer, so the count can carry
 * fractional values.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceAuthorization Entity Data Structure.
 * 
 */
public final class ServiceAuthorizationCountDetails
  extends Struct<ServiceAuthorizationCountDetails> {

  public ServiceAuthorizationCountDetails() {
  }

  /**
   * resourceID
   */
  public long resourceID;

  /**
   * count
   */
  public double count;

  private static final long serialVersionUID = 1272861011L;

}
