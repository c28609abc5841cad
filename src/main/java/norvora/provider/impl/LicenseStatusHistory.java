package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.helper.Commented;
import norvora.util.type.HistoricalEvent;

/**
 * Interface with Business Functionality for norvora.cpm.sl.impl.LicenseStatusHistory.
 *
 */
@ImplementedBy(LicenseStatusHistoryImpl.class)
public interface LicenseStatusHistory extends LicenseStatusHistoryAccessor,
 HistoricalEvent, Commented {

}
