package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLIClientHistoryFactory;
import norvora.cpm.sl.entity.struct.PRLIClientHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLIHistoryKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLIClientHistory table as the DAOs use it: rows inserted, read, modified and removed by
 * their prliClientHistoryID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated PRLIClientHistory entity, with the values given as its key.
 */
public class PRLIClientHistoryAdapter extends EntityAdapter<PRLIClientHistoryDtls> {

  /**
   * The adapter of the PRLIClientHistory table.
   */
  public PRLIClientHistoryAdapter() {

    // The inherited insert, read, modify and remove key on prliClientHistoryID.
    super("PRLIClientHistory", PRLIClientHistoryDtls.class, "prliClientHistoryID");
  }

  /**
   * The rows of the entity's searchByPRLIHistoryID search.
   *
   * @param prliHistoryID the prliHistoryID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLIClientHistoryDtls[] searchByPRLIHistoryID(final long prliHistoryID) {

    // The key struct is PRLIHistoryKey, and only its prliHistoryID is set.
    final PRLIHistoryKey key = new PRLIHistoryKey();
    key.prliHistoryID = prliHistoryID;
    // An InformationalException from the entity leaves as the cause of an AppRuntimeException,
    // which is thrown without a throws clause.
    try {
      return entity().searchByPRLIHistoryID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLIClientHistory entity() {

    return PRLIClientHistoryFactory.newInstance();
  }
}
