package norvora.place.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Interface that provides read only access to OUT_OF_USE_PERIOD
 */
public interface OutOfUsePeriodAccessor extends StandardEntity {

  /**
   * Returns the reason for this OutOfUsePeriodAccessor object.
   * 
   * @return Reason for this OutOfUsePeriodAccessor object.
   */
  public PlaceOutOfUseReasonEntry getReason();

  /**
   * Returns the Place for this OutOfUsePeriodAccessor object.
   * 
   * @return Place for this OutOfUsePeriodAccessor object.
   */
  public Place getPlace();

}
