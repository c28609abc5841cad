/*
 * Provides the voucher DAO as a Guice singleton that hands record storage to a shared adapter and
 * turns records into entities through the StandardDAOImpl base.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceAuthorizationVoucherAdapter;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class ServiceAuthorizationVoucherDAOImpl extends StandardDAOImpl<ServiceAuthorizationVoucher,ServiceAuthorizationVoucherDtls>
implements ServiceAuthorizationVoucherDAO {

  /**
   * Static, so all instances share one adapter; the lookup below calls it directly, bypassing the
   * base class.
   */
  protected static final ServiceAuthorizationVoucherAdapter adapter = new ServiceAuthorizationVoucherAdapter();

  protected ServiceAuthorizationVoucherDAOImpl() {

    super((EntityAdapter) adapter, ServiceAuthorizationVoucher.class);
  }

  @Override
  public ServiceAuthorizationVoucher readByVoucherReferenceNumber(String voucherNo) {
    // Reads the details record by voucher number through the adapter and wraps it as an entity
    // with getEntity.
    return getEntity(adapter.readByVoucherNumber(voucherNo));
  }
}
