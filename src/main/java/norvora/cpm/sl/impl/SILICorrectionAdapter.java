package norvora.cpm.sl.impl;

import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.fact.SILICorrectionFactory;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SILICorrection table as the DAOs use it: rows inserted, read, modified and removed by their
 * siliCorrectionID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated SILICorrection entity, with the values given as its key.
 */
public class SILICorrectionAdapter extends EntityAdapter<SILICorrectionDtls> {

  /**
   * The adapter of the SILICorrection table.
   */
  public SILICorrectionAdapter() {

    // The ID field name is only a string, so it must be kept in step with the siliCorrectionID
    // field of SILICorrectionDtls by hand.
    super("SILICorrection", SILICorrectionDtls.class, "siliCorrectionID");
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItem search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILICorrectionDtls[] searchByServiceInvoiceLineItem(final long serviceInvoiceLineItemID) {

    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    try {
      return entity().searchByServiceInvoiceLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      // The unchecked wrapper keeps InformationalException out of this method's signature, and the
      // cause is passed along.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.SILICorrection entity() {

    // This is obtained anew for each read, and a subclass may override it to answer the search
    // with another entity.
    return SILICorrectionFactory.newInstance();
  }
}
