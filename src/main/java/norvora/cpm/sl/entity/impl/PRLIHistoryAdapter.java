package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLIHistoryFactory;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLIHistory table as the DAOs use it: rows inserted, read, modified and removed by their
 * prliHistoryID, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated PRLIHistory entity, with the values given as its key.
 */
public class PRLIHistoryAdapter extends EntityAdapter<PRLIHistoryDtls> {

  /**
   * The adapter of the PRLIHistory table.
   */
  public PRLIHistoryAdapter() {

    // The inherited insert, read, modify and remove key on prliHistoryID.
    super("PRLIHistory", PRLIHistoryDtls.class, "prliHistoryID");
  }

  /**
   * The rows of the entity's searchByPRLIID search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLIHistoryDtls[] searchByPRLIID(final long providerRosterLineItemID) {

    // This uses the same ProviderRosterLineItemKey struct as PRLICorrectionAdapter's search, with
    // only providerRosterLineItemID set.
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = providerRosterLineItemID;
    // An InformationalException from the entity leaves as the cause of an AppRuntimeException,
    // which is thrown without a throws clause.
    try {
      return entity().searchByPRLIID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLIHistory entity() {

    return PRLIHistoryFactory.newInstance();
  }
}
