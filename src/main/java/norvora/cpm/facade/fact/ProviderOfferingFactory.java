package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderOffering;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderOffering} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderOfferingFactory extends ProviderOffering {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderOfferingFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderOffering},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ProviderOffering newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderOffering returnVal = (norvora.cpm.facade.intf.ProviderOffering) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderOffering.class);

    // A null lookup means no implementation is registered for the interface yet. Only in that case
    // is a factory object created.
    if (returnVal == null) {
      // The factory extends the implementation class, so the new object is the implementation
      // itself. The value useInstance hands back is kept rather than the new object.
      returnVal = (norvora.cpm.facade.intf.ProviderOffering) ProcessFactory.useInstance(
        new ProviderOfferingFactory());
    }

    return returnVal;
  }
}
