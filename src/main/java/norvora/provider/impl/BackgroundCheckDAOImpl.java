/*
 * Stores background checks as provider background check records through one shared adapter, with
 * only the standard DAO operations and no extra searches.
 */
package norvora.provider.impl;

import norvora.cpm.sl.entity.impl.ProviderBackgroundCheckAdapter;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * A DAO implementation that manages the persistence of {@link BackgroundCheck} entities.
 */
public class BackgroundCheckDAOImpl
  extends StandardDAOImpl<BackgroundCheck, ProviderBackgroundCheckDtls>
  implements BackgroundCheckDAO {

  /**
   * A static adapter, so every instance of this DAO uses the same one; it is handed to the
   * superclass.
   */
  protected final static ProviderBackgroundCheckAdapter adapter =
    new ProviderBackgroundCheckAdapter();

  protected BackgroundCheckDAOImpl() {
    // The raw cast lets the typed adapter match the superclass constructor's parameter.
    super((EntityAdapter) adapter, BackgroundCheck.class);
  }

}
