/*
 * Supplies the ExternalProviderParticipantRequest facade interface, taking the instance
 * ProcessFactory returns for it and otherwise creating this final subclass of the implementation,
 * passing it through useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderParticipantRequest facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderParticipantRequestFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderParticipantRequest {

  /**
   * The private constructor means only newInstance here can create one.
   */
  private ExternalProviderParticipantRequestFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderParticipantRequest
   *
   * @return ExternalProviderParticipantRequest
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderParticipantRequest newInstance(
  ) {
    // The cast throws ClassCastException if the object found does not implement the interface.
    norvora.cpm.eua.facade.intf.ExternalProviderParticipantRequest obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderParticipantRequest) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderParticipantRequest.class);
    // A new object is built only when the lookup gives null.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderParticipantRequest) ProcessFactory.useInstance(
        new ExternalProviderParticipantRequestFactory());
    }

    return obj;
  }
}
