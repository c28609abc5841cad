/*
 * Read side of an attendance payment, handed to event listeners and queried for its
 * attendance-required flag when a configuration is checked against it.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

public interface SOAttendancePaymentAccessor extends StandardEntity {

  public boolean isAttendanceRequiredforPayments();

  public Date getEffectiveDate();

  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus();

  public ServiceOfferingAccessor getServiceOffering();
}
