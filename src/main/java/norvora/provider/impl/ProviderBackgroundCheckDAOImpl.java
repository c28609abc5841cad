package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderBackgroundCheckAdapter;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Reads and makes {@link ProviderBackgroundCheck} entities from the ProviderBackgroundCheck
 * table.
 */
@Singleton
public class ProviderBackgroundCheckDAOImpl
  extends StandardDAOImpl<ProviderBackgroundCheck, ProviderBackgroundCheckDtls>
  implements ProviderBackgroundCheckDAO {

  /** The adapter of the ProviderBackgroundCheck table. */
  protected static final ProviderBackgroundCheckAdapter adapter =
    new ProviderBackgroundCheckAdapter();

  /**
   * Constructor for the injector.
   */
  protected ProviderBackgroundCheckDAOImpl() {

    // The adapter is static, so it exists before this super call runs.
    super(adapter, ProviderBackgroundCheck.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderBackgroundCheck> searchBy(final Provider provider) {

    // Only checks recorded against this provider's ID are returned, in every state. A null
    // provider throws NullPointerException.
    return newSet(adapter.searchBy(provider.getID()));
  }
}
