/*
 * Supplies the ExternalProviderGroupAssociate facade interface by first asking ProcessFactory for
 * an instance and, only when that is null, creating this final subclass of the implementation and
 * passing it through useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderGroupAssociate facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderGroupAssociateFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderGroupAssociate {

  /**
   * The private constructor leaves newInstance as the only way to create one.
   */
  private ExternalProviderGroupAssociateFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderGroupAssociate
   *
   * @return ExternalProviderGroupAssociate
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderGroupAssociate newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderGroupAssociate obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderGroupAssociate) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderGroupAssociate.class);
    // Null from the lookup is the only case that creates a new object; any other value is returned
    // as is.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderGroupAssociate) ProcessFactory.useInstance(
        new ExternalProviderGroupAssociateFactory());
    }

    return obj;
  }
}
