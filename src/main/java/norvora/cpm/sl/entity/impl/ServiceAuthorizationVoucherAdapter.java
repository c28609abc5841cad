package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceAuthorizationVoucherFactory;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherDtls;
import norvora.cpm.sl.entity.struct.VoucherNumberKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceAuthorizationVoucher table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceAuthorizationVoucherID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceAuthorizationVoucher entity, with the
 * values given as its key.
 */
public class ServiceAuthorizationVoucherAdapter extends
  EntityAdapter<ServiceAuthorizationVoucherDtls> {

  /**
   * The adapter of the ServiceAuthorizationVoucher table.
   */
  public ServiceAuthorizationVoucherAdapter() {

    // serviceAuthorizationVoucherID is the column by which the base class inserts, reads, modifies
    // and removes single rows.
    super("ServiceAuthorizationVoucher",
      ServiceAuthorizationVoucherDtls.class, "serviceAuthorizationVoucherID");
  }

  /**
   * The row of the entity's readByVoucherNumber read.
   *
   * @param voucherNumberUpper the voucherNumberUpper value of the search key
   * @return the row, or null when there is none
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(final String voucherNumberUpper) {

    final VoucherNumberKey key = new VoucherNumberKey();
    // The value goes into voucherNumberUpper exactly as given. Nothing here changes its case, so
    // callers pass it in the form the key expects.
    key.voucherNumberUpper = voucherNumberUpper;
    // The read reports a missing row through this indicator, so a fresh one is made for each call.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceAuthorizationVoucherDtls dtls =
        entity().readByVoucherNumber(notFoundIndicator, key);

      // The returned details are dropped when the indicator says not found, so a missing voucher
      // always reaches the caller as null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // With no throws clause declared, the failure leaves wrapped in the unchecked
      // AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher entity() {

    return ServiceAuthorizationVoucherFactory.newInstance();
  }
}
