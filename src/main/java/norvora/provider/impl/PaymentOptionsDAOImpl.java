package norvora.provider.impl;

import norvora.cpm.sl.impl.PaymentOptionsAdapter;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * DAO Class implementation for Payment options
 *
 */
public class PaymentOptionsDAOImpl extends
  StandardDAOImpl<PaymentOptions, PaymentOptionsDtls> implements
  PaymentOptionsDAO {

  // adapter of type PaymentOptionsAdapter
  protected static final PaymentOptionsAdapter adapter = new PaymentOptionsAdapter();

  // ___________________________________________________________________________
  /**
   * Default constructor for the class.
   */
  protected PaymentOptionsDAOImpl() {
    // Like the other DAOs, this passes its single static adapter through a raw EntityAdapter cast,
    // so all instances share one adapter.
    super((EntityAdapter) adapter, PaymentOptions.class);
  }

  // ___________________________________________________________________________
  /**
   * Method to return Entity type interface for PaymentOptionsSearch by the
   * offering key
   *
   * @param offeringKey
   * @return set of type PaymentOptions
   */
  @Override
  public Set<PaymentOptions> searchBy(OfferingKey offeringKey) {
    // Only providerSOID from the key is used for the search. Other fields of OfferingKey have no
    // effect on which payment options come back.
    return newSet(adapter.searchBy(offeringKey.providerSOID));
  }

}
