package norvora.serviceauthorization.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Entity interface
 *
 */
public interface ServiceAuthorizationVoucherAccessor extends StandardEntity {

  /**
   * @return the voucher number
   */
  public String getVoucherNumber();

  /**
   * @return the upper-case voucher number
   */
  public String getVoucherNumberUpper();

  /**
   * Gets the accessor for the parent
   * @return The <code>ServiceAuthorizationAccessor</code>
   */
  public ServiceAuthorizationAccessor getServiceAuthorization();

}
