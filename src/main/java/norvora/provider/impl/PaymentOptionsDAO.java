package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.struct.OfferingKey;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO Class for Payment Options
 *
 */
@ImplementedBy(PaymentOptionsDAOImpl.class)

public interface PaymentOptionsDAO extends
  StandardDAO<PaymentOptions> {

  /**
   * Method to return Entity type interface for payment options
   * search by the offering key
   *
   * @param key
   * @return set of type PaymentOptions
   */
  public Set<PaymentOptions> searchBy(OfferingKey key);
}
