package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * Data Access object for OutOfUsePeriod
 * 
 */
@ImplementedBy(OutOfUsePeriodDAOImpl.class)
public interface OutOfUsePeriodDAO extends StandardDAO<OutOfUsePeriod> {

    /**
     * Retrieves {@link OutOfUsePeriod} instances with the given Place ID.
     *
     * @param place
     * The Place.
     *
     * @return Set of OutOfUsePeriod entities associated with this place ID.
     */
    public Set<OutOfUsePeriod> searchByPlaceID(Place place);

    /**
     * Retrieves {@link OutOfUsePeriod} instances for the given Place
     * at the given date.
     *
     * @param place
     * The Place.
     *
     * @param effectiveDate
     * The date.
     *
     * @return Set of OutOfUsePeriod entities for this place at effectiveDate.
     *
     * @deprecated This method is deprecated in favor of
     * {@link OutOfUsePeriodDAO#searchPlaceForOutOfUsePeriodInDateTime(norvora.place.impl.Place, norvora.util.type.Date, norvora.util.type.DateTime)}.
     */
    @Deprecated
    public Set<OutOfUsePeriod> searchPlaceOutOfUsePeriod(final Place place,
        final Date effectiveDate);

    /**
     * Retrieves {@link OutOfUsePeriod} instances for the given Place at the given date and time.
     * 
     * @param place The Place.
     * @param date  The date.
     * @param datetime  The datetime.
     * @return Set of OutOfUsePeriod entities for this place at the given date and time.
     */
    public Set<OutOfUsePeriod> searchPlaceForOutOfUsePeriodInDateTime(final Place place, final Date date,
        final DateTime datetime);
}
