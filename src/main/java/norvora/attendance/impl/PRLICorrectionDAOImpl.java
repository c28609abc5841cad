/*
 * Provides data access for corrections through the generic standard DAO and one shared adapter. It
 * adds a search returning every correction for one provider roster line item ID.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.PRLICorrectionAdapter;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * The DAOImpl implementation for the {@link PRLICorrection}.
 */
@Singleton
public class PRLICorrectionDAOImpl extends
    StandardDAOImpl<PRLICorrection, PRLICorrectionDtls> implements
    PRLICorrectionDAO {

  protected static final PRLICorrectionAdapter adapter =
    new PRLICorrectionAdapter();

  protected PRLICorrectionDAOImpl() {
    super(adapter, PRLICorrection.class);
  }

  @Override
  public Set<PRLICorrection> searchByPRLI(long providerRosterLineItemID) {
    // The adapter rows are wrapped as a set of entities, with no status filter applied here.
    return newSet(
      adapter.searchByProviderRosterLineItem(providerRosterLineItemID));
  }

}
