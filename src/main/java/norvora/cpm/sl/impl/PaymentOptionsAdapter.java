package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.PaymentOptionsFactory;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PaymentOptions table as the DAOs use it: rows inserted, read, modified and removed by their
 * paymentOptionID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated PaymentOptions entity, with the values given as its key.
 */
public class PaymentOptionsAdapter extends EntityAdapter<PaymentOptionsDtls> {

  /**
   * The adapter of the PaymentOptions table.
   */
  public PaymentOptionsAdapter() {

    // Table name, row class and key column. The key column must be a field of PaymentOptionsDtls.
    super("PaymentOptions", PaymentOptionsDtls.class, "paymentOptionID");
  }

  /**
   * The rows of the entity's searchBy search.
   *
   * @param providerSOID the providerSOID value of the search key
   * @return the rows found, in the order of the search
   */
  public PaymentOptionsDtls[] searchBy(final long providerSOID) {

    final OfferingKey key = new OfferingKey();
    // The search key is the provider service offering ID.
    key.providerSOID = providerSOID;
    try {
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException is wrapped unchecked, so DAO callers need not declare
      // it.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.PaymentOptions entity() {

    // A new entity instance on each call.
    return PaymentOptionsFactory.newInstance();
  }
}
