package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages financial information for a provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProviderFinancial {

  /**
   * Retrieves the payments for a provider.
   *
   * @param key
   *          Key to identify the selected provider
   * @return A list of provider payment history details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RetrievePaymentHistoryDetailsList listPaymentsForProvider(
    ConcernRoleKey key) throws AppException, InformationalException;

}
