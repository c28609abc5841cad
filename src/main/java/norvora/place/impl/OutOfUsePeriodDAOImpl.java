/*
 * Looks up out-of-use periods for a place by passing only the place's ID, plus any dates, to one
 * shared adapter and handing the adapter's result to the inherited newSet to build the returned
 * set. The class is a Guice singleton and the adapter is static, so every lookup uses the same
 * adapter instance.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.OutOfUsePeriodAdapter;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Set;

@Singleton
public class OutOfUsePeriodDAOImpl extends StandardDAOImpl<OutOfUsePeriod, OutOfUsePeriodDtls> implements OutOfUsePeriodDAO {

  /**
   * Static so the constructor can hand it to super before any instance field exists, and so the
   * search methods reuse it.
   */
  protected static final OutOfUsePeriodAdapter adapter =
    new OutOfUsePeriodAdapter();

  public OutOfUsePeriodDAOImpl() {

    super(adapter, OutOfUsePeriod.class);
  }

  @Override
  public Set<OutOfUsePeriod> searchByPlaceID(Place place) {
    return newSet(adapter.searchByPlaceID(place.getID()));
  }

  @Deprecated
  @Override
  public Set<OutOfUsePeriod> searchPlaceOutOfUsePeriod(Place place,
    Date reservationDate) {
    // The adapter takes the date first and the place ID second, the reverse of this method's
    // parameter order.
    return newSet(adapter.searchPlaceOutOfUsePeriod(reservationDate,
      place.getID()));
  }

  @Override
  public Set<OutOfUsePeriod> searchPlaceForOutOfUsePeriodInDateTime(
    Place place, Date startDate, DateTime queryDateTime) {
    return newSet(adapter.searchPlaceForOutOfUsePeriodInDateTime(
      place.getID(), startDate, queryDateTime));
  }

}
