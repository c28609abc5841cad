package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProviderEnquiry;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProviderEnquiry} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ProviderEnquiryFactory extends ProviderEnquiry {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ProviderEnquiryFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProviderEnquiry},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.ProviderEnquiry newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.ProviderEnquiry returnVal = (norvora.cpm.facade.intf.ProviderEnquiry) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ProviderEnquiry.class);

    // The private constructor runs only here, when the lookup returned null.
    if (returnVal == null) {
      // The value useInstance returns, not the new object, is cast and returned, so a
      // ClassCastException here means it handed back another type.
      returnVal = (norvora.cpm.facade.intf.ProviderEnquiry) ProcessFactory.useInstance(
        new ProviderEnquiryFactory());
    }

    // Callers get the interface type, not necessarily a ProviderEnquiryFactory.
    return returnVal;
  }
}
