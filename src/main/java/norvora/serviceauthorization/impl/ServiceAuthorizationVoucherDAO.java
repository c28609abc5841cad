package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Guice injects the singleton implementation wherever this DAO is requested.
 */
@ImplementedBy(ServiceAuthorizationVoucherDAOImpl.class)
public interface ServiceAuthorizationVoucherDAO extends StandardDAO<ServiceAuthorizationVoucher> {

  /**
   * Reads a service authorization voucher instance by its voucher number.
   *
   * @param voucherNo String
   * @return ServiceAuthorizationVoucher
   */
  public ServiceAuthorizationVoucher readByVoucherReferenceNumber(String voucherNo);
}
