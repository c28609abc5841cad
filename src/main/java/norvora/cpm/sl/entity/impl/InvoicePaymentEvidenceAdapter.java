package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.InvoicePaymentEvidenceFactory;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.SearchByServiceInvoiceLineItem;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The InvoicePaymentEvidence table as the DAOs use it: rows inserted, read, modified and removed
 * by their invoicePymtEvidenceID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated InvoicePaymentEvidence entity, with the values given as its
 * key.
 */
public class InvoicePaymentEvidenceAdapter extends EntityAdapter<InvoicePaymentEvidenceDtls> {

  /**
   * The adapter of the InvoicePaymentEvidence table.
   */
  public InvoicePaymentEvidenceAdapter() {

    // The ID column is spelled invoicePymtEvidenceID, and the inherited row operations key on
    // exactly this name.
    super("InvoicePaymentEvidence", InvoicePaymentEvidenceDtls.class, "invoicePymtEvidenceID");
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItem search.
   *
   * @param siliID the siliID value of the search key
   * @return the rows found, in the order of the search
   */
  public InvoicePaymentEvidenceDtls[] searchByServiceInvoiceLineItem(final long siliID) {

    // The key struct is SearchByServiceInvoiceLineItem, and only its siliID is set.
    final SearchByServiceInvoiceLineItem key = new SearchByServiceInvoiceLineItem();
    key.siliID = siliID;
    // The entity's InformationalException is kept as the cause of an AppRuntimeException, so
    // callers declare no checked exception.
    try {
      return entity().searchByServiceInvoiceLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.InvoicePaymentEvidence entity() {

    return InvoicePaymentEvidenceFactory.newInstance();
  }
}
