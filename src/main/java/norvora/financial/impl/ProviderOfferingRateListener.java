package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Represents a {@code ProviderOfferingRate} listener interface.
 */
@ImplementedBy(ProviderOfferingRateListenerImpl.class)
public interface ProviderOfferingRateListener {

  /**
   * Called when provider offering rate is inserted.
   * @param p The PrimaryEntity object corresponding to the inserted
   * provider offering rate. Must not be {@code null}.
   * @throws AppException
   * @throws InformationalException
   */
  public void onInsert(ProviderOfferingRate p)
    throws AppException, InformationalException;

  /**
   * Called when provider offering rate is modified.
   * @param dtls The struct corresponding to the provider offering rate before
   * modify operation. Must not be {@code null}.
   * @param entity The PrimaryEntity object corresponding to the provider
   * offering rate to be modified. Must not be {@code null}.
   * @throws AppException
   * @throws InformationalException
   */
  public void onModify(ProviderOfferingRateDtls dtls,
    ProviderOfferingRate entity) throws AppException, InformationalException;

}
