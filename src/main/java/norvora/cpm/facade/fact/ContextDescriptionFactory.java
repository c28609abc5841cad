package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ContextDescription;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ContextDescription} class.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ContextDescriptionFactory extends ContextDescription {

  /**
   * The constructor is private so that the only way to obtain an instance is through newInstance.
   */
  private ContextDescriptionFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ContextDescription},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.facade.intf.ContextDescription newInstance()
  {
    // An implementation already registered for the interface class is returned in preference to a
    // new factory.
    norvora.cpm.facade.intf.ContextDescription returnVal = (norvora.cpm.facade.intf.ContextDescription)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ContextDescription.class);

    if (returnVal == null) {
      // When nothing is registered, a new factory is passed to useInstance and its returned
      // instance is used.
      returnVal = (norvora.cpm.facade.intf.ContextDescription)ProcessFactory.useInstance(new ContextDescriptionFactory()
        );
    }

    return returnVal;
  
  }
}
