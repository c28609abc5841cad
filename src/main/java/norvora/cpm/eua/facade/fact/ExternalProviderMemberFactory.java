/*
 * Supplies the ExternalProviderMember facade interface: newInstance asks ProcessFactory for an
 * instance of it and, when none comes back, creates this subclass of the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderMember facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderMemberFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderMember {

  /**
   * Private, so the only creation path is newInstance.
   */
  private ExternalProviderMemberFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderMember
   *
   * @return ExternalProviderMember
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderMember newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderMember obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderMember) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderMember.class);
    // Only a null lookup builds a new object, and the result of useInstance, cast to the
    // interface, is what is returned.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderMember) ProcessFactory.useInstance(
        new ExternalProviderMemberFactory());
    }

    return obj;
  }
}
