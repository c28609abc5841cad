/*
 * Provides data access for correction clients through the generic standard DAO and one shared
 * adapter. It adds a lookup that lists the clients of a given correction whose record status is
 * normal.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.PRLICorrectionClientAdapter;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * The DAOImpl implementation for the {@link PRLICorrectionClient}.
 */
@Singleton
public class PRLICorrectionClientDAOImpl extends
    StandardDAOImpl<PRLICorrectionClient, PRLICorrectionClientDtls> implements
    PRLICorrectionClientDAO {

  protected static final PRLICorrectionClientAdapter adapter = new PRLICorrectionClientAdapter();

  protected PRLICorrectionClientDAOImpl() {
    super(adapter, PRLICorrectionClient.class);
  }

  @Override
  public Set<PRLICorrectionClient> listClientsForPRLICorrection(
    PRLICorrection prliCorrection) {
    // Passing the normal record status code leaves out client records in any other status. The
    // returned set therefore holds only active clients, and the removal count in
    // PRLICorrectionClientImpl relies on that.
    return newSet(adapter.searchByPRLICorrectionIDAndStatus(
      RECORDSTATUSEntry.NORMAL.getCode(), prliCorrection.getID()));
  }

}
