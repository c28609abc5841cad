/*
 * Loads PRLIClient entities through StandardDAOImpl and one shared PRLIClientAdapter.
 * listClientsForPRLI asks the adapter for rows with NORMAL status that belong to the given line
 * item, and wraps them as entities with newSet.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.PRLIClientAdapter;
import norvora.cpm.sl.entity.struct.PRLIClientDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implements the ProviderRosterLineItemClient data access object.
 * 
 * 
 */
@Singleton
public class PRLIClientDAOImpl extends StandardDAOImpl<PRLIClient, PRLIClientDtls>
  implements PRLIClientDAO {

  /**
   * One static adapter serves every instance. It is handed to the superclass and also used for the
   * custom search below.
   */
  protected final static PRLIClientAdapter adapter = new PRLIClientAdapter();

  protected PRLIClientDAOImpl() {
    super(adapter, PRLIClient.class);
  }

  /**
   * 
   * {@inheritDoc}
   * 
   */
  public Set<PRLIClient> listClientsForPRLI(final ProviderRosterLineItem prli) {

    // Only records in NORMAL status are returned, so cancelled clients are excluded. The status
    // code comes first and the line item ID second.
    return newSet(
      adapter.searchByPRLIIDAndStatus(RECORDSTATUSEntry.NORMAL.getCode(),
        ((ProviderRosterLineItemAccessor)prli).getID()));

  }

}
