package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderGroupAssociate;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderGroupAssociate} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderGroupAssociateFactory extends ProviderGroupAssociate {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderGroupAssociateFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderGroupAssociate},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ProviderGroupAssociate newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderGroupAssociate returnVal = (norvora.cpm.facade.intf.ProviderGroupAssociate) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderGroupAssociate.class);

    // A new factory is built only when the lookup returns null; any object found is returned
    // unchanged.
    if (returnVal == null) {
      // The value useInstance returns, not the new object, is cast and returned.
      returnVal = (norvora.cpm.facade.intf.ProviderGroupAssociate) ProcessFactory.useInstance(
        new ProviderGroupAssociateFactory());
    }

    // Callers get the interface type, which may be implemented by a class other than
    // ProviderGroupAssociateFactory.
    return returnVal;
  }
}
