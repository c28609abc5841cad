package norvora.core.intf;

import norvora.core.struct.CaseKey;
import norvora.core.struct.RegisterProductDeliveryDetails;
import norvora.core.struct.RegisterProductDeliveryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Registers product delivery cases for the clients of integrated cases.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CreateProductDelivery {

  /**
   * Registers a product delivery case: for the client and product of the key (its client
   * being the primary client of the integrated case when the key names none), from the expected
   * start date to the expected end date, in the currency of the key, under the integrated case.
   * The case is open, owned by the user registering it, and its client is its default nominee.
   *
   * @param key the client, product, dates, currency and integrated case
   * @param details further details (none are needed)
   * @return the case
   * @throws AppException when the product or integrated case does not exist, or the dates are
   * wrong
   * @throws InformationalException when the case cannot be stored
   */
  CaseKey registerProductDelivery(RegisterProductDeliveryKey key,
    RegisterProductDeliveryDetails details)
    throws AppException, InformationalException;
}
