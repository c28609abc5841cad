/*
 * Stores background check failure reasons through one static adapter and answers searches for the
 * reasons recorded against a provider background check.
 */
package norvora.provider.impl;

import norvora.cpm.sl.entity.impl.BackgroundCheckFailureReasonAdapter;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * A DAO implementation that manages the persistence of {@link BackgroundCheckFailureReason} entities.
 */
public class BackgroundCheckFailureReasonDAOImpl
  extends StandardDAOImpl<BackgroundCheckFailureReason, BackgroundCheckFailureReasonDtls>
  implements BackgroundCheckFailureReasonDAO {

  /**
   * The superclass gets this same adapter from the constructor, so its standard operations and
   * searchBy both go through it.
   */
  protected final static BackgroundCheckFailureReasonAdapter adapter =
    new BackgroundCheckFailureReasonAdapter();

  protected BackgroundCheckFailureReasonDAOImpl() {
    // The raw cast lets the typed adapter fit the superclass's EntityAdapter parameter.
    super((EntityAdapter) adapter, BackgroundCheckFailureReason.class);
  }

  @Override
  public Set<BackgroundCheckFailureReason> searchBy(
    final ProviderBackgroundCheck providerBackgroundCheck) {

    // Only the check's ID is passed to the adapter; newSet turns the matching records into
    // entities, and a null check throws NullPointerException.
    return newSet(adapter.searchBy(providerBackgroundCheck.getID()));
  }
}
