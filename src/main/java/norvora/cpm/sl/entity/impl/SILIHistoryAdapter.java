package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SILIHistoryFactory;
import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SILIHistory table as the DAOs use it: rows inserted, read, modified and removed by their
 * siliHistoryID, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated SILIHistory entity, with the values given as its key.
 */
public class SILIHistoryAdapter extends EntityAdapter<SILIHistoryDtls> {

  /**
   * The adapter of the SILIHistory table.
   */
  public SILIHistoryAdapter() {

    // siliHistoryID is given as a string, so renaming the field in SILIHistoryDtls will not change
    // it here.
    super("SILIHistory", SILIHistoryDtls.class, "siliHistoryID");
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItem search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILIHistoryDtls[] searchByServiceInvoiceLineItem(final long serviceInvoiceLineItemID) {

    // This key type is also used by SILITransactionAdapter for its search of the same name.
    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    try {
      return entity().searchByServiceInvoiceLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow, since the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SILIHistory entity() {

    return SILIHistoryFactory.newInstance();
  }
}
