package norvora.cpm.eua.facade.impl;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The facade through which an external user (a provider) reads the payments made to it. A page
 * that names no provider reads the external user's own. The work is done by the provider
 * financial facade.
 */
public abstract class ExternalProviderFinancial extends
  norvora.cpm.eua.facade.base.ExternalProviderFinancial {

  /**
   * Lists the payments to the provider (the external user's own when none is given) for its
   * invoices, attendance and placements, latest first.
   *
   * @param key the provider.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listPaymentsForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderKey providerKey = new ProviderKey();

    // A concern role ID of 0 lists the payments of the external user's own provider.
    providerKey.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(
      key.concernRoleID);
    return ProviderFinancialFactory.newInstance().listPaymentsForProvider(providerKey);
  }
}
