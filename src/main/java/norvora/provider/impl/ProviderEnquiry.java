package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * An enquiry from a prospective provider about becoming a provider of the agency, owned by the
 * user who follows it up.
 */
@ImplementedBy(ProviderEnquiryImpl.class)
public interface ProviderEnquiry extends StandardEntity, Insertable, OptimisticLockModifiable,
  Lifecycle<EnquiryStatusEntry> {

  /**
   * Returns the reference number of the enquiry.
   *
   * @return the reference number.
   */
  String getReferenceNumber();

  /**
   * Returns the name of the enquirer.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the date and time of the enquiry.
   *
   * @return the enquiry date and time.
   */
  DateTime getEnquiryDate();

  /**
   * Returns the date the enquiry ended.
   *
   * @return the end date, the zero date while it is open.
   */
  Date getEndDate();

  /**
   * Returns the user name of the owner of the enquiry.
   *
   * @return the owner's user name.
   */
  String getOwnerName();

  /**
   * Returns the reason given for the enquiry.
   *
   * @return the reason.
   */
  String getReasonForEnquiry();

  /**
   * Returns the ID of the enquirer's home address.
   *
   * @return the address ID, zero when there is none.
   */
  long getHomeAddressID();

  /**
   * Returns the status of the enquiry.
   *
   * @return the enquiry status.
   */
  @Override
  EnquiryStatusEntry getLifecycleState();

  /**
   * Sets the name of the enquirer.
   *
   * @param name the name.
   */
  void setName(String name);

  /**
   * Sets the date and time of the enquiry.
   *
   * @param enquiryDate the enquiry date and time.
   */
  void setEnquiryDate(DateTime enquiryDate);

  /**
   * Sets the user name of the owner of the enquiry.
   *
   * @param ownerName the owner's user name.
   */
  void setOwnerName(String ownerName);

  /**
   * Sets the reason given for the enquiry.
   *
   * @param reasonForEnquiry the reason.
   */
  void setReasonForEnquiry(String reasonForEnquiry);

  /**
   * Returns the provider category period the enquirer is interested in.
   *
   * @return the category period, or null when none is recorded.
   */
  ProviderCategoryPeriod getProviderCategoryPeriod();
}
