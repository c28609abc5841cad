package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SILIClientHistoryFactory;
import norvora.cpm.sl.entity.struct.SILIClientHistoryDtls;
import norvora.cpm.sl.entity.struct.SILIHistoryKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SILIClientHistory table as the DAOs use it: rows inserted, read, modified and removed by
 * their siliClientHistoryID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated SILIClientHistory entity, with the values given as its key.
 */
public class SILIClientHistoryAdapter extends EntityAdapter<SILIClientHistoryDtls> {

  /**
   * The adapter of the SILIClientHistory table.
   */
  public SILIClientHistoryAdapter() {

    // The ID field siliClientHistoryID is named by a string and is not checked against
    // SILIClientHistoryDtls.
    super("SILIClientHistory", SILIClientHistoryDtls.class, "siliClientHistoryID");
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItemHistory search.
   *
   * @param siliHistoryID the siliHistoryID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILIClientHistoryDtls[] searchByServiceInvoiceLineItemHistory(final long siliHistoryID) {

    // The key carries siliHistoryID. That is the name SILIHistoryAdapter gives its own ID field,
    // so this search matches rows by a SILIHistory row's ID.
    final SILIHistoryKey key = new SILIHistoryKey();
    key.siliHistoryID = siliHistoryID;
    try {
      return entity().searchByServiceInvoiceLineItemHistory(key).dtls.items();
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
  protected norvora.cpm.sl.entity.intf.SILIClientHistory entity() {

    return SILIClientHistoryFactory.newInstance();
  }
}
