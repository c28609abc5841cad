package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLIClientFactory;
import norvora.cpm.sl.entity.struct.PRLIClientDtls;
import norvora.cpm.sl.entity.struct.PRLIIDStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLIClient table as the DAOs use it: rows inserted, read, modified and removed by their
 * prliClientId, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated PRLIClient entity, with the values given as its key.
 */
public class PRLIClientAdapter extends EntityAdapter<PRLIClientDtls> {

  /**
   * The adapter of the PRLIClient table.
   */
  public PRLIClientAdapter() {

    // The ID column is spelled prliClientId, with a lowercase d, and the inherited row operations
    // key on that exact name.
    super("PRLIClient", PRLIClientDtls.class, "prliClientId");
  }

  /**
   * The rows of the entity's searchByPRLIIDAndStatus search.
   *
   * @param status the status value of the search key
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLIClientDtls[] searchByPRLIIDAndStatus(final String status,
    final long providerRosterLineItemID) {

    // The parameters come status first and ID second. The types differ, so a swapped call does not
    // compile.
    final PRLIIDStatusKey key = new PRLIIDStatusKey();
    key.status = status;
    key.providerRosterLineItemID = providerRosterLineItemID;
    // An InformationalException from the entity leaves as the cause of an AppRuntimeException,
    // which is thrown without a throws clause.
    try {
      return entity().searchByPRLIIDAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLIClient entity() {

    return PRLIClientFactory.newInstance();
  }
}
