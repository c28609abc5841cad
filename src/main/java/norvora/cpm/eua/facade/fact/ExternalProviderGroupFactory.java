/*
 * Supplies the ExternalProviderGroup facade interface, preferring what ProcessFactory returns for
 * it and otherwise creating this class, a final subclass of the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderGroup facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderGroupFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderGroup {

  /**
   * Private, and the class is final, so only newInstance creates one.
   */
  private ExternalProviderGroupFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderGroup
   *
   * @return ExternalProviderGroup
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderGroup newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderGroup obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderGroup) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderGroup.class);
    // The fallback runs only on a null lookup; useInstance's result is returned in its place.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderGroup) ProcessFactory.useInstance(
        new ExternalProviderGroupFactory());
    }

    return obj;
  }
}
