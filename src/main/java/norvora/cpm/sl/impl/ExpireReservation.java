/*
 * Expires active reservations. Each active reservation whose range end falls before the current
 * date is expired. Otherwise it is expired when its expiry date-time has passed and either the
 * provider's grace period or the configured agency grace period is nonzero.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.struct.BatchProcessingDate;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.List;

public abstract class ExpireReservation extends norvora.cpm.sl.base.ExpireReservation{

	@Inject
	protected ReservationDAO reservationDAO;

	public ExpireReservation() {
		// Fills reservationDAO from the static injector, so the DAO is set before
		// expireReservation runs.
		GuiceWrapper.getInjector().injectMembers(this);
	}
	
	@Override
	public void expireReservation(BatchProcessingDate processingDate)
			throws AppException, InformationalException {
		
		List<Reservation> reservations = reservationDAO.searchReservationByStatus(RESERVATIONSTATUSEntry.ACTIVE);
		for(Reservation activeReservation : reservations){
			Date toDate = new Date(activeReservation.getDateTimeRange().end());
			Date dateOfExpiry = new Date(activeReservation.getExpiryDateTime());
			
			//it's expired if its toDate is earlier than systemDate
			if(toDate.before(Date.getCurrentDate())){
				// A reservation whose range ended yesterday expires here, whatever its grace
				// periods.
				activeReservation.expire(activeReservation.getVersionNo());
				continue;
			} else if(0L != activeReservation.getProvider().getReservationGracePeriod() && dateOfExpiry.before(Date.getCurrentDate())){
				activeReservation.expire(activeReservation.getVersionNo());
				continue;
			} else if(0L != Short.parseShort(Configuration.getProperty(EnvVars.ENV_CPM_AGENCY_GRACE_PERIOD))&& dateOfExpiry.before(Date.getCurrentDate())){
				// The agency grace period is read from configuration on each pass; a missing or
				// non-numeric value makes Short.parseShort throw NumberFormatException.
				activeReservation.expire(activeReservation.getVersionNo());
				continue;
			}
		}
	}
}
