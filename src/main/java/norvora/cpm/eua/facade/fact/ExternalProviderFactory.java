/*
 * Supplies the ExternalProvider facade interface, taking the instance ProcessFactory returns for
 * it or, when that is null, creating this subclass of the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProvider facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderFactory extends
  norvora.cpm.eua.facade.impl.ExternalProvider {

  /**
   * Private and final, so only newInstance here creates one.
   */
  private ExternalProviderFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProvider
   *
   * @return ExternalProvider
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProvider newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProvider obj
      = (norvora.cpm.eua.facade.intf.ExternalProvider) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProvider.class);
    // Only a null lookup builds a new object; the result of useInstance is what gets returned.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProvider) ProcessFactory.useInstance(
        new ExternalProviderFactory());
    }

    return obj;
  }
}
