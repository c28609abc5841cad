/*
 * Supplies the ExternalProviderAccreditation facade interface: newInstance asks ProcessFactory for
 * an instance of that interface and, only when none comes back, creates this subclass of the
 * implementation and hands it to useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderAccreditation facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderAccreditationFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderAccreditation {

  /**
   * The private constructor and final class leave newInstance as the only creator.
   */
  private ExternalProviderAccreditationFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderAccreditation
   *
   * @return ExternalProviderAccreditation
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderAccreditation newInstance(
  ) {
    // The cast throws ClassCastException if the returned object does not implement the interface.
    norvora.cpm.eua.facade.intf.ExternalProviderAccreditation obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderAccreditation) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderAccreditation.class);
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderAccreditation) ProcessFactory.useInstance(
        new ExternalProviderAccreditationFactory());
    }

    return obj;
  }
}
