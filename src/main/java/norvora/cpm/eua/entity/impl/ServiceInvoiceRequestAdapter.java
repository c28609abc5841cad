package norvora.cpm.eua.entity.impl;

import norvora.cpm.eua.entity.fact.ServiceInvoiceRequestFactory;
import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceInvoiceRequest table as the DAOs use it: rows inserted, read, modified and removed
 * by their requestID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ServiceInvoiceRequest entity, with the values given as its key.
 */
public class ServiceInvoiceRequestAdapter extends EntityAdapter<ServiceInvoiceRequestDtls> {

  /**
   * The adapter of the ServiceInvoiceRequest table.
   */
  public ServiceInvoiceRequestAdapter() {

    // requestID is the key column the inherited insert, read, modify and remove calls match on.
    super("ServiceInvoiceRequest", ServiceInvoiceRequestDtls.class, "requestID");
  }

  /**
   * The row of the entity's readByReferenceNumber read.
   *
   * @param referenceNumber the referenceNumber value of the search key
   * @return the row, or null when there is none
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(final String referenceNumber) {

    final ReferenceNumber key = new ReferenceNumber();
    key.referenceNumber = referenceNumber;
    // A new indicator for each call, which the entity read marks when no row has this reference
    // number.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceInvoiceRequestDtls dtls = entity().readByReferenceNumber(notFoundIndicator, key);

      // The indicator, not dtls, decides: a miss gives null whatever dtls holds.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // Wrapped so callers handle one runtime exception type instead of a declared one.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.eua.entity.intf.ServiceInvoiceRequest entity() {

    // A fresh lookup through the factory on every call; protected so a subclass can supply another
    // entity.
    return ServiceInvoiceRequestFactory.newInstance();
  }
}
