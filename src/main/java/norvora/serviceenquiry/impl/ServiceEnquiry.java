/*
 * Declares the accessors of a service enquiry entity linked to a service delivery, a provider and
 * a creating user, with its enquiry method, urgency, date range, frequency, time of day, provider
 * response and note. Its record status drives its lifecycle through Lifecycle, and modifications
 * go through optimistic locking. Guice binds ServiceEnquiryImpl as the default implementation.
 */
package norvora.serviceenquiry.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROVIDERENQUIRYRESPONSEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELENQUIRYMETHODEntry;
import norvora.codetable.impl.TIMEOFDAYEntry;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

@ImplementedBy(ServiceEnquiryImpl.class)
public interface ServiceEnquiry
  extends StandardEntity, OptimisticLockModifiable,
  Lifecycle<RECORDSTATUSEntry> {

  public void insert() throws InformationalException;

  public SERVICEDELENQUIRYMETHODEntry getEnquiryMethod();

  public void setEnquiryMethod(SERVICEDELENQUIRYMETHODEntry enquiryMethodEntry);

  /**
   * Has no matching setter here, unlike the service delivery and provider links.
   */
  public ServiceOffering getServiceOffering();

  public ServiceDelivery getServiceDelivery();

  public void setServiceDelivery(ServiceDelivery serviceDelivery);

  public Provider getProvider();

  public void setProvider(Provider provider);

  public DateTime getCreationDateTime();

  public void setCreationDateTime(DateTime creationDateTime);

  public DateTime getLastUpdateDateTime();

  public boolean isUrgent();

  /**
   * This overload of isUrgent takes a value and acts as the setter for the urgency flag.
   */
  public void isUrgent(boolean isUrgent);

  public PROVIDERENQUIRYRESPONSEEntry getProviderResponse();

  public void setProviderResponse(
    PROVIDERENQUIRYRESPONSEEntry responseEntry);

  public Date getFromDate();

  public void setFromDate(Date fromDate);

  public Date getToDate();

  public void setToDate(Date toDate);

  public String getFrequency();

  public void setFrequency(String frequency);

  public TIMEOFDAYEntry getTimeOfDay();

  public User getCreatedBy();

  public void setTimeOfDay(TIMEOFDAYEntry timeOfDayEntry);

  public Note getNote();

  /**
   * Takes plain text although getNote returns a Note object, and unlike the other setters it
   * declares AppException and InformationalException.
   */
  public void setNote(String note) throws AppException, InformationalException;

  public void cancel(int modifyWhichDependents)
    throws InformationalException;
}
