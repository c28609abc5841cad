package norvora.place.impl;

import norvora.cpm.facade.struct.PlaceLocationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTimeRange;

/**
 * A Place which represents a physical or logical location at which a provider
 *         delivers service.
 *
 */

public interface PlaceAccessor extends StandardEntity {

  /**
   * This is the read-only view of a place, and the event listeners are given this view.
   */
  public PlaceTypeEntry getType();

  public CompartmentAccessor getCompartment();

  public PlaceLocationDetails getLocationForPlace()
    throws AppException, InformationalException;

  /**
   * The date time range is redeclared here so that a read-only view can reach it.
   */
  public DateTimeRange getDateTimeRange();

}
