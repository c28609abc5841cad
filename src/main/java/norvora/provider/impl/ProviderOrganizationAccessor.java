package norvora.provider.impl;

import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.CURRENCYEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Readable view of a provider organization: a provider or a provider group. Both are concern
 * roles, so the organization's ID is its concern role ID, and its name, reference number,
 * registration date, type and status come from the concern role.
 */
public interface ProviderOrganizationAccessor extends StandardEntity {

  /**
   * Returns the name of the provider organization.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the concern role type of the organization: provider or provider group.
   *
   * @return the concern role type.
   */
  CONCERNROLETYPEEntry getConcernRoleType();

  /**
   * Returns the primary alternate ID (the reference number) of the organization.
   *
   * @return the reference number.
   */
  String getPrimaryAlternateID();

  /**
   * Returns the date the organization was registered.
   *
   * @return the registration date.
   */
  Date getRegistrationDate();

  /**
   * Returns the start date of the organization's concern role.
   *
   * @return the start date.
   */
  Date getStartDate();

  /**
   * Returns the end date of the organization's concern role.
   *
   * @return the end date, the zero date when it has not ended.
   */
  Date getEndDate();

  /**
   * Returns the status of the organization's concern role.
   *
   * @return the concern role status.
   */
  CONCERNROLESTATUSEntry getStatusCode();

  /**
   * Returns the ID of the organization's primary address.
   *
   * @return the address ID, zero when there is none.
   */
  long getPrimaryAddressID();

  /**
   * Returns the payment frequency of the organization, a frequency pattern string.
   *
   * @return the payment frequency.
   */
  String getPaymentFrequency();

  /**
   * Returns the method of payment of the organization.
   *
   * @return the method of payment.
   */
  long getMethodOfPayment();

  /**
   * Returns the currency type in which the organization is paid.
   *
   * @return the currency type.
   */
  CURRENCYEntry getCurrencyType();
}
