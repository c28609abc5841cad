package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLICorrectionFactory;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLICorrection table as the DAOs use it: rows inserted, read, modified and removed by their
 * prliCorrectionID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated PRLICorrection entity, with the values given as its key.
 */
public class PRLICorrectionAdapter extends EntityAdapter<PRLICorrectionDtls> {

  /**
   * The adapter of the PRLICorrection table.
   */
  public PRLICorrectionAdapter() {

    // The inherited insert, read, modify and remove key on prliCorrectionID.
    super("PRLICorrection", PRLICorrectionDtls.class, "prliCorrectionID");
  }

  /**
   * The rows of the entity's searchByProviderRosterLineItem search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLICorrectionDtls[] searchByProviderRosterLineItem(final long providerRosterLineItemID) {

    // The same ProviderRosterLineItemKey struct also keys PRLIHistoryAdapter's searchByPRLIID.
    // Only providerRosterLineItemID is set.
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = providerRosterLineItemID;
    // An InformationalException from the entity leaves as the cause of an AppRuntimeException,
    // which is thrown without a throws clause.
    try {
      return entity().searchByProviderRosterLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLICorrection entity() {

    return PRLICorrectionFactory.newInstance();
  }
}
