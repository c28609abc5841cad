package norvora.provider.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;

/**
 * Readable view of a provider's service center: a further location from which the provider
 * delivers its services.
 */
public interface ProviderServiceCenterAccessor extends StandardEntity {

  /**
   * Returns the name of the service center.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the period during which the service center operates.
   *
   * @return the date range.
   */
  DateRange getDateRange();

  /**
   * Returns the comments on the service center.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Returns the ID of the service center's address.
   *
   * @return the address ID, zero when there is none.
   */
  long getAddressID();

  /**
   * Returns the ID of the service center's phone number.
   *
   * @return the phone number ID, zero when there is none.
   */
  long getPhoneNumberID();

  /**
   * Returns the ID of the service center's email address.
   *
   * @return the email address ID, zero when there is none.
   */
  long getEmailAddressID();

  /**
   * Returns the ID of the service center's web address.
   *
   * @return the web address ID, zero when there is none.
   */
  long getWebAddressID();

  /**
   * Returns the record status of the service center.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
